package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A job the job seeker saved as a favourite. id is the server's id of the saved entry, used to
 * remove it again; job_id is the id of the job itself.
 */
public class SavedJob extends RealmObject {
    /**
     * Keyed by the saved entry's id, so saving the same entry twice keeps one row.
     */
    @PrimaryKey
    private int id;
    private int job_id;

    public int getId() {
        return id;
    }
}
