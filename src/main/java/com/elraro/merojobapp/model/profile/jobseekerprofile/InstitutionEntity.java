package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * The institution of an education or training entry.
 */
public class InstitutionEntity extends RealmObject {
    private String name;

    public String getName() {
        return name;
    }
}
