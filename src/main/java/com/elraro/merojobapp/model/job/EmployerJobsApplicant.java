/*
 * Stores only an applicant total for one job, as a Realm object with no primary key.
 */
package com.elraro.merojobapp.model.job;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class EmployerJobsApplicant extends RealmObject {
    public EmployerJobsApplicant() {
    }

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
