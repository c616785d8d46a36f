package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * How complete a profile is. Nothing reads its contents, so only an id and a name are kept.
 */
public class ProfileCompletionEntity extends RealmObject {
    private int id;
    private String name;
}
