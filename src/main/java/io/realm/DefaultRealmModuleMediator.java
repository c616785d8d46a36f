/*
 * Registers a fixed set of 65 persistent model classes with the Realm object database and supplies
 * the schema description that Realm expects for each one. A static initializer builds the class
 * set once, when the class is loaded, and freezes it. The schema method builds a new
 * class-to-schema map on every call by asking each model's proxy type for its expected schema. The
 * set and the map cover the same classes, so they must be edited together when a model is added,
 * renamed or removed. Nothing is shared between calls except the frozen set.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks this mediator as a Realm module, so Realm can treat the classes listed
 * below as one schema unit. The class extends the library's RealmProxyMediator, which is the type
 * Realm calls when it needs per-class schema data.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this mediator covers. It is assigned once in the static block below
     * and never reassigned afterwards. Because the set is wrapped as unmodifiable, any later add
     * or remove on it throws UnsupportedOperationException instead of quietly changing the schema.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 65 matches the number of add calls that follow. A HashSet rounds
        // this capacity up to a power of two, 128, and with the default load factor of 0.75 it
        // resizes only after 96 entries. All 65 classes therefore fit without a rehash while the
        // set is filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(65);
        // Each add registers one model class. Adding the same class twice is ignored by the set,
        // so a duplicate line would leave fewer entries than lines without raising any error.
        // HashSet also keeps no insertion order, so the order of these lines does not decide the
        // order in which Realm later iterates the classes.
        modelClasses.add(com.elraro.merojobapp.model.ConstantData.class);
        modelClasses.add(com.elraro.merojobapp.model.IdNameEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.ApplicationJob.class);
        modelClasses.add(com.elraro.merojobapp.model.job.ApplicationJobDetail.class);
        modelClasses.add(com.elraro.merojobapp.model.job.AppliedJobList.class);
        modelClasses.add(com.elraro.merojobapp.model.job.BannerEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.ClientEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.Degree.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EducationProgramEmployee.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EducationProgramEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EmployerFavoriteBy.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EmployerJob.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EmployerJobApplied.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EmployerJobListResponse.class);
        modelClasses.add(com.elraro.merojobapp.model.job.EmployerJobsApplicant.class);
        modelClasses.add(com.elraro.merojobapp.model.job.Job.class);
        modelClasses.add(com.elraro.merojobapp.model.job.JobEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.JobListResponse.class);
        modelClasses.add(com.elraro.merojobapp.model.job.JobLocationsEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.JobNew.class);
        modelClasses.add(com.elraro.merojobapp.model.job.JobServiceEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.LocationEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.LogoEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.OfferedSalaryEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.job.SavedJob.class);
        // Models from the notification package join the same set as the job models. Once
        // registered, all of them are stored and validated together in one schema.
        modelClasses.add(com.elraro.merojobapp.model.notification.JobData.class);
        modelClasses.add(com.elraro.merojobapp.model.notification.NotificationModel.class);
        // Employer profile models start here, followed by the job seeker profile models. Each
        // class added to this set also needs a matching put in getExpectedObjectSchemaInfoMap, or
        // the two views of the schema will disagree.
        modelClasses.add(com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity.class);
        // Job seeker profile models start here. This is the largest group in the set, running
        // through WorkExperiencesEntity. Removing one of these lines while another registered
        // model still refers to that class would leave the schema incomplete.
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity.class);
        // Models that sit directly in the profile package come after the job seeker subpackage.
        // They are still part of the same single set, so grouping them apart here has no effect on
        // behaviour.
        modelClasses.add(com.elraro.merojobapp.model.profile.LanguageAttributes.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.LanguageEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.PhoneNumbersEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.ProficiencyEntity.class);
        modelClasses.add(com.elraro.merojobapp.model.profile.Skills.class);
        // Small wrapper models and the token model are the last entries. They are registered
        // exactly like the domain models above and need matching map entries too.
        modelClasses.add(com.elraro.merojobapp.model.RealmInteger.class);
        modelClasses.add(com.elraro.merojobapp.model.RealmString.class);
        modelClasses.add(com.elraro.merojobapp.model.Token.class);
        // Wrapping the local set publishes a read-only view through the static field. The local
        // variable then goes out of scope at the end of the block, so no other code holds a
        // mutable reference that could change the contents of the set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Overrides the library method that gives Realm the schema it expects for each registered
     * class. Realm can compare this expected schema with the schema already stored in a database
     * file.
     */
    @Override
    @SuppressWarnings("cast")
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Builds a new HashMap on every call instead of caching one. As a result, each call calls
        // getExpectedObjectSchemaInfo on all 65 proxy types again, and each caller gets a separate
        // map that it can change without affecting any other caller. The capacity of 65 avoids a
        // rehash for the same reason as the set above: 65 rounds up to 128, which has a threshold
        // of 96.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(65);
        // Each entry pairs a model class with the schema from its proxy type in the io.realm
        // package. Each proxy name is the full model class name with its dots replaced by
        // underscores and RealmProxy added at the end. For example, the model ConstantData maps to
        // com_elraro_merojobapp_model_ConstantDataRealmProxy. A put with a key that is already
        // present replaces the earlier value, so a duplicate key would silently drop one of the
        // schemas.
        infoMap.put(com.elraro.merojobapp.model.ConstantData.class, io.realm.com_elraro_merojobapp_model_ConstantDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.IdNameEntity.class, io.realm.com_elraro_merojobapp_model_IdNameEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.ApplicationJob.class, io.realm.com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.ApplicationJobDetail.class, io.realm.com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.AppliedJobList.class, io.realm.com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.BannerEntity.class, io.realm.com_elraro_merojobapp_model_job_BannerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.ClientEntity.class, io.realm.com_elraro_merojobapp_model_job_ClientEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.Degree.class, io.realm.com_elraro_merojobapp_model_job_DegreeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EducationProgramEmployee.class, io.realm.com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EducationProgramEntity.class, io.realm.com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EmployerFavoriteBy.class, io.realm.com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EmployerJob.class, io.realm.com_elraro_merojobapp_model_job_EmployerJobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EmployerJobApplied.class, io.realm.com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EmployerJobListResponse.class, io.realm.com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.EmployerJobsApplicant.class, io.realm.com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.Job.class, io.realm.com_elraro_merojobapp_model_job_JobRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.JobEntity.class, io.realm.com_elraro_merojobapp_model_job_JobEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.JobListResponse.class, io.realm.com_elraro_merojobapp_model_job_JobListResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.JobLocationsEntity.class, io.realm.com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.JobNew.class, io.realm.com_elraro_merojobapp_model_job_JobNewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.JobServiceEntity.class, io.realm.com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.LocationEntity.class, io.realm.com_elraro_merojobapp_model_job_LocationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.LogoEntity.class, io.realm.com_elraro_merojobapp_model_job_LogoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.OfferedSalaryEntity.class, io.realm.com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.job.SavedJob.class, io.realm.com_elraro_merojobapp_model_job_SavedJobRealmProxy.getExpectedObjectSchemaInfo());
        // The notification models map to their proxies here in the same pattern. The keys follow
        // the same order as the add calls in the static block, which makes it easier to check the
        // two lists against each other by eye.
        infoMap.put(com.elraro.merojobapp.model.notification.JobData.class, io.realm.com_elraro_merojobapp_model_notification_JobDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.notification.NotificationModel.class, io.realm.com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.getExpectedObjectSchemaInfo());
        // Employer profile entries keep the full subpackage path inside the proxy name. For
        // example, ContactsEntity maps to
        // com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy. If a model
        // is moved to another package, its proxy name in this line changes with it.
        infoMap.put(com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity.class, io.realm.com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData.class, io.realm.com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity.class, io.realm.com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity.class, io.realm.com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The job seeker profile entries run from here through WorkExperiencesEntity and mirror
        // the matching block of add calls above. A class that is in the set but missing here would
        // get no expected schema from this method.
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity.class, io.realm.com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Entries for the models placed directly in the profile package use the shorter proxy
        // prefix, because their package path is one level shallower.
        infoMap.put(com.elraro.merojobapp.model.profile.LanguageAttributes.class, io.realm.com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.LanguageEntity.class, io.realm.com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.PhoneNumbersEntity.class, io.realm.com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.ProficiencyEntity.class, io.realm.com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.profile.Skills.class, io.realm.com_elraro_merojobapp_model_profile_SkillsRealmProxy.getExpectedObjectSchemaInfo());
        // The wrapper and token models come last. Their keys complete the same 65 classes that
        // MODEL_CLASSES holds, so the map's key set equals the registered class set.
        infoMap.put(com.elraro.merojobapp.model.RealmInteger.class, io.realm.com_elraro_merojobapp_model_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.RealmString.class, io.realm.com_elraro_merojobapp_model_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elraro.merojobapp.model.Token.class, io.realm.com_elraro_merojobapp_model_TokenRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the newly filled map to the caller. It is not wrapped as unmodifiable, unlike
        // MODEL_CLASSES, and it is not stored in a field, so the next call builds another map from
        // the proxies.
        return infoMap;
    }

}
