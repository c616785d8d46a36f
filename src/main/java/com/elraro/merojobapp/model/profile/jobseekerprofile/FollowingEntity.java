package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Answer of the list of employers the job seeker follows.
 */
public class FollowingEntity extends RealmObject {
    private RealmList<FollowingEntityViewer> results;

    public RealmList<FollowingEntityViewer> getResults() {
        return results;
    }
}
