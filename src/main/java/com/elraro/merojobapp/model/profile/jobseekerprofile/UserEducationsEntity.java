package com.elraro.merojobapp.model.profile.jobseekerprofile;

import io.realm.RealmObject;

/**
 * One education entry of the job seeker. month runs from 1 to 12, and is_current marks a
 * course still in progress. marks_secured is kept as text.
 */
public class UserEducationsEntity extends RealmObject {
    private int id;
    private boolean is_current;
    private ProgramEntity program;
    private int year;
    private int month;
    private String marks_secured;
    private String grade_type;
    private String board;
    private InstitutionEntity institution;

    public int getId() {
        return id;
    }

    public boolean is_current() {
        return is_current;
    }

    public ProgramEntity getProgram() {
        return program;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getMarks_secured() {
        return marks_secured;
    }

    public String getGrade_type() {
        return grade_type;
    }

    public String getBoard() {
        return board;
    }

    public InstitutionEntity getInstitution() {
        return institution;
    }
}
