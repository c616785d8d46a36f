package com.elraro.merojobapp.model.job;

/**
 * Event posted when a saved job was removed. getId() gives the job's id, not the id of the saved
 * entry, together with the list position it was removed from.
 */
public class UnSaveJob {
    private int id;
    /**
     * Always true as posted by ElraRoRestAPI.unSaveJob. Nothing reads it.
     */
    private boolean unSaved;
    private int position;

    public UnSaveJob(int id, boolean unSaved, int position) {
        this.id = id;
        this.unSaved = unSaved;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
