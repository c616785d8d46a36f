package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A date given as year and month; month runs from 1 to 12.
 */
public class DateModel extends RealmObject {
    private int year;
    private int month;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
