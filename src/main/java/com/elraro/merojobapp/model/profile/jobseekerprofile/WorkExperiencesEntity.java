/*
 * Holds one work-experience record of a job seeker profile as a Realm model: an employer name with
 * a visibility flag, role details as strings, a linked location, and start and end dates split
 * into year, month and day integers. Every public getter and setter forwards to a matching
 * realmGet$ or realmSet$ method. On a plain instance those methods read and write the private
 * fields. On a managed Realm proxy subclass they are overridden, so the same calls reach the
 * stored object instead.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import com.elraro.merojobapp.model.job.LocationEntity;

import io.realm.RealmObject;
import io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject and implementing the proxy interface is what lets a Realm proxy subclass
 * replace the realmGet$ and realmSet$ methods; the interface name spells out this class's package
 * and name.
 */
public class WorkExperiencesEntity extends RealmObject
        implements com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxyInterface {

    /**
     * Plain int with no annotation in this class, so an id that was never set reads as 0.
     */
    private int id;
    private boolean is_archived;
    private String org_name;
    private boolean hide_org_name;
    private String industry;
    private String designation;
    private String job_level;
    private String available_for;
    private String job_category;
    /**
     * A link to a separate Realm object rather than a copied value, so a null here simply means no
     * location.
     */
    private LocationEntity job_location;
    private String job_description;
    /**
     * The start date is kept as three separate ints, not a date type; a new instance reports 0 for
     * each, so getStart_year() returns 0 both before setStart_year(2019) is called and after an
     * explicit 0.
     */
    private int start_year;
    private int start_month;
    private int start_day;
    /**
     * The end date uses the same three-int layout; no code in this class compares it with the
     * start date or with is_current.
     */
    private int end_year;
    private int end_month;
    private int end_day;
    private boolean is_current;

    /**
     * On a plain instance the check fails, and the fields keep Java defaults: null strings and
     * location, 0 ints and false flags.
     */
    public WorkExperiencesEntity() {
        // Managed proxies need their Realm context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Each public accessor calls its realmGet$ or realmSet$ counterpart rather than the field, so
     * a managed proxy's override is the one that runs; reading the field directly would bypass it.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean is_archived() {
        return realmGet$is_archived();
    }

    public void setIs_archived(boolean is_archived) {
        realmSet$is_archived(is_archived);
    }

    public String getOrg_name() {
        return realmGet$org_name();
    }

    public void setOrg_name(String org_name) {
        realmSet$org_name(org_name);
    }

    public boolean isHide_org_name() {
        return realmGet$hide_org_name();
    }

    public void setHide_org_name(boolean hide_org_name) {
        realmSet$hide_org_name(hide_org_name);
    }

    public String getIndustry() {
        return realmGet$industry();
    }

    public void setIndustry(String industry) {
        realmSet$industry(industry);
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        realmSet$designation(designation);
    }

    public String getJob_level() {
        return realmGet$job_level();
    }

    public void setJob_level(String job_level) {
        realmSet$job_level(job_level);
    }

    public String getAvailable_for() {
        return realmGet$available_for();
    }

    public void setAvailable_for(String available_for) {
        realmSet$available_for(available_for);
    }

    public String getJob_category() {
        return realmGet$job_category();
    }

    public void setJob_category(String job_category) {
        realmSet$job_category(job_category);
    }

    public LocationEntity getJob_location() {
        return realmGet$job_location();
    }

    /**
     * Passes the given object straight through; on a plain instance the field then refers to the
     * caller's own LocationEntity, so later changes to it show through getJob_location().
     */
    public void setJob_location(LocationEntity job_location) {
        realmSet$job_location(job_location);
    }

    public String getJob_description() {
        return realmGet$job_description();
    }

    public void setJob_description(String job_description) {
        realmSet$job_description(job_description);
    }

    public int getStart_year() {
        return realmGet$start_year();
    }

    public void setStart_year(int start_year) {
        realmSet$start_year(start_year);
    }

    public int getStart_month() {
        return realmGet$start_month();
    }

    public void setStart_month(int start_month) {
        realmSet$start_month(start_month);
    }

    public int getStart_day() {
        return realmGet$start_day();
    }

    public void setStart_day(int start_day) {
        realmSet$start_day(start_day);
    }

    public int getEnd_year() {
        return realmGet$end_year();
    }

    public void setEnd_year(int end_year) {
        realmSet$end_year(end_year);
    }

    public int getEnd_month() {
        return realmGet$end_month();
    }

    public void setEnd_month(int end_month) {
        realmSet$end_month(end_month);
    }

    public int getEnd_day() {
        return realmGet$end_day();
    }

    public void setEnd_day(int end_day) {
        realmSet$end_day(end_day);
    }

    public boolean is_current() {
        return realmGet$is_current();
    }

    public void setIs_current(boolean is_current) {
        realmSet$is_current(is_current);
    }

    /**
     * From here on come the realmGet$ accessors, one per field, ordered alphabetically rather than
     * by field; on a plain instance each only returns the field.
     */
    @Override
    public String realmGet$available_for() {
        return available_for;
    }

    @Override
    public String realmGet$designation() {
        return designation;
    }

    @Override
    public int realmGet$end_day() {
        return end_day;
    }

    @Override
    public int realmGet$end_month() {
        return end_month;
    }

    @Override
    public int realmGet$end_year() {
        return end_year;
    }

    @Override
    public boolean realmGet$hide_org_name() {
        return hide_org_name;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$industry() {
        return industry;
    }

    @Override
    public boolean realmGet$is_archived() {
        return is_archived;
    }

    @Override
    public boolean realmGet$is_current() {
        return is_current;
    }

    @Override
    public String realmGet$job_category() {
        return job_category;
    }

    @Override
    public String realmGet$job_description() {
        return job_description;
    }

    @Override
    public String realmGet$job_level() {
        return job_level;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    @Override
    public LocationEntity realmGet$job_location() {
        return job_location;
    }

    @Override
    public String realmGet$org_name() {
        return org_name;
    }

    @Override
    public int realmGet$start_day() {
        return start_day;
    }

    @Override
    public int realmGet$start_month() {
        return start_month;
    }

    @Override
    public int realmGet$start_year() {
        return start_year;
    }

    /**
     * The realmSet$ accessors mirror the getters one to one; each only assigns the field, with no
     * checks, so null strings and out-of-range values such as a month of 13 are kept as given.
     */
    @Override
    public void realmSet$available_for(String available_for) {
        this.available_for = available_for;
    }

    @Override
    public void realmSet$designation(String designation) {
        this.designation = designation;
    }

    @Override
    public void realmSet$end_day(int end_day) {
        this.end_day = end_day;
    }

    @Override
    public void realmSet$end_month(int end_month) {
        this.end_month = end_month;
    }

    @Override
    public void realmSet$end_year(int end_year) {
        this.end_year = end_year;
    }

    @Override
    public void realmSet$hide_org_name(boolean hide_org_name) {
        this.hide_org_name = hide_org_name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$industry(String industry) {
        this.industry = industry;
    }

    @Override
    public void realmSet$is_archived(boolean is_archived) {
        this.is_archived = is_archived;
    }

    @Override
    public void realmSet$is_current(boolean is_current) {
        this.is_current = is_current;
    }

    @Override
    public void realmSet$job_category(String job_category) {
        this.job_category = job_category;
    }

    @Override
    public void realmSet$job_description(String job_description) {
        this.job_description = job_description;
    }

    @Override
    public void realmSet$job_level(String job_level) {
        this.job_level = job_level;
    }

    /**
     * Accepts null, which clears the location on a plain instance.
     */
    @Override
    public void realmSet$job_location(LocationEntity job_location) {
        this.job_location = job_location;
    }

    @Override
    public void realmSet$org_name(String org_name) {
        this.org_name = org_name;
    }

    @Override
    public void realmSet$start_day(int start_day) {
        this.start_day = start_day;
    }

    @Override
    public void realmSet$start_month(int start_month) {
        this.start_month = start_month;
    }

    @Override
    public void realmSet$start_year(int start_year) {
        // Together with realmSet$start_month and realmSet$start_day this writes the start date one
        // part at a time, so a read between those calls can see old and new parts mixed.
        this.start_year = start_year;
    }
}
