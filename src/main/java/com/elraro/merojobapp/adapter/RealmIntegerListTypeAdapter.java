package com.elraro.merojobapp.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.elraro.merojobapp.model.RealmInteger;

import io.realm.RealmList;

import java.io.IOException;

/**
 * Gson adapter between a JSON array of integers and a RealmList of RealmInteger. Each number
 * becomes one RealmInteger holding it, and writing gives the plain array back.
 */
public class RealmIntegerListTypeAdapter extends TypeAdapter<RealmList<RealmInteger>> {

    /**
     * The nullSafe wrapper reads JSON null as a null list and writes a null list as JSON null, so
     * read and write never see a null.
     */
    public static final TypeAdapter<RealmList<RealmInteger>> INSTANCE = new RealmIntegerListTypeAdapter().nullSafe();

    @Override
    public RealmList<RealmInteger> read(JsonReader in) throws IOException {
        RealmList<RealmInteger> list = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(new RealmInteger(in.nextInt()));
        }
        in.endArray();
        return list;
    }

    @Override
    public void write(JsonWriter out, RealmList<RealmInteger> value) throws IOException {
        out.beginArray();
        for (RealmInteger realmInteger : value) {
            out.value(realmInteger.value);
        }
        out.endArray();
    }
}
