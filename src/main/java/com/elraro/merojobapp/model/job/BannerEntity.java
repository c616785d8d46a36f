package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * A job's banner image. url is a path relative to the job site's host.
 */
public class BannerEntity extends RealmObject {
    private String url;

    public String getUrl() {
        return url;
    }
}
