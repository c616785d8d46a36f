/*
 * Realm model for a whole job-seeker profile: scalar personal details, single linked objects
 * (addresses, user, salaries, completion, settings) and RealmList collections such as skills,
 * educations, work history, documents and viewers. The class is only state with getters and
 * setters; no method derives or checks a value. Managed instances read and write through Realm's
 * generated proxy, so every setter on a stored object must run inside a Realm write transaction.
 * Unmanaged instances behave as plain Java objects until they are copied into a Realm.
 */
package com.elraro.merojobapp.model.profile.jobseekerprofile;

import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.model.job.LocationEntity;
import com.elraro.merojobapp.model.job.OfferedSalaryEntity;
import com.elraro.merojobapp.model.profile.LanguageEntity;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm persists every non-static, non-transient field here, including those declared at the end
 * of the class.
 */
public class JobSeekerProfileAllData extends RealmObject {
    /**
     * Realm treats idd as the primary key: two stored profiles cannot share an idd, and an
     * insert-or-update with an existing idd overwrites that row rather than adding a second one.
     */
    @PrimaryKey
    private int idd;
    /**
     * id is a separate value with its own accessors and is not the primary key, so Realm does not
     * stop two stored profiles from sharing it.
     */
    private int id;
    private String gender;
    private String job_level;
    private LocationEntity current_address;
    private UserEntity user;
    /**
     * Kept as text exactly as set; nothing in this class parses or validates the date format.
     */
    private String dob;
    /**
     * Plain int with default 0, so an unset value cannot be told apart from zero months.
     */
    private int experience_months;
    private String created_at;
    private String nationality;
    private String marital_status;
    /**
     * Independent of the disabilities list below; no code here keeps the flag and the list
     * consistent.
     */
    private boolean is_disabled;
    private String religion;
    private RealmList<RealmString> website;
    private String bio;

    private RealmList<PrefLocation> job_preference_locations;

    /**
     * Returns the same field as is_disabled(); either name reads the same value.
     */
    public boolean isIs_disabled() {
        return is_disabled;
    }

    public RealmList<PrefLocation> getJob_preference_locations() {
        return job_preference_locations;
    }

    /**
     * On a managed object, Realm copies the given entries into the stored list rather than keeping
     * the caller's RealmList reference, so later edits to the argument do not reach the stored
     * list.
     */
    public void setJob_preference_locations(RealmList<PrefLocation> job_preference_locations) {
        this.job_preference_locations = job_preference_locations;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getJob_level() {
        return job_level;
    }

    public void setJob_level(String job_level) {
        this.job_level = job_level;
    }

    public LocationEntity getCurrent_address() {
        return current_address;
    }

    public void setCurrent_address(LocationEntity current_address) {
        this.current_address = current_address;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public int getExperience_months() {
        return experience_months;
    }

    public void setExperience_months(int experience_months) {
        this.experience_months = experience_months;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    /**
     * Second reader of is_disabled, identical in result to isIs_disabled().
     */
    public boolean is_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(boolean is_disabled) {
        this.is_disabled = is_disabled;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public RealmList<RealmString> getWebsite() {
        return website;
    }

    public void setWebsite(RealmList<RealmString> website) {
        this.website = website;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getSpecial_qualifications() {
        return special_qualifications;
    }

    public void setSpecial_qualifications(String special_qualifications) {
        this.special_qualifications = special_qualifications;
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

    /**
     * View count is stored as a String while rating is an int, so callers that need a number must
     * parse it and handle text that is not numeric.
     */
    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    /**
     * Defaults to 0 when never set.
     */
    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Linked single objects like this one may be null when no object has been assigned.
     */
    public ProfileCompletionEntity getProfile_completion() {
        return profile_completion;
    }

    public void setProfile_completion(ProfileCompletionEntity profile_completion) {
        this.profile_completion = profile_completion;
    }

    public UserotherinfoEntity getUserotherinfo() {
        return userotherinfo;
    }

    public void setUserotherinfo(UserotherinfoEntity userotherinfo) {
        this.userotherinfo = userotherinfo;
    }

    public UsersettingEntity getUsersetting() {
        return usersetting;
    }

    public void setUsersetting(UsersettingEntity usersetting) {
        this.usersetting = usersetting;
    }

    public LocationEntity getPermanent_address() {
        return permanent_address;
    }

    public void setPermanent_address(LocationEntity permanent_address) {
        this.permanent_address = permanent_address;
    }

    public RealmList<RealmString> getAvailable_for() {
        return available_for;
    }

    public void setAvailable_for(RealmList<RealmString> available_for) {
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

    public RealmList<DisabilityEntity> getDisabilities() {
        return disabilities;
    }

    public void setDisabilities(RealmList<DisabilityEntity> disabilities) {
        this.disabilities = disabilities;
    }

    public RealmList<RealmString> getIndustries() {
        return industries;
    }

    public void setIndustries(RealmList<RealmString> industries) {
        this.industries = industries;
    }

    public RealmList<RealmString> getJob_categories() {
        return job_categories;
    }

    public void setJob_categories(RealmList<RealmString> job_categories) {
        this.job_categories = job_categories;
    }

    /**
     * Profile views and resume downloads share the Viewer type, so the two lists hold the same
     * kind of record and differ only in which event filled them.
     */
    public RealmList<Viewer> getProfile_views() {
        return profile_views;
    }

    public void setProfile_views(RealmList<Viewer> profile_views) {
        this.profile_views = profile_views;
    }

    public RealmList<Viewer> getResume_downloads() {
        return resume_downloads;
    }

    public void setResume_downloads(RealmList<Viewer> resume_downloads) {
        this.resume_downloads = resume_downloads;
    }

    /**
     * Held as RealmString entries rather than links to user objects, so the class itself does not
     * tie these values to any stored record.
     */
    public RealmList<RealmString> getUser_favorite_by() {
        return user_favorite_by;
    }

    public void setUser_favorite_by(RealmList<RealmString> user_favorite_by) {
        this.user_favorite_by = user_favorite_by;
    }

    /**
     * Holds AppliedJobList objects from the job model package, linking this profile to job
     * application records.
     */
    public RealmList<AppliedJobList> getApplied_jobs() {
        return applied_jobs;
    }

    public void setApplied_jobs(RealmList<AppliedJobList> applied_jobs) {
        this.applied_jobs = applied_jobs;
    }

    public RealmList<ReferencesEntity> getReferences() {
        return references;
    }

    public void setReferences(RealmList<ReferencesEntity> references) {
        this.references = references;
    }

    public RealmList<SocialAccountsEntity> getSocial_accounts() {
        return social_accounts;
    }

    public void setSocial_accounts(RealmList<SocialAccountsEntity> social_accounts) {
        this.social_accounts = social_accounts;
    }

    public RealmList<UserEducationsEntity> getUser_educations() {
        return user_educations;
    }

    public void setUser_educations(RealmList<UserEducationsEntity> user_educations) {
        this.user_educations = user_educations;
    }

    public RealmList<UserTrainingsEntity> getUser_trainings() {
        return user_trainings;
    }

    public void setUser_trainings(RealmList<UserTrainingsEntity> user_trainings) {
        this.user_trainings = user_trainings;
    }

    public RealmList<WorkExperiencesEntity> getWork_experiences() {
        return work_experiences;
    }

    public void setWork_experiences(RealmList<WorkExperiencesEntity> work_experiences) {
        this.work_experiences = work_experiences;
    }

    public RealmList<LanguageEntity> getLanguages() {
        return languages;
    }

    public void setLanguages(RealmList<LanguageEntity> languages) {
        this.languages = languages;
    }

    public RealmList<PhoneNumbersEntity> getPhone_numbers() {
        return phone_numbers;
    }

    public void setPhone_numbers(RealmList<PhoneNumbersEntity> phone_numbers) {
        this.phone_numbers = phone_numbers;
    }

    /**
     * Like the other list getters, returns Realm's live list on a managed object, so changes to it
     * are changes to stored data and must happen inside a write transaction.
     */
    public RealmList<DocumentsEntity> getDocuments() {
        return documents;
    }

    public void setDocuments(RealmList<DocumentsEntity> documents) {
        this.documents = documents;
    }

    /**
     * Declared after the accessors; Java resolves field references regardless of declaration
     * order, so the getters and setters above compile against these.
     */
    private String special_qualifications;
    private OfferedSalaryEntity current_salary;
    private OfferedSalaryEntity expected_salary;
    private String view_count;
    private int rating;
    private ProfileCompletionEntity profile_completion;
    private UserotherinfoEntity userotherinfo;
    private UsersettingEntity usersetting;
    private LocationEntity permanent_address;
    private RealmList<RealmString> available_for;
    private RealmList<RealmString> skills;
    private RealmList<RealmString> specializations;
    /**
     * Detail entries for disabilities, separate from the is_disabled flag declared near the top.
     */
    private RealmList<DisabilityEntity> disabilities;
    private RealmList<RealmString> industries;
    /**
     * Stored as RealmList<RealmString>, whereas JobSeekerPreferenceUpdate uses List<String> for
     * the same data.
     */
    private RealmList<RealmString> job_categories;
    private RealmList<Viewer> profile_views;
    private RealmList<Viewer> resume_downloads;
    private RealmList<RealmString> user_favorite_by;
    private RealmList<AppliedJobList> applied_jobs;
    private RealmList<ReferencesEntity> references;
    private RealmList<SocialAccountsEntity> social_accounts;
    private RealmList<UserEducationsEntity> user_educations;
    private RealmList<UserTrainingsEntity> user_trainings;
    private RealmList<WorkExperiencesEntity> work_experiences;
    private RealmList<LanguageEntity> languages;
    private RealmList<PhoneNumbersEntity> phone_numbers;
    private RealmList<DocumentsEntity> documents;

}
