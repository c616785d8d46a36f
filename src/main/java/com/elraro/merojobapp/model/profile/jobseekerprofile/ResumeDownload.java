package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Answer of the list of those who downloaded the job seeker's resume.
 */
public class ResumeDownload extends RealmObject {
    private RealmList<ResumeDownloadViewer> results;

    public RealmList<ResumeDownloadViewer> getResults() {
        return results;
    }
}
