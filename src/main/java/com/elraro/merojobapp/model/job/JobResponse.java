package com.elraro.merojobapp.model.job;

import java.util.List;

/**
 * The job list: results, every live job.
 */
public class JobResponse {
    private List<JobNew> results;

    public List<JobNew> getResults() {
        return results;
    }
}
