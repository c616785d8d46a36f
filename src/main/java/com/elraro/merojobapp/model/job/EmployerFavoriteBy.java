/*
 * Holds a person record listed in EmployerJob's favorite_by list, stored in Realm under a unique
 * int id, with four plain string fields that are set and read directly.
 */
package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class EmployerFavoriteBy extends RealmObject {
    public EmployerFavoriteBy() {
    }

    /**
     * Because id is the primary key, the same person in the favourite lists of two jobs is stored
     * as one row when copied with copyToRealmOrUpdate.
     */
    @PrimaryKey
    private int id;
    private String email;
    private String name;
    private String display_picture;
    private String user_category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay_picture() {
        return display_picture;
    }

    public void setDisplay_picture(String display_picture) {
        this.display_picture = display_picture;
    }

    public String getUser_category() {
        return user_category;
    }

    public void setUser_category(String user_category) {
        this.user_category = user_category;
    }
}
