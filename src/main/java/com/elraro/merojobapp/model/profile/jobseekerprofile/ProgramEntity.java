package com.elraro.merojobapp.model.profile.jobseekerprofile;

import com.elraro.merojobapp.model.job.Degree;

import io.realm.RealmObject;

/**
 * The program of an education entry, with its degree.
 */
public class ProgramEntity extends RealmObject {
    private String name;
    private Degree degree;

    public String getName() {
        return name;
    }

    public Degree getDegree() {
        return degree;
    }
}
