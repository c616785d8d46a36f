package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A person who applied to a job or viewed a profile. display_picture is a full URL, and
 * is_employer tells which default picture to show.
 */
public class Viewer extends RealmObject {
    private int id;
    private String name;
    private String display_picture;
    private String status;
    private String created_at;
    private boolean is_employer;

    public String getName() {
        return name;
    }

    public String getDisplay_picture() {
        return display_picture;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public boolean isEmployer() {
        return is_employer;
    }
}
