/*
 * Plain object with setters only, filled one field at a time by the caller. A field that is never
 * set stays null, including is_disabled, which is a boxed Boolean. The current and permanent
 * addresses use the same PrefLocation type.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import java.util.List;

/**
 * Basic information of a job seeker: the request body of the basic info update and its answer.
 */
public class JobSeekerBasicInfo {
    private String name;
    private String dob;
    private String religion;
    /**
     * A boxed Boolean, so an unset value stays null instead of becoming false.
     */
    private Boolean is_disabled;
    /**
     * Set separately from is_disabled, through its own setter; nothing here links the two values.
     */
    private List<DisabilityEntity> disabilities;
    private PrefLocation current_address;
    private PrefLocation permanent_address;
    private String gender;
    private String marital_status;
    private String nationality;

    public void setName(String name) {
        this.name = name;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setIs_disabled(Boolean is_disabled) {
        this.is_disabled = is_disabled;
    }

    /**
     * Stores the given list reference as it is; passing null leaves the field null.
     */
    public void setDisabilities(List<DisabilityEntity> disabilities) {
        this.disabilities = disabilities;
    }

    public void setCurrent_address(PrefLocation current_address) {
        this.current_address = current_address;
    }

    public void setPermanent_address(PrefLocation permanent_address) {
        this.permanent_address = permanent_address;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
