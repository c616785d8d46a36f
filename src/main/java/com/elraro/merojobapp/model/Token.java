package com.elraro.merojobapp.model;

import io.realm.RealmObject;

/**
 * One chip of a TokenCompletionView, an id with a name. toString() gives the name, which is
 * what ArrayAdapter filtering and the completion text match on. Equality is identity, so a
 * token is removed from a list only as the same instance.
 */
public class Token extends RealmObject {
    private int id;
    private String name;

    public Token() {
    }

    public Token(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
