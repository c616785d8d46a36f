package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * A document of the job seeker. attachment is the full URL of the file.
 */
public class DocumentsEntity extends RealmObject {
    private int id;
    private String category;
    private String attachment;

    public String getCategory() {
        return category;
    }

    public String getAttachment() {
        return attachment;
    }
}
