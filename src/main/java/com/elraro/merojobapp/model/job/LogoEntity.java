package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * A job's employer logo. url is a path relative to the job site's host.
 */
public class LogoEntity extends RealmObject {
    private String url;

    public String getUrl() {
        return url;
    }
}
