/*
 * Read-only Realm model of a job with one field per JSON key and a getter for each. It has no
 * setters and no explicit constructor, so its values come only from whatever fills the fields
 * directly. Nested objects and lists point to other Realm classes, such as the employer
 * (ClientEntity), salary, logo, banner, locations and the Viewer entries in applied.
 */
package com.elraro.merojobapp.model.job;

import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A job as it arrives in the job list answers. It has the same JSON fields as Job; the list
 * screen copies each one into a Job before storing it. No primary key, since it is never stored
 * by id.
 */
public class JobNew extends RealmObject {
    private int id;
    private String title;
    private String slug;
    private ClientEntity client;
    private String description;
    private String specification;
    private String alternate_description;
    private String job_level;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int vacancies;
    /**
     * Kept as the raw string; nothing in this class parses or compares dates.
     */
    private String deadline;
    private JobServiceEntity job_service;
    private String job_source;
    private String np_image;
    private String education_level;
    private String education_description;
    /**
     * A nested object that is null when the job carries no salary; an amount that is not set reads
     * as 0.
     */
    private OfferedSalaryEntity offered_salary;
    /**
     * Primitive booleans such as this one read false when the key is absent, and their getters use
     * the "is" prefix.
     */
    private boolean hide_org_name;
    /**
     * The raw string, like posted_at and posted_date; none of the three is converted here.
     */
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
     * categories, skills and available_for wrap each string in a RealmString rather than holding
     * plain strings.
     */
    private RealmList<RealmString> categories;
    private RealmList<RealmString> skills;
    private RealmList<RealmString> available_for;
    private RealmList<EducationProgramEntity> education_program;
    private RealmList<JobLocationsEntity> job_locations;
    /**
     * The Viewer entries for this job, kept in the same list type as the other nested lists.
     */
    private RealmList<Viewer> applied;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public ClientEntity getClient() {
        return client;
    }

    public String getDescription() {
        return description;
    }

    public String getSpecification() {
        return specification;
    }

    public String getAlternate_description() {
        return alternate_description;
    }

    public String getJob_level() {
        return job_level;
    }

    public int getVacancies() {
        return vacancies;
    }

    public String getDeadline() {
        return deadline;
    }

    public JobServiceEntity getJob_service() {
        return job_service;
    }

    public String getJob_source() {
        return job_source;
    }

    public String getNp_image() {
        return np_image;
    }

    public String getEducation_level() {
        return education_level;
    }

    public String getEducation_description() {
        return education_description;
    }

    public OfferedSalaryEntity getOffered_salary() {
        return offered_salary;
    }

    /**
     * The getter keeps the field's snake_case name behind the "is" prefix, so callers must use
     * isHide_org_name().
     */
    public boolean isHide_org_name() {
        return hide_org_name;
    }

    public String getModified_at() {
        return modified_at;
    }

    public String getPosted_at() {
        return posted_at;
    }

    public String getPosted_date() {
        return posted_date;
    }

    public boolean isApply_online() {
        return apply_online;
    }

    public String getApply_online_alternative() {
        return apply_online_alternative;
    }

    public String getExtra_description() {
        return extra_description;
    }

    public String getOrg_alt_description() {
        return org_alt_description;
    }

    public String getAbsolute_url() {
        return absolute_url;
    }

    public String getIndustry() {
        return industry;
    }

    public boolean isCan_apply_from_mobile() {
        return can_apply_from_mobile;
    }

    public LogoEntity getLogo() {
        return logo;
    }

    public BannerEntity getBanner() {
        return banner;
    }

    /**
     * Returns the list field itself rather than a new list, so changes made through it reach this
     * object; the other list getters behave the same way.
     */
    public RealmList<RealmString> getCategories() {
        return categories;
    }

    public RealmList<RealmString> getSkills() {
        return skills;
    }

    public RealmList<RealmString> getAvailable_for() {
        return available_for;
    }

    public RealmList<EducationProgramEntity> getEducation_program() {
        return education_program;
    }

    public RealmList<JobLocationsEntity> getJob_locations() {
        return job_locations;
    }

    /**
     * Returns the stored applied list as it is; an empty list means no Viewer entries were stored.
     */
    public RealmList<Viewer> getApplied() {
        return applied;
    }
}
