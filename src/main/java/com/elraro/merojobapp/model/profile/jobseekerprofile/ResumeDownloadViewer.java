package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One download of the job seeker's resume. display_picture is a path relative to the site's
 * host.
 */
public class ResumeDownloadViewer extends RealmObject {
    /**
     * Keyed by id, so storing the same download again keeps one row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String created_at;
    private String display_picture;

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDisplay_picture() {
        return display_picture;
    }
}
