package com.elraro.merojobapp.model;

import io.realm.RealmObject;

/**
 * One id-and-name choice from the constants, such as a job category, an industry or an education
 * degree. It has no primary key: the constants are copied into Realm again at every refresh, and
 * a key would make the second copy clash with the first.
 */
public class IdNameEntity extends RealmObject {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
