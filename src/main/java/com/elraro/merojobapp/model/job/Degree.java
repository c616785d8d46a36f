package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * The degree of an education program.
 */
public class Degree extends RealmObject {
    private String name;

    public String getName() {
        return name;
    }
}
