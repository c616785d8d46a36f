/*
 * Stores the job seeker's other information as one Realm row holding an id and six yes/no flags,
 * each read through its own getter.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * Other information of the job seeker: willingness to travel or relocate, driving licences and
 * own vehicles.
 */
public class UserotherinfoEntity extends RealmObject {
    private int id;
    private boolean travel;
    private boolean relocate;
    /**
     * The licence flags and the ownership flags are kept apart, so any mix of having a licence and
     * owning that vehicle can be stored.
     */
    private boolean two_wheeler_license;
    private boolean four_wheeler_license;
    private boolean own_two_wheeler;
    private boolean own_four_wheeler;

    public int getId() {
        return id;
    }

    public boolean isTravel() {
        return travel;
    }

    public boolean isRelocate() {
        return relocate;
    }

    public boolean isTwo_wheeler_license() {
        return two_wheeler_license;
    }

    public boolean isFour_wheeler_license() {
        return four_wheeler_license;
    }

    public boolean isOwn_two_wheeler() {
        return own_two_wheeler;
    }

    public boolean isOwn_four_wheeler() {
        return own_four_wheeler;
    }
}
