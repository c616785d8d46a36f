package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One employer the job seeker follows. display_picture is used as given.
 */
public class FollowingEntityViewer extends RealmObject {
    /**
     * Keyed by id, so storing the same employer again keeps one row.
     */
    @PrimaryKey
    private int id;
    private String employer_name;
    private String created_at;
    private String display_picture;

    public String getEmployer_name() {
        return employer_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDisplay_picture() {
        return display_picture;
    }
}
