package com.elraro.merojobapp.model.profile;

import io.realm.RealmObject;

/**
 * One skill of a language (Reading, Writing, Speaking or Listening) with its score from "1" to
 * "5", held as a string.
 */
public class ProficiencyEntity extends RealmObject {
    private String type;
    private String score;

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }
}
