package io.realm;

/**
 * The accessor interface that Realm's annotation processor generates for
 * com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity: one realmGet$/realmSet$
 * pair per persisted field, in the order the fields are declared. The model implements it, and a
 * managed proxy overrides the pairs to read and write the stored row.
 */
public interface com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$is_archived();
    public void realmSet$is_archived(boolean value);
    public String realmGet$org_name();
    public void realmSet$org_name(String value);
    public boolean realmGet$hide_org_name();
    public void realmSet$hide_org_name(boolean value);
    public String realmGet$industry();
    public void realmSet$industry(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$job_level();
    public void realmSet$job_level(String value);
    public String realmGet$available_for();
    public void realmSet$available_for(String value);
    public String realmGet$job_category();
    public void realmSet$job_category(String value);
    public com.elraro.merojobapp.model.job.LocationEntity realmGet$job_location();
    public void realmSet$job_location(com.elraro.merojobapp.model.job.LocationEntity value);
    public String realmGet$job_description();
    public void realmSet$job_description(String value);
    public int realmGet$start_year();
    public void realmSet$start_year(int value);
    public int realmGet$start_month();
    public void realmSet$start_month(int value);
    public int realmGet$start_day();
    public void realmSet$start_day(int value);
    public int realmGet$end_year();
    public void realmSet$end_year(int value);
    public int realmGet$end_month();
    public void realmSet$end_month(int value);
    public int realmGet$end_day();
    public void realmSet$end_day(int value);
    public boolean realmGet$is_current();
    public void realmSet$is_current(boolean value);
}
