package com.elraro.merojobapp.model.profile.employerprofile;

import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A contact person of the employer. getN() and getContact_numbers() both return the one
 * contact_numbers list.
 */
public class ContactsEntity extends RealmObject {
    private int id;
    private String name;
    private String email;
    private String designation;
    private RealmList<PhoneNumbersEntity> contact_numbers;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    public RealmList<PhoneNumbersEntity> getContact_numbers() {
        return contact_numbers;
    }

    /**
     * Same list as getContact_numbers().
     */
    public RealmList<PhoneNumbersEntity> getN() {
        return contact_numbers;
    }
}
