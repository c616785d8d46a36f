package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * The service a job is posted under, such as "top job" or "free job". Lists are sorted by level,
 * lowest first.
 */
public class JobServiceEntity extends RealmObject {
    private String name;
    private int level;

    public String getName() {
        return name;
    }
}
