package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * The employer that posted a job. id is the employer's profile id.
 */
public class ClientEntity extends RealmObject {
    private int id;
    private String client_name;

    public int getId() {
        return id;
    }

    public String getClient_name() {
        return client_name;
    }
}
