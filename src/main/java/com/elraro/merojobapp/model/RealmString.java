package com.elraro.merojobapp.model;

import io.realm.RealmObject;

/**
 * Wraps a String so it can be held in a RealmList. Through Constants.gson a list of them is a
 * plain JSON array of strings (RealmStringListTypeAdapter); a plain Gson writes each one as
 * {"name": ...}. There is no primary key, because the same text may be stored in many lists
 * and is copied again with each parent.
 */
public class RealmString extends RealmObject {
    /**
     * Public, and read directly as .name by some callers.
     */
    public String name;

    public RealmString() {
    }

    public RealmString(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same value as getName(). Callers use this accessor name, which Realm generates for its proxy
     * classes, so it is declared here to work on plain instances as well.
     */
    public String realmGet$name() {
        return name;
    }
}
