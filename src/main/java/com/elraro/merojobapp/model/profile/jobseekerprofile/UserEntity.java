package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The user account behind a profile. display_picture is a path relative to the site's host.
 */
public class UserEntity extends RealmObject {
    private int id;
    private String name;
    private String email;
    private String display_picture;
    private RealmList<DocumentsEntity> documents;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplay_picture() {
        return display_picture;
    }

    public RealmList<DocumentsEntity> getDocuments() {
        return documents;
    }
}
