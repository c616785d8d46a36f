/*
 * Holds a job seeker's preference choices (bio, job level, current and expected salary,
 * availability, categories, skills, specializations and preferred locations) as plain private
 * fields behind getters and setters. The values live in the class's own fields rather than in the
 * key map it inherits from JSONObject. Categories and availability are List<String> here, while
 * the stored profile in JobSeekerProfileAllData keeps them as RealmList<RealmString>, so moving
 * data between the two needs a per-element conversion.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.job.OfferedSalaryEntity;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import org.json.JSONObject;

/**
 * Extending JSONObject changes nothing about these fields; JSONObject's own methods such as
 * toString see only keys added through put, not the fields below.
 */
public class JobSeekerPreferenceUpdate extends JSONObject {

    private String bio;

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    private List<String> job_categories;
    @PrimaryKey
    private String job_level;
    private OfferedSalaryEntity current_salary;

    private OfferedSalaryEntity expected_salary;
    private List<String> available_for;
    /**
     * Skills and specializations already use the same RealmList<RealmString> type as
     * JobSeekerProfileAllData, so these two lists can be passed across without conversion.
     */
    private RealmList<RealmString> skills;
    private RealmList<RealmString> specializations;

    /**
     * Declared as List but only assignable through a RealmList-typed setter, so callers holding an
     * ArrayList must wrap it in a RealmList first.
     */
    private List<PrefLocation> job_preference_locations;

    public List<PrefLocation> getJob_preference_locations() {
        return job_preference_locations;
    }

    /**
     * Accepts only a RealmList while the getter returns the wider List type.
     */
    public void setJob_preference_locations(RealmList<PrefLocation> job_preference_locations) {
        this.job_preference_locations = job_preference_locations;
    }

    public String getJob_level() {
        return job_level;
    }

    public void setJob_level(String job_level) {
        this.job_level = job_level;
    }

    public OfferedSalaryEntity getCurrent_salary() {
        return current_salary;
    }

    public void setCurrent_salary(OfferedSalaryEntity current_salary) {
        this.current_salary = current_salary;
    }

    public OfferedSalaryEntity getExpected_salary() {
        return expected_salary;
    }

    public void setExpected_salary(OfferedSalaryEntity expected_salary) {
        this.expected_salary = expected_salary;
    }

    public List<String> getAvailable_for() {
        return available_for;
    }

    public void setAvailable_for(List<String> available_for) {
        this.available_for = available_for;
    }


    public RealmList<RealmString> getSkills() {
        return skills;
    }

    public void setSkills(RealmList<RealmString> skills) {
        this.skills = skills;
    }

    public RealmList<RealmString> getSpecializations() {
        return specializations;
    }

    public void setSpecializations(RealmList<RealmString> specializations) {
        this.specializations = specializations;
    }

    public List<String> getJob_categories() {
        return job_categories;
    }

    public void setJob_categories(List<String> job_categories) {
        this.job_categories = job_categories;
    }
}
