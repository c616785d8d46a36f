package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * Answer of the job preference update. Nothing reads its contents, so only an id and a name are
 * kept.
 */
public class JobSeekerPreference extends RealmObject {
    private int id;
    private String name;
}
