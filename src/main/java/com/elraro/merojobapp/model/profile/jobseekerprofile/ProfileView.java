package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Answer of the list of those who viewed the job seeker's profile.
 */
public class ProfileView extends RealmObject {
    private RealmList<ProfileViewer> results;

    public RealmList<ProfileViewer> getResults() {
        return results;
    }
}
