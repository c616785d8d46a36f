package com.elraro.merojobapp.model.job;

/**
 * Event posted when a job was saved: the saved entry and the list position it was saved from
 * (-1 when it did not come from a list).
 */
public class SavedJobPosition {
    private SavedJob savedJob;
    private int position;

    public SavedJobPosition(SavedJob savedJob, int position) {
        this.savedJob = savedJob;
        this.position = position;
    }

    public SavedJob getSavedJob() {
        return savedJob;
    }

    public int getPosition() {
        return position;
    }
}
