/*
 * Read-only Realm record of one employer service with a getter for its id, name and description;
 * nothing here sets them.
 */
package com.elraro.merojobapp.model.profile.employerprofile;

import io.realm.RealmObject;

/**
 * A service the employer offers.
 */
public class ServiceEntity extends RealmObject {
    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
