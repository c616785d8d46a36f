/*
 * Realm record of one disability that is written through its two setters; only the name can be
 * read back, because description has no getter.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A disability, a name with a description.
 */
public class DisabilityEntity extends RealmObject {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
