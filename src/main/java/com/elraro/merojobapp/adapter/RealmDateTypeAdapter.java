/*
 * Reads a JSON object for Gson and returns a new Job. Values that are neither strings nor numbers
 * are skipped; each other value is stripped to its digits and read as milliseconds for a Date.
 * INSTANCE is wrapped with nullSafe, so a JSON null gives null.
 */
package com.elraro.merojobapp.adapter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.elraro.merojobapp.model.job.Job;

import java.io.IOException;
import java.util.Date;

public class RealmDateTypeAdapter extends TypeAdapter<Job> {

    public static final TypeAdapter<Job> INSTANCE = new RealmDateTypeAdapter().nullSafe();

    @Override
    public Job read(JsonReader in) throws IOException {
        final Job job = new Job();
        in.beginObject();
        while(in.hasNext()){
            in.nextName();
            if(in.peek() != JsonToken.STRING && in.peek() != JsonToken.NUMBER){
                in.skipValue();
                continue;
            }
            try{
                // For the value /Date(1500)/ only 1500 is left; a parse failure is printed and the
                // next name is read.
                String value = in.nextString().replaceAll("[^0-9]","");
                if(!TextUtils.isEmpty(value)){
                    Date date = new Date(Long.parseLong(value));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        in.endObject();
        return job;
    }

    @Override
    public void write(JsonWriter out, Job value) throws IOException {
    }
}
