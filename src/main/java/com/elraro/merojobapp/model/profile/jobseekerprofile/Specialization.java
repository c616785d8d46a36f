package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A specialization. Nothing reads its contents, so only an id and a name are kept.
 */
public class Specialization extends RealmObject {
    private int id;
    private String name;
}
