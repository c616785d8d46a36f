/*
 * Holds one reference person as Realm stores it: plain fields read through getters, with the phone
 * numbers kept as a Realm list of PhoneNumbersEntity rows.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A reference person of the job seeker.
 */
public class ReferencesEntity extends RealmObject {
    private int id;
    private String name;
    private String designation;
    private String email;
    private String org_name;
    private RealmList<PhoneNumbersEntity> phone_numbers;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getOrg_name() {
        return org_name;
    }

    public RealmList<PhoneNumbersEntity> getPhone_numbers() {
        return phone_numbers;
    }
}
