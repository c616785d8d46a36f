package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * One place where a job is located.
 */
public class JobLocationsEntity extends RealmObject {
    private String address;
    private String city;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }
}
