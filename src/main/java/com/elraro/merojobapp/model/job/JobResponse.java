package com.elraro.merojobapp.model.job;

import java.util.List;

/**
 * One page of the job list. Only results, the jobs of this page, is read; count, next and
 * previous describe the paging.
 */
public class JobResponse {
    private int count;
    private String next;
    private String previous;
    private List<JobNew> results;

    public List<JobNew> getResults() {
        return results;
    }
}
