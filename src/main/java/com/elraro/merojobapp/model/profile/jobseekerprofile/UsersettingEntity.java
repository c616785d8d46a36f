package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * Settings of a user. Nothing reads its contents, so only an id and a name are kept.
 */
public class UsersettingEntity extends RealmObject {
    private int id;
    private String name;
}
