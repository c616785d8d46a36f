package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;

import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.RealmString;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import io.realm.RealmList;

public class ConstantsTest {

    @Test
    public void gsonReadsConstantsWithStringArraysAsRealmStrings() {
        String json = "{\"NATIONALITY\":[\"Nepali\",\"Indian\"],"
                + "\"JOB_CATEGORIES\":[{\"id\":3,\"name\":\"IT & Telecom\"}],"
                + "\"JOB_LEVEL_CHOICES\":[\"Entry Level\",\"Mid Level\"],"
                + "\"LOCATION\":[{\"city\":\"Pokhara\",\"address\":\"Lakeside\"}]}";
        ConstantData data = Constants.gson.fromJson(json, ConstantData.class);

        assertEquals(2, data.getNATIONALITY().size());
        assertEquals("Indian", data.getNATIONALITY().get(1).getName());
        assertEquals("Mid Level", data.getJOB_LEVEL_CHOICES().get(1).getName());
        assertEquals(3, data.getJOB_CATEGORIES().get(0).getId());
        assertEquals("IT & Telecom", data.getJOB_CATEGORIES().get(0).getName());
        assertEquals("Pokhara", data.getLOCATION().get(0).getCity());
        assertEquals("[\"Nepali\",\"Indian\"]", Constants.gson.toJson(data.getNATIONALITY(),
                new TypeToken<RealmList<RealmString>>() {
                }.getType()));
    }
}
