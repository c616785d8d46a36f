package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * One training of the job seeker: its name, institution, completion date and duration (a
 * number with its unit, such as 3 and "Month").
 */
public class UserTrainingsEntity extends RealmObject {
    private int id;
    private String training;
    private InstitutionEntity institution;
    private DateModel completion_date;
    private int duration;
    private String duration_type;

    public int getId() {
        return id;
    }

    public String getTraining() {
        return training;
    }

    public InstitutionEntity getInstitution() {
        return institution;
    }

    public DateModel getCompletion_date() {
        return completion_date;
    }

    public int getDuration() {
        return duration;
    }

    public String getDuration_type() {
        return duration_type;
    }
}
