package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A display picture. Nothing reads its contents, so only an id and a name are kept.
 */
public class DisplayPictureEntity extends RealmObject {
    private int id;
    private String name;
}
