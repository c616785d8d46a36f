package com.elraro.merojobapp.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.elraro.merojobapp.model.RealmString;

import io.realm.RealmList;

import java.io.IOException;

/**
 * Gson adapter between a JSON array of strings and a RealmList of RealmString. Each string
 * becomes one RealmString holding it, and writing gives the plain array back.
 */
public class RealmStringListTypeAdapter extends TypeAdapter<RealmList<RealmString>> {

    /**
     * The nullSafe wrapper reads JSON null as a null list and writes a null list as JSON null, so
     * read and write never see a null.
     */
    public static final TypeAdapter<RealmList<RealmString>> INSTANCE = new RealmStringListTypeAdapter().nullSafe();

    @Override
    public RealmList<RealmString> read(JsonReader in) throws IOException {
        RealmList<RealmString> list = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(new RealmString(in.nextString()));
        }
        in.endArray();
        return list;
    }

    @Override
    public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {
        out.beginArray();
        for (RealmString realmString : value) {
            out.value(realmString.getName());
        }
        out.endArray();
    }
}
