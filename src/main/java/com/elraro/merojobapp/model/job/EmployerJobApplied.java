/*
 * Records one entry in EmployerJob's applied list as a Realm object keyed by its own id. It holds
 * a creation time and a status as raw strings, the applying profile's numeric id and a picture
 * string.
 */
package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class EmployerJobApplied extends RealmObject {
    public EmployerJobApplied() {
    }

    @PrimaryKey
    private int id;
    private String created_at;
    /**
     * profile_id is a plain int rather than a link, so nothing here checks that the profile
     * exists; when unset it reads as 0.
     */
    private int profile_id;
    private String status;
    private String display_picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisplay_picture() {
        return display_picture;
    }

    public void setDisplay_picture(String display_picture) {
        this.display_picture = display_picture;
    }
}
