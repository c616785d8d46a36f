package com.elraro.merojobapp.model.job;

import java.util.List;

/**
 * Answer of the job seeker's saved jobs list.
 */
public class SavedJobList {
    private List<SavedJob> results;

    public List<SavedJob> getResults() {
        return results;
    }
}
