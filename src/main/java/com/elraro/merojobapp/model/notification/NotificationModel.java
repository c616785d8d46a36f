package com.elraro.merojobapp.model.notification;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The user's notifications, each one about a job.
 */
public class NotificationModel extends RealmObject {
    /**
     * Keyed by id, so a newly fetched list replaces the stored one with the same id.
     */
    @PrimaryKey
    private int id;
    private RealmList<JobData> notifications;

    public RealmList<JobData> getNotifications() {
        return notifications;
    }
}
