/*
 * Realm model of one job, filled field by field from the job JSON and stored under its id. Nested
 * JSON objects such as client, service, salary, logo and banner are stored as linked Realm
 * objects, and the string, program, location and applicant lists as RealmLists. Most fields have a
 * getter and a setter, but some, such as slug, industry and posted_date, have only a setter. The
 * date field is filled only by setDate, because setDeadline stores the string alone; for expiry
 * queries to be correct, a caller that sets the deadline must also pass it to setDate.
 */
package com.elraro.merojobapp.model.job;

import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A job as stored for the job list, search and detail screens. The fields mirror the JSON of a
 * job, except date, which is not in the JSON: it holds the deadline as a Date so that expired
 * jobs can be removed with a date query.
 */
public class Job extends RealmObject {
    /**
     * Keyed by the job id, so a job sent again replaces its stored copy.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String slug;
    /**
     * An object field, so it stays null until it is set; code reading getClient() must handle
     * null.
     */
    private ClientEntity client;
    private String description;
    private String specification;
    private String alternate_description;
    private String job_level;
    /**
     * Primitive fields such as this one and the booleans below read as 0 or false when they are
     * never set, and this cannot be told apart from a real 0 or false.
     */
    private int vacancies;
    /**
     * Raw deadline text, not parsed here; changing it leaves date unchanged until setDate is
     * called again.
     */
    private String deadline;
    private JobServiceEntity job_service;
    private String job_source;
    private String np_image;
    private String education_level;
    private String education_description;
    private OfferedSalaryEntity offered_salary;
    private boolean hide_org_name;
    private String modified_at;
    private String posted_at;
    private String posted_date;
    private boolean apply_online;
    private String apply_online_alternative;
    private String extra_description;
    private String org_alt_description;
    private String absolute_url;
    private String industry;
    private boolean can_apply_from_mobile;
    private LogoEntity logo;
    private BannerEntity banner;
    /**
     * Each element is a RealmString wrapper, because a RealmList holds Realm objects and not plain
     * strings; the list keeps the order of its elements.
     */
    private RealmList<RealmString> categories;
    private RealmList<RealmString> skills;
    private RealmList<RealmString> available_for;
    private RealmList<EducationProgramEntity> education_program;
    private RealmList<JobLocationsEntity> job_locations;
    private RealmList<Viewer> applied;
    /**
     * The deadline as a Date, filled by setDate. Null when the deadline is missing or does not
     * parse.
     */
    private Date date;

    public int getId() {
        return id;
    }

    /**
     * Realm does not allow a stored job's primary key to change, so set this only on an instance
     * not yet stored in Realm.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public ClientEntity getClient() {
        return client;
    }

    public void setClient(ClientEntity client) {
        this.client = client;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getAlternate_description() {
        return alternate_description;
    }

    public void setAlternate_description(String alternate_description) {
        this.alternate_description = alternate_description;
    }

    public String getJob_level() {
        return job_level;
    }

    public void setJob_level(String job_level) {
        this.job_level = job_level;
    }

    public int getVacancies() {
        return vacancies;
    }

    public void setVacancies(int vacancies) {
        this.vacancies = vacancies;
    }

    public String getDeadline() {
        return deadline;
    }

    /**
     * Updates only the string; pass the same value to setDate as well, or expiry queries keep
     * using the old date.
     */
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public JobServiceEntity getJob_service() {
        return job_service;
    }

    public void setJob_service(JobServiceEntity job_service) {
        this.job_service = job_service;
    }

    public void setJob_source(String job_source) {
        this.job_source = job_source;
    }

    public void setNp_image(String np_image) {
        this.np_image = np_image;
    }

    public String getEducation_level() {
        return education_level;
    }

    public void setEducation_level(String education_level) {
        this.education_level = education_level;
    }

    public void setEducation_description(String education_description) {
        this.education_description = education_description;
    }

    public OfferedSalaryEntity getOffered_salary() {
        return offered_salary;
    }

    public void setOffered_salary(OfferedSalaryEntity offered_salary) {
        this.offered_salary = offered_salary;
    }

    public void setHide_org_name(boolean hide_org_name) {
        this.hide_org_name = hide_org_name;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public String getPosted_at() {
        return posted_at;
    }

    public void setPosted_at(String posted_at) {
        this.posted_at = posted_at;
    }

    public void setPosted_date(String posted_date) {
        this.posted_date = posted_date;
    }

    public boolean isApply_online() {
        return apply_online;
    }

    public void setApply_online(boolean apply_online) {
        this.apply_online = apply_online;
    }

    public String getApply_online_alternative() {
        return apply_online_alternative;
    }

    public void setApply_online_alternative(String apply_online_alternative) {
        this.apply_online_alternative = apply_online_alternative;
    }

    public void setExtra_description(String extra_description) {
        this.extra_description = extra_description;
    }

    public void setOrg_alt_description(String org_alt_description) {
        this.org_alt_description = org_alt_description;
    }

    public String getAbsolute_url() {
        return absolute_url;
    }

    public void setAbsolute_url(String absolute_url) {
        this.absolute_url = absolute_url;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public boolean isCan_apply_from_mobile() {
        return can_apply_from_mobile;
    }

    public void setCan_apply_from_mobile(boolean can_apply_from_mobile) {
        this.can_apply_from_mobile = can_apply_from_mobile;
    }

    public LogoEntity getLogo() {
        return logo;
    }

    public void setLogo(LogoEntity logo) {
        this.logo = logo;
    }

    public BannerEntity getBanner() {
        return banner;
    }

    public void setBanner(BannerEntity banner) {
        this.banner = banner;
    }

    /**
     * Returns the list itself, not a copy; on a job stored in Realm, changes to it must happen
     * inside a write transaction.
     */
    public RealmList<RealmString> getCategories() {
        return categories;
    }

    /**
     * Replaces the list; on a job stored in Realm this too must run inside a write transaction.
     */
    public void setCategories(RealmList<RealmString> categories) {
        this.categories = categories;
    }

    public RealmList<RealmString> getSkills() {
        return skills;
    }

    public void setSkills(RealmList<RealmString> skills) {
        this.skills = skills;
    }

    public RealmList<RealmString> getAvailable_for() {
        return available_for;
    }

    public void setAvailable_for(RealmList<RealmString> available_for) {
        this.available_for = available_for;
    }

    public void setEducation_program(RealmList<EducationProgramEntity> education_program) {
        this.education_program = education_program;
    }

    public RealmList<JobLocationsEntity> getJob_locations() {
        return job_locations;
    }

    public void setJob_locations(RealmList<JobLocationsEntity> job_locations) {
        this.job_locations = job_locations;
    }

    public RealmList<Viewer> getApplied() {
        return applied;
    }

    public void setApplied(RealmList<Viewer> applied) {
        this.applied = applied;
    }

    /**
     * Takes the deadline string and keeps it as a Date, read with the deadline pattern used across
     * the app ("yyyy-MM-dd'T'HH:mm:ssssss", via TimeUtils.getDate). A null or empty string, or
     * one that does not parse, leaves date null, and such a job is never removed as expired.
     */
    public void setDate(String deadline) {
        if (deadline == null || deadline.isEmpty()) {
            // Clears any date set by an earlier call, so a job whose deadline is later emptied
            // loses its old date as well.
            this.date = null;
        } else {
            // The result replaces any earlier date, so calling setDate again with a new deadline
            // moves the point at which the job counts as expired.
            this.date = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss", deadline);
        }
    }
}
