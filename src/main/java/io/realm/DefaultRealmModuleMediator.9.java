/*
 * Routes a request to build or update a stored object from a JSON object to the proxy class that
 * handles the requested model type. The one overridden method first passes the requested class to
 * the inherited checkClass. It then compares the class with each supported model class in turn and
 * hands the realm, the JSON object and the update flag to the matching proxy's static
 * createOrUpdateUsingJsonObject. The proxy's result is cast back to the requested type. A class
 * that matches no branch ends in the exception built by the inherited
 * getMissingProxyClassException, and nothing but the requested class decides the route.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module. It declares no fields, so each call depends only on its
 * arguments and on the members it inherits from RealmProxyMediator.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object the matching proxy builds from json, typed as E. The realm, json and
     * update arguments are never read here; each is forwarded unchanged. What update does, how
     * missing or malformed fields are treated and whether a JSONException is raised are therefore
     * all decided by the proxy that gets the call. Any JSONException a proxy throws passes
     * straight out to the caller, as the throws clause allows, because no branch catches or wraps
     * it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This is the first step, so anything checkClass throws leaves the method before any
        // comparison is made. In that case no proxy is called and the realm is not touched.
        checkClass(clazz);

        // Each branch compares with equals, which for Class objects means the very same class. A
        // subclass of a listed model, or a same-named class from another class loader, matches no
        // branch and falls through to the exception. Only the first match is taken. Since the
        // listed classes all differ, the order changes only how many comparisons are made, not
        // which proxy is picked; ConstantData is found on the very first test.
        if (clazz.equals(com.elraro.merojobapp.model.ConstantData.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested class and gives it the generic type E without an unchecked conversion. A
            // null result passes through as null rather than failing the cast.
            return clazz.cast(com_elraro_merojobapp_model_ConstantDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.IdNameEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_IdNameEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJob.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJobDetail.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.AppliedJobList.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.BannerEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_BannerEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.ClientEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_ClientEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.Degree.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_DegreeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEmployee.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerFavoriteBy.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJob.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobApplied.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobListResponse.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobsApplicant.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.Job.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobListResponse.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobListResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobLocationsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobNew.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobNewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.JobServiceEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.LocationEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_LocationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.LogoEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_LogoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.OfferedSalaryEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.job.SavedJob.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_SavedJobRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.notification.JobData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_notification_JobDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.notification.NotificationModel.class)) {
            return clazz.cast(com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageAttributes.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.PhoneNumbersEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.ProficiencyEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.profile.Skills.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_SkillsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.RealmInteger.class)) {
            return clazz.cast(com_elraro_merojobapp_model_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.RealmString.class)) {
            return clazz.cast(com_elraro_merojobapp_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elraro.merojobapp.model.Token.class)) {
            return clazz.cast(com_elraro_merojobapp_model_TokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The exception comes from the inherited getMissingProxyClassException and is thrown
            // here, so an unknown class never yields a null return. No proxy was called on this
            // path, so nothing was written to the realm for this request.
            throw getMissingProxyClassException(clazz);
        }
    }

}
