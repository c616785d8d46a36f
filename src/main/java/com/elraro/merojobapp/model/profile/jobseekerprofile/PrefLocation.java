/*
 * One preferred work location as six text fields (address, street, city, country, latitude,
 * longitude), stored by Realm and held in the location lists of JobSeekerProfileAllData and
 * JobSeekerPreferenceUpdate. The instance is built either empty by Realm or filled by the
 * six-argument constructor, and each field has its own accessor pair.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

public class PrefLocation extends RealmObject {
    private String address;
    private String street;
    private String city;
    private String country;
    /**
     * Coordinates are kept as strings, so parsing into numbers and any range checks fall to the
     * caller.
     */
    private String latitude;
    private String longitude;

    /**
     * Objects built here are unmanaged and become stored only once added to a managed RealmList or
     * copied into a Realm.
     */
    public PrefLocation(String address, String street, String city, String country, String latitude, String longitude) {
        this.address = address;
        this.street = street;
        this.city = city;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when loading, and declaring
     * the six-argument one removes Java's default, so this one must stay.
     */
    public PrefLocation() {

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
