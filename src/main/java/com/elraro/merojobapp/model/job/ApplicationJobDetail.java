package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

/**
 * A job as read by the applicant job detail call. No caller reads its fields, so only the job's
 * id and title are kept.
 */
public class ApplicationJobDetail extends RealmObject {
    private int id;
    private String title;
}
