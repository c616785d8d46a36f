package com.elraro.merojobapp.model.job;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Answer of the modified-since job list: the jobs changed since the given time, and the ids of
 * jobs that were unpublished and must be removed. The ids come as strings.
 */
public class JobListResponse extends RealmObject {
    private RealmList<JobNew> results;
    private RealmList<String> unpublished_jobs;

    public RealmList<JobNew> getResults() {
        return results;
    }

    public RealmList<String> getUnpublished_jobs() {
        return unpublished_jobs;
    }
}
