package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A social account, its name and URL. The id comes as a string.
 */
public class SocialAccountsEntity extends RealmObject {
    private String id;
    private String account_name;
    private String url;

    public String getId() {
        return id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getUrl() {
        return url;
    }
}
