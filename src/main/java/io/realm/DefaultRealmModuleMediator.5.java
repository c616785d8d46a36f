/*
 * Routes the insertion of one model object to the proxy class that writes that model's type into a
 * Realm. The single method works out the object's model class, compares it against each supported
 * model class in turn, and passes the object, the target realm and the caller's cache map to the
 * matching proxy's static insert. No state is kept here. The only data shared across calls is the
 * cache map, which is handed on unchanged, so every proxy call within one caller's operation sees
 * the same map instance. A class without a branch ends in an exception built by the base mediator.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Carries Realm's module annotation and extends the library's mediator base class, so the library
 * can use it through the base class's contract. It declares no fields; insert is its only
 * override.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The object must not be null: for null, instanceof is false and object.getClass() then throws
     * a NullPointerException before any branch runs. The realm and cache are not checked here and
     * go as given to the chosen proxy, so whatever that proxy needs from them is the caller's
     * duty. The method returns nothing; its whole effect is what the selected proxy does.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A RealmObjectProxy instance's runtime class is not a model class listed below, so its
        // superclass is taken instead. Without this step every proxied object would fall through
        // to the exception. An unmanaged Job resolves straight to Job.class. A proxied Job
        // resolves through getSuperclass, and it reaches the Job branch only if that superclass is
        // Job.class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not isAssignableFrom, so only the exact model class selects a
        // branch. A plain subclass of a model that is not a RealmObjectProxy resolves to its own
        // class and ends at the exception. Branches are tested from top to bottom, so a class near
        // the end pays for every comparison above it.
        if (clazz.equals(com.elraro.merojobapp.model.ConstantData.class)) {
            // This cast cannot fail. If clazz equals ConstantData.class, the object is either a
            // ConstantData or a proxy whose superclass is ConstantData. Every later branch repeats
            // the same pattern of class test, proxy call and cast, so supporting a new model means
            // adding one such branch in which all three name the same class.
            com_elraro_merojobapp_model_ConstantDataRealmProxy.insert(realm, (com.elraro.merojobapp.model.ConstantData) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.IdNameEntity.class)) {
            com_elraro_merojobapp_model_IdNameEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.IdNameEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJob.class)) {
            com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.ApplicationJob) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJobDetail.class)) {
            com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.ApplicationJobDetail) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.AppliedJobList.class)) {
            com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.AppliedJobList) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.BannerEntity.class)) {
            com_elraro_merojobapp_model_job_BannerEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.BannerEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.ClientEntity.class)) {
            com_elraro_merojobapp_model_job_ClientEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.ClientEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.Degree.class)) {
            com_elraro_merojobapp_model_job_DegreeRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.Degree) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEmployee.class)) {
            com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EducationProgramEmployee) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEntity.class)) {
            com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EducationProgramEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerFavoriteBy.class)) {
            com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EmployerFavoriteBy) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJob.class)) {
            com_elraro_merojobapp_model_job_EmployerJobRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EmployerJob) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobApplied.class)) {
            com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EmployerJobApplied) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobListResponse.class)) {
            com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EmployerJobListResponse) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobsApplicant.class)) {
            com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.EmployerJobsApplicant) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.Job.class)) {
            com_elraro_merojobapp_model_job_JobRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.Job) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobEntity.class)) {
            com_elraro_merojobapp_model_job_JobEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.JobEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobListResponse.class)) {
            com_elraro_merojobapp_model_job_JobListResponseRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.JobListResponse) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobLocationsEntity.class)) {
            com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.JobLocationsEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobNew.class)) {
            com_elraro_merojobapp_model_job_JobNewRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.JobNew) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobServiceEntity.class)) {
            com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.JobServiceEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.LocationEntity.class)) {
            com_elraro_merojobapp_model_job_LocationEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.LocationEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.LogoEntity.class)) {
            com_elraro_merojobapp_model_job_LogoEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.LogoEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.OfferedSalaryEntity.class)) {
            com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.OfferedSalaryEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.job.SavedJob.class)) {
            com_elraro_merojobapp_model_job_SavedJobRealmProxy.insert(realm, (com.elraro.merojobapp.model.job.SavedJob) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.notification.JobData.class)) {
            com_elraro_merojobapp_model_notification_JobDataRealmProxy.insert(realm, (com.elraro.merojobapp.model.notification.JobData) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.notification.NotificationModel.class)) {
            com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.insert(realm, (com.elraro.merojobapp.model.notification.NotificationModel) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageAttributes.class)) {
            com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.LanguageAttributes) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageEntity.class)) {
            com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.LanguageEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.PhoneNumbersEntity.class)) {
            com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.PhoneNumbersEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.ProficiencyEntity.class)) {
            com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.ProficiencyEntity) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.Skills.class)) {
            com_elraro_merojobapp_model_profile_SkillsRealmProxy.insert(realm, (com.elraro.merojobapp.model.profile.Skills) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.RealmInteger.class)) {
            com_elraro_merojobapp_model_RealmIntegerRealmProxy.insert(realm, (com.elraro.merojobapp.model.RealmInteger) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.RealmString.class)) {
            com_elraro_merojobapp_model_RealmStringRealmProxy.insert(realm, (com.elraro.merojobapp.model.RealmString) object, cache);
        } else if (clazz.equals(com.elraro.merojobapp.model.Token.class)) {
            // Token is the last class tested. An object of an unsupported class runs through every
            // comparison above before it fails.
            com_elraro_merojobapp_model_TokenRealmProxy.insert(realm, (com.elraro.merojobapp.model.Token) object, cache);
        } else {
            // Reached only when the resolved class matches no branch. The exception comes from the
            // base mediator and is thrown here, so nothing is inserted and this method leaves the
            // cache map untouched.
            throw getMissingProxyClassException(clazz);
        }
    }
}
