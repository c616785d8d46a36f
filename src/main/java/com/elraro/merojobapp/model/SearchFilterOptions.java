/*
 * Holds one job search filter as two spinner positions and six string lists, which the code using
 * it edits in place. The constructor stores the lists it is given, so the caller and this object
 * share the same list objects, and clear() empties those shared lists. A setter swaps in a
 * different list object; anyone still holding the old list no longer sees the filter's changes.
 */
package com.elraro.merojobapp.model;

import java.util.List;

/**
 * State of the job search filter: the two spinner positions and the six lists of chosen
 * values. Getters return the lists themselves, so changes made through them are kept.
 */
public class SearchFilterOptions {
    /**
     * Stored as given, with no range check against any spinner.
     */
    private int sortByPosition;
    private int postedDatePosition;
    private List<String> jobCategories;
    private List<String> jobIndustries;
    private List<String> jobLevel;
    private List<String> jobEducation;
    private List<String> jobType;
    private List<String> jobLocation;

    /**
     * No null check is done on the lists; a null list stored here makes clear() throw a
     * NullPointerException.
     */
    public SearchFilterOptions(int sortByPosition, int postedDatePosition,
                               List<String> jobCategories, List<String> jobIndustries,
                               List<String> jobLevel, List<String> jobEducation,
                               List<String> jobType, List<String> jobLocation) {
        this.sortByPosition = sortByPosition;
        this.postedDatePosition = postedDatePosition;
        this.jobCategories = jobCategories;
        this.jobIndustries = jobIndustries;
        this.jobLevel = jobLevel;
        this.jobEducation = jobEducation;
        this.jobType = jobType;
        this.jobLocation = jobLocation;
    }

    public int getSortByPosition() {
        return sortByPosition;
    }

    public void setSortByPosition(int sortByPosition) {
        this.sortByPosition = sortByPosition;
    }

    public int getPostedDatePosition() {
        return postedDatePosition;
    }

    public void setPostedDatePosition(int postedDatePosition) {
        this.postedDatePosition = postedDatePosition;
    }

    public List<String> getJobCategories() {
        return jobCategories;
    }

    /**
     * Replaces the list object, so a later clear() empties this new list and leaves the previous
     * one as it was.
     */
    public void setJobCategories(List<String> jobCategories) {
        this.jobCategories = jobCategories;
    }

    public List<String> getJobIndustries() {
        return jobIndustries;
    }

    public void setJobIndustries(List<String> jobIndustries) {
        this.jobIndustries = jobIndustries;
    }

    public List<String> getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(List<String> jobLevel) {
        this.jobLevel = jobLevel;
    }

    public List<String> getJobEducation() {
        return jobEducation;
    }

    public void setJobEducation(List<String> jobEducation) {
        this.jobEducation = jobEducation;
    }

    public List<String> getJobType() {
        return jobType;
    }

    public void setJobType(List<String> jobType) {
        this.jobType = jobType;
    }

    public List<String> getJobLocation() {
        return jobLocation;
    }

    public void setJobLocation(List<String> jobLocation) {
        this.jobLocation = jobLocation;
    }

    /**
     * Empties the six lists in place. The spinner positions are left as they are.
     */
    public void clear() {
        jobCategories.clear();
        jobIndustries.clear();
        jobLevel.clear();
        jobEducation.clear();
        jobType.clear();
        jobLocation.clear();
    }
}
