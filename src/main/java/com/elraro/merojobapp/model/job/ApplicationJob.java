package com.elraro.merojobapp.model.job;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Answer of the job seeker's applications list. Each result is one application.
 */
public class ApplicationJob extends RealmObject {
    private RealmList<AppliedJobList> results;

    public RealmList<AppliedJobList> getResults() {
        return results;
    }
}
