/*
 * Stores one job posting as a Realm object keyed by an int id, with text and flag columns plus
 * links to nested Realm objects and lists of them. Every field is reached only through a getter
 * and setter pair that reads or writes it directly, so no method here checks or converts a value.
 * Realm uses field names as column names, so renaming a field changes the stored schema. Dates are
 * kept as raw strings and never parsed here.
 */
package com.elraro.merojobapp.model.job;

import com.elraro.merojobapp.model.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class EmployerJob extends RealmObject {
    /**
     * Realm needs a public no-argument constructor to build managed instances, so this must stay
     * even though it does nothing.
     */
    public EmployerJob() {
    }

    /**
     * The id is unique within the table: copyToRealmOrUpdate replaces a stored job with the same
     * id, while copyToRealm throws on a duplicate. An id that is never set stays 0, so two such
     * jobs clash on key 0.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String slug;
    private ClientEntity client;
    private String description;
    private String specification;
    private String alternate_description;
    private String job_level;
    /**
     * An int column, so a job with no stored count reads as 0, not null.
     */
    private int vacancies;
    /**
     * Kept as raw text; nothing here parses it, so any date comparison must parse it first.
     */
    private String deadline;

    /**
     * Single links to other Realm objects, such as job_service and offered_salary, may be null,
     * meaning no linked row is stored.
     */
    private JobServiceEntity job_service;
    private String job_source;
    private String np_image;
    private String education_level;
    private String education_description;
    private OfferedSalaryEntity offered_salary;
    /**
     * A primitive boolean is stored as a required column, so it reads false when never set and can
     * never be null.
     */
    private boolean hide_org_name;
    /**
     * These three time fields are independent strings; no code here keeps them in step with each
     * other.
     */
    private String modified_at;
    private String posted_at;
    private String posted_date;
    /**
     * apply_online and can_apply_from_mobile are separate flags; setting one never changes the
     * other.
     */
    private boolean apply_online;
    private String status;
    private String apply_online_alternative;
    private String extra_description;
    private String org_alt_description;
    private String absolute_url;
    private String industry;

    private boolean can_apply_from_mobile;

    private LogoEntity logo;

    private BannerEntity banner;

    /**
     * Links to a count-only object that has no primary key, so copying a job into Realm creates
     * its applicant row afresh instead of matching an existing one.
     */
    private EmployerJobsApplicant applicants;
    private String draft_stage;

    /**
     * String lists are held as RealmString objects; on a managed job the getter returns a live
     * list that is empty rather than null, while an unmanaged job keeps null until a list is set.
     */
    private RealmList<RealmString> categories;

    private RealmList<RealmString> skills;

    private RealmList<RealmString> available_for;

    /**
     * Lists of linked objects keep their stored order, and one linked object may appear in several
     * jobs' lists.
     */
    private RealmList<EducationProgramEmployee> education_program;

    private RealmList<JobLocationsEntity> job_locations;

    /**
     * Each EmployerJobApplied has its own primary key, so updating a job with copyToRealmOrUpdate
     * updates application rows with the same id instead of duplicating them.
     */
    private RealmList<EmployerJobApplied> applied ;

    /**
     * The list setters below replace a whole list rather than merging, so adding one entry means
     * changing the list returned by the getter.
     */
    private RealmList<EmployerFavoriteBy> favorite_by;

    public int getId() {
        return id;
    }
    /**
     * Realm does not allow the primary key of a managed object to change, so set id before the job
     * is copied into Realm.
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

    public String getSlug() {
        return slug;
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

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public JobServiceEntity getJob_service() {
        return job_service;
    }

    public void setJob_service(JobServiceEntity job_service) {
        this.job_service = job_service;
    }

    public String getJob_source() {
        return job_source;
    }

    public void setJob_source(String job_source) {
        this.job_source = job_source;
    }

    public String getNp_image() {
        return np_image;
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

    public String getEducation_description() {
        return education_description;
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

    public boolean isHide_org_name() {
        return hide_org_name;
    }

    public void setHide_org_name(boolean hide_org_name) {
        this.hide_org_name = hide_org_name;
    }

    public String getModified_at() {
        return modified_at;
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

    public String getPosted_date() {
        return posted_date;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApply_online_alternative() {
        return apply_online_alternative;
    }

    public void setApply_online_alternative(String apply_online_alternative) {
        this.apply_online_alternative = apply_online_alternative;
    }

    public String getExtra_description() {
        return extra_description;
    }

    public void setExtra_description(String extra_description) {
        this.extra_description = extra_description;
    }

    public String getOrg_alt_description() {
        return org_alt_description;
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

    public String getIndustry() {
        return industry;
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

    public EmployerJobsApplicant getApplicants() {
        return applicants;
    }

    /**
     * Replaces the link to the applicant total; like every setter here, on a managed job it must
     * run inside a Realm write transaction.
     */
    public void setApplicants(EmployerJobsApplicant applicant) {
        this.applicants = applicant;
    }
    
    public String getDraft_stage() {
        return draft_stage;
    }

    public void setDraft_stage(String draft_stage) {
        this.draft_stage = draft_stage;
    }

    public RealmList<RealmString> getCategories() {
        return categories;
    }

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

    public RealmList<EducationProgramEmployee> getEducation_program() {
        return education_program;
    }

    public void setEducation_program(RealmList<EducationProgramEmployee> education_program) {
        this.education_program = education_program;
    }

    public RealmList<JobLocationsEntity> getJob_locations() {
        return job_locations;
    }

    public void setJob_locations(RealmList<JobLocationsEntity> job_locations) {
        this.job_locations = job_locations;
    }

    public RealmList<EmployerJobApplied> getApplied() {
        return applied;
    }

    public void setApplied(RealmList<EmployerJobApplied> applied) {
        this.applied = applied;
    }

    public RealmList<EmployerFavoriteBy> getFavorite_by() {
        return favorite_by;
    }

    /**
     * Replaces the whole favorite_by list at once.
     */
    public void setFavorite_by(RealmList<EmployerFavoriteBy> favorite_by) {
        this.favorite_by = favorite_by;
    }


}
