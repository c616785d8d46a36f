/*
 * Resolves each Realm model class of the app to two things: the column info that the model's proxy
 * class builds for a given schema, and the fixed short name the class goes by. Both methods take
 * the same path. First comes a checkClass call on the base class, then a chain of equals tests
 * over the same 65 model classes in the same order. Any class not listed ends in an exception from
 * getMissingProxyClassException. Neither method keeps state between calls. Adding a model means
 * adding a matching branch to both chains, or the chain that lacks it throws for that class.
 */
package io.realm;

import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.RealmInteger;
import com.elraro.merojobapp.model.RealmString;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.model.job.ApplicationJob;
import com.elraro.merojobapp.model.job.ApplicationJobDetail;
import com.elraro.merojobapp.model.job.AppliedJobList;
import com.elraro.merojobapp.model.job.BannerEntity;
import com.elraro.merojobapp.model.job.ClientEntity;
import com.elraro.merojobapp.model.job.Degree;
import com.elraro.merojobapp.model.job.EducationProgramEmployee;
import com.elraro.merojobapp.model.job.EducationProgramEntity;
import com.elraro.merojobapp.model.job.EmployerFavoriteBy;
import com.elraro.merojobapp.model.job.EmployerJob;
import com.elraro.merojobapp.model.job.EmployerJobApplied;
import com.elraro.merojobapp.model.job.EmployerJobListResponse;
import com.elraro.merojobapp.model.job.EmployerJobsApplicant;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.JobEntity;
import com.elraro.merojobapp.model.job.JobListResponse;
import com.elraro.merojobapp.model.job.JobLocationsEntity;
import com.elraro.merojobapp.model.job.JobNew;
import com.elraro.merojobapp.model.job.JobServiceEntity;
import com.elraro.merojobapp.model.job.LocationEntity;
import com.elraro.merojobapp.model.job.LogoEntity;
import com.elraro.merojobapp.model.job.OfferedSalaryEntity;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.notification.JobData;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.elraro.merojobapp.model.profile.LanguageAttributes;
import com.elraro.merojobapp.model.profile.LanguageEntity;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.ProficiencyEntity;
import com.elraro.merojobapp.model.profile.Skills;
import com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity;
import com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer;
import com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer;
import com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer;
import com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/*
 * Maps each Realm model class to its proxy column info and to its simple class name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the ColumnInfo for one model by passing schemaInfo unchanged to the static
     * createColumnInfo of the proxy paired with that class, and returns that result directly.
     * Matching uses Class.equals, so only the exact listed class matches. A subclass of Job, for
     * example, matches no branch and ends in the exception at the bottom, even though Job itself
     * would succeed.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The check runs before any branch, so the chain only sees what the base check lets
        // through. If a null reached the chain, the first clazz.equals call would fail with a
        // NullPointerException instead of the mediator's own error.
        checkClass(clazz);

        // Every listed class is distinct, so at most one branch can match a given class. The order
        // of the branches therefore has no effect on the result; it only sets how many equals
        // tests run. ConstantData is found on the first test, while Token, the last entry, is
        // found on the 65th.
        if (clazz.equals(ConstantData.class)) {
            // Each proxy name is the model's package with dots turned into underscores, then the
            // simple name, then "RealmProxy". For example, com.elraro.merojobapp.model.job.Job
            // maps to com_elraro_merojobapp_model_job_JobRealmProxy. A renamed or moved model
            // class needs its branch here updated to the new proxy name.
            return com_elraro_merojobapp_model_ConstantDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IdNameEntity.class)) {
            return com_elraro_merojobapp_model_IdNameEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationJob.class)) {
            // From here through SavedJob the branches cover the model.job package, 23 classes in
            // all. Each proxy name carries the job segment, so moving one of these classes to
            // another package also changes the proxy its branch must call.
            return com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationJobDetail.class)) {
            return com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppliedJobList.class)) {
            return com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerEntity.class)) {
            return com_elraro_merojobapp_model_job_BannerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientEntity.class)) {
            return com_elraro_merojobapp_model_job_ClientEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Degree.class)) {
            return com_elraro_merojobapp_model_job_DegreeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EducationProgramEmployee.class)) {
            return com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EducationProgramEntity.class)) {
            return com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmployerFavoriteBy.class)) {
            return com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmployerJob.class)) {
            return com_elraro_merojobapp_model_job_EmployerJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmployerJobApplied.class)) {
            return com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmployerJobListResponse.class)) {
            return com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmployerJobsApplicant.class)) {
            return com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Job.class)) {
            // Job, JobEntity and JobNew are separate classes with separate proxies. Each equals
            // test is exact, so passing JobEntity.class fails the Job test just before and matches
            // only its own branch.
            return com_elraro_merojobapp_model_job_JobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobEntity.class)) {
            return com_elraro_merojobapp_model_job_JobEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobListResponse.class)) {
            // JobListResponse and EmployerJobListResponse are separate classes with separate
            // proxies. Neither branch can stand in for the other, since each is matched by its
            // exact class object and not by any part of its name.
            return com_elraro_merojobapp_model_job_JobListResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobLocationsEntity.class)) {
            return com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobNew.class)) {
            return com_elraro_merojobapp_model_job_JobNewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobServiceEntity.class)) {
            return com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationEntity.class)) {
            return com_elraro_merojobapp_model_job_LocationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LogoEntity.class)) {
            return com_elraro_merojobapp_model_job_LogoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferedSalaryEntity.class)) {
            return com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedJob.class)) {
            return com_elraro_merojobapp_model_job_SavedJobRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobData.class)) {
            // The notification package holds two models, JobData and NotificationModel. JobData
            // has its own proxy, distinct from the Job proxy above, because the match is on the
            // class object rather than on a shared part of the name.
            return com_elraro_merojobapp_model_notification_JobDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationModel.class)) {
            return com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactsEntity.class)) {
            // The four employerprofile models sit in a subpackage of profile, so their proxy names
            // carry both segments, profile_employerprofile, before the simple name. The same holds
            // for the 26 jobseekerprofile models that follow.
            return com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmployerAllData.class)) {
            return com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PublicSettingEntity.class)) {
            return com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceEntity.class)) {
            return com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DateModel.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DisabilityEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DisplayPictureEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentsEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FollowingEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FollowingEntityViewer.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InstitutionEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobSeekerPreference.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(JobSeekerProfileAllData.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrefLocation.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileCompletionEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileView.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileViewer.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProgramEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferencesEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResumeDownload.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResumeDownloadViewer.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SocialAccountsEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Specialization.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserEducationsEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserotherinfoEntity.class)) {
            // UserotherinfoEntity keeps its lowercase spelling in the proxy name too. The proxy
            // name follows the class name character for character, so any change to the class's
            // spelling needs the same change here.
            return com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsersettingEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserTrainingsEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Viewer.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkExperiencesEntity.class)) {
            return com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LanguageAttributes.class)) {
            // The models placed directly in the profile package come after both of its subpackages
            // in the chain. Their proxy names have only the profile segment, as in
            // com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.
            return com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LanguageEntity.class)) {
            return com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneNumbersEntity.class)) {
            return com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProficiencyEntity.class)) {
            return com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Skills.class)) {
            return com_elraro_merojobapp_model_profile_SkillsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger and RealmString sit directly in the model package, unlike the profile
            // models just above. Their proxy names therefore have no segment between model and the
            // simple name.
            return com_elraro_merojobapp_model_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return com_elraro_merojobapp_model_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Token.class)) {
            // Token is the last listed class, so it is reached only after 64 earlier equals tests
            // fail. A new model added below it also adds one more test to every lookup of an
            // unlisted class.
            return com_elraro_merojobapp_model_TokenRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class not matched above ends here, such as a model class this module does not
            // list or a subclass of a listed one. The exception is built by the base class and
            // thrown, so an unmatched class never produces a return value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the class's short name as a fixed string literal rather than reading it from the
     * class at run time. In each branch the literal equals the class's simple name: Job.class
     * yields "Job" and UserotherinfoEntity.class yields "UserotherinfoEntity". The literal must
     * therefore be edited whenever the class is renamed, or the two would disagree.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Both methods run the same check on the same argument before their chains, so a class is
        // handled alike by both up to this point.
        checkClass(clazz);

        // The names carry no package, so two models with the same simple name in different
        // packages would get the same string here even though their proxy names differ. As listed,
        // all 65 names are distinct.
        if (clazz.equals(ConstantData.class)) {
            return "ConstantData";
        } else if (clazz.equals(IdNameEntity.class)) {
            return "IdNameEntity";
        } else if (clazz.equals(ApplicationJob.class)) {
            return "ApplicationJob";
        } else if (clazz.equals(ApplicationJobDetail.class)) {
            return "ApplicationJobDetail";
        } else if (clazz.equals(AppliedJobList.class)) {
            return "AppliedJobList";
        } else if (clazz.equals(BannerEntity.class)) {
            return "BannerEntity";
        } else if (clazz.equals(ClientEntity.class)) {
            return "ClientEntity";
        } else if (clazz.equals(Degree.class)) {
            return "Degree";
        } else if (clazz.equals(EducationProgramEmployee.class)) {
            return "EducationProgramEmployee";
        } else if (clazz.equals(EducationProgramEntity.class)) {
            return "EducationProgramEntity";
        } else if (clazz.equals(EmployerFavoriteBy.class)) {
            return "EmployerFavoriteBy";
        } else if (clazz.equals(EmployerJob.class)) {
            return "EmployerJob";
        } else if (clazz.equals(EmployerJobApplied.class)) {
            return "EmployerJobApplied";
        } else if (clazz.equals(EmployerJobListResponse.class)) {
            return "EmployerJobListResponse";
        } else if (clazz.equals(EmployerJobsApplicant.class)) {
            return "EmployerJobsApplicant";
        } else if (clazz.equals(Job.class)) {
            // "Job" is also the start of "JobData", "JobEntity", "JobNew" and others, but that has
            // no bearing here. Each branch compares class objects and returns a whole literal, so
            // no prefix or substring matching takes place.
            return "Job";
        } else if (clazz.equals(JobEntity.class)) {
            return "JobEntity";
        } else if (clazz.equals(JobListResponse.class)) {
            return "JobListResponse";
        } else if (clazz.equals(JobLocationsEntity.class)) {
            return "JobLocationsEntity";
        } else if (clazz.equals(JobNew.class)) {
            return "JobNew";
        } else if (clazz.equals(JobServiceEntity.class)) {
            return "JobServiceEntity";
        } else if (clazz.equals(LocationEntity.class)) {
            return "LocationEntity";
        } else if (clazz.equals(LogoEntity.class)) {
            return "LogoEntity";
        } else if (clazz.equals(OfferedSalaryEntity.class)) {
            return "OfferedSalaryEntity";
        } else if (clazz.equals(SavedJob.class)) {
            return "SavedJob";
        } else if (clazz.equals(JobData.class)) {
            // JobData sits in the notification package while Job sits in model.job. Their returned
            // names differ only because their simple names differ, since the package never appears
            // in these strings.
            return "JobData";
        } else if (clazz.equals(NotificationModel.class)) {
            return "NotificationModel";
        } else if (clazz.equals(ContactsEntity.class)) {
            return "ContactsEntity";
        } else if (clazz.equals(EmployerAllData.class)) {
            // "EmployerAllData" here and "JobSeekerProfileAllData" further down are each written
            // out in full. Neither is built from the other or from a shared part, so renaming one
            // leaves the other unchanged.
            return "EmployerAllData";
        } else if (clazz.equals(PublicSettingEntity.class)) {
            return "PublicSettingEntity";
        } else if (clazz.equals(ServiceEntity.class)) {
            return "ServiceEntity";
        } else if (clazz.equals(DateModel.class)) {
            return "DateModel";
        } else if (clazz.equals(DisabilityEntity.class)) {
            return "DisabilityEntity";
        } else if (clazz.equals(DisplayPictureEntity.class)) {
            return "DisplayPictureEntity";
        } else if (clazz.equals(DocumentsEntity.class)) {
            return "DocumentsEntity";
        } else if (clazz.equals(FollowingEntity.class)) {
            return "FollowingEntity";
        } else if (clazz.equals(FollowingEntityViewer.class)) {
            return "FollowingEntityViewer";
        } else if (clazz.equals(InstitutionEntity.class)) {
            return "InstitutionEntity";
        } else if (clazz.equals(JobSeekerPreference.class)) {
            return "JobSeekerPreference";
        } else if (clazz.equals(JobSeekerProfileAllData.class)) {
            return "JobSeekerProfileAllData";
        } else if (clazz.equals(PrefLocation.class)) {
            return "PrefLocation";
        } else if (clazz.equals(ProfileCompletionEntity.class)) {
            return "ProfileCompletionEntity";
        } else if (clazz.equals(ProfileView.class)) {
            return "ProfileView";
        } else if (clazz.equals(ProfileViewer.class)) {
            return "ProfileViewer";
        } else if (clazz.equals(ProgramEntity.class)) {
            return "ProgramEntity";
        } else if (clazz.equals(ReferencesEntity.class)) {
            return "ReferencesEntity";
        } else if (clazz.equals(ResumeDownload.class)) {
            return "ResumeDownload";
        } else if (clazz.equals(ResumeDownloadViewer.class)) {
            return "ResumeDownloadViewer";
        } else if (clazz.equals(SocialAccountsEntity.class)) {
            return "SocialAccountsEntity";
        } else if (clazz.equals(Specialization.class)) {
            return "Specialization";
        } else if (clazz.equals(UserEducationsEntity.class)) {
            return "UserEducationsEntity";
        } else if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(UserotherinfoEntity.class)) {
            // The literal keeps the class's own casing, "UserotherinfoEntity", with a lowercase o.
            // A string such as "UserOtherInfoEntity" would not equal the class's simple name.
            return "UserotherinfoEntity";
        } else if (clazz.equals(UsersettingEntity.class)) {
            return "UsersettingEntity";
        } else if (clazz.equals(UserTrainingsEntity.class)) {
            return "UserTrainingsEntity";
        } else if (clazz.equals(Viewer.class)) {
            return "Viewer";
        } else if (clazz.equals(WorkExperiencesEntity.class)) {
            return "WorkExperiencesEntity";
        } else if (clazz.equals(LanguageAttributes.class)) {
            return "LanguageAttributes";
        } else if (clazz.equals(LanguageEntity.class)) {
            return "LanguageEntity";
        } else if (clazz.equals(PhoneNumbersEntity.class)) {
            return "PhoneNumbersEntity";
        } else if (clazz.equals(ProficiencyEntity.class)) {
            return "ProficiencyEntity";
        } else if (clazz.equals(Skills.class)) {
            return "Skills";
        } else if (clazz.equals(RealmInteger.class)) {
            return "RealmInteger";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(Token.class)) {
            // Order has no effect on the result here either. It matches createColumnInfo entry for
            // entry, so the two chains can be checked against each other one branch at a time.
            return "Token";
        } else {
            // Unlisted classes fail the same way as in createColumnInfo. A model present in one
            // chain but missing from the other gets column info but no name, or the reverse, and
            // the mismatch shows up only when the failing method is called.
            throw getMissingProxyClassException(clazz);
        }
    }

}
