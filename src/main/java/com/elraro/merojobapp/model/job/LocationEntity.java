package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * An address with its city. It has no primary key: it is copied again with each parent,
 * including every refresh of the constants.
 */
public class LocationEntity extends RealmObject {
    private String address;
    private String city;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }
}
