package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One job application of the job seeker: the application id and a summary of the job.
 */
public class AppliedJobList extends RealmObject {
    /**
     * Keyed by the application id, so storing the same application again replaces it.
     */
    @PrimaryKey
    private int id;
    private JobEntity job;

    public AppliedJobList() {
    }

    public AppliedJobList(int id, JobEntity job) {
        this.id = id;
        this.job = job;
    }

    public JobEntity getJob() {
        return job;
    }
}
