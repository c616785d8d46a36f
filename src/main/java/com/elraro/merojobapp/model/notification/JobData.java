package com.elraro.merojobapp.model.notification;

import io.realm.RealmObject;

/**
 * One notification: the job it is about and the employer's name.
 */
public class JobData extends RealmObject {
    private int id;
    private String client_name;
    private String job_title;
    private int job_id;

    public String getClient_name() {
        return client_name;
    }

    public String getJob_title() {
        return job_title;
    }

    public int getJob_id() {
        return job_id;
    }
}
