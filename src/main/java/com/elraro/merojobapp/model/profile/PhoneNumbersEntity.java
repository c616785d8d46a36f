package com.elraro.merojobapp.model.profile;

import io.realm.RealmObject;

/**
 * A phone number with its type ("Mobile", "Home", "Work"). id -1 marks a number that is not
 * saved on the server yet.
 */
public class PhoneNumbersEntity extends RealmObject {
    private int id;
    private String number;
    private String number_type;

    public PhoneNumbersEntity() {
    }

    public PhoneNumbersEntity(int id) {
        this.id = id;
    }

    public PhoneNumbersEntity(int id, String number, String number_type) {
        this.id = id;
        this.number = number;
        this.number_type = number_type;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber_type() {
        return number_type;
    }

    public void setNumber_type(String number_type) {
        this.number_type = number_type;
    }
}
