/*
 * Turns a Realm-managed model object into a standalone copy by sending it to the static copy
 * routine of the proxy class that matches its model class. The caller passes the object, a maximum
 * depth and a cache map. The copy method reads the model class from the object's proxy class and
 * walks one if-else chain of exact class comparisons. The first match calls that proxy's
 * createDetachedCopy, starting at depth 0, and the result is cast back to the caller's type. The
 * class holds no fields, so the only shared state is the cache map the caller owns, and the second
 * method simply returns a constant.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Makes detached copies of Realm model objects, picking the proxy for a model by the superclass
 * of its proxy class, and reports that a transformer is applied.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a detached copy of realmObject, typed as the caller's own model type E. The object
     * must be an instance of a proxy whose direct superclass is one of the listed model classes. A
     * null object throws NullPointerException at getClass(). A plain model instance that is not a
     * proxy has a superclass that matches no branch, so it reaches the final else and throws.
     * maxDepth and cache are passed unchanged to whichever proxy routine is chosen. This method
     * never reads or changes the map itself, so any reuse of copies across calls depends on the
     * caller passing the same map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The generated proxy extends the model class, so the superclass is the model class.
        Class clazz = realmObject.getClass().getSuperclass();
        // Every branch below either assigns this variable or throws, so the null start value never
        // survives to the return. It exists only as the declared starting point before the chain
        // runs.
        E processedRealmObject = null;
        if (clazz.equals(ConstantData.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_ConstantDataRealmProxy.createDetachedCopy((ConstantData) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(IdNameEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_IdNameEntityRealmProxy.createDetachedCopy((IdNameEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ApplicationJob.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.createDetachedCopy((ApplicationJob) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ApplicationJobDetail.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.createDetachedCopy((ApplicationJobDetail) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(AppliedJobList.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.createDetachedCopy((AppliedJobList) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(BannerEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_BannerEntityRealmProxy.createDetachedCopy((BannerEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ClientEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_ClientEntityRealmProxy.createDetachedCopy((ClientEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(Degree.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_DegreeRealmProxy.createDetachedCopy((Degree) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EducationProgramEmployee.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.createDetachedCopy((EducationProgramEmployee) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EducationProgramEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.createDetachedCopy((EducationProgramEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EmployerFavoriteBy.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.createDetachedCopy((EmployerFavoriteBy) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EmployerJob.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EmployerJobRealmProxy.createDetachedCopy((EmployerJob) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EmployerJobApplied.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.createDetachedCopy((EmployerJobApplied) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EmployerJobListResponse.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.createDetachedCopy((EmployerJobListResponse) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EmployerJobsApplicant.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.createDetachedCopy((EmployerJobsApplicant) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(Job.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_JobRealmProxy.createDetachedCopy((Job) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_JobEntityRealmProxy.createDetachedCopy((JobEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobListResponse.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_JobListResponseRealmProxy.createDetachedCopy((JobListResponse) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobLocationsEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.createDetachedCopy((JobLocationsEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobNew.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_JobNewRealmProxy.createDetachedCopy((JobNew) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobServiceEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.createDetachedCopy((JobServiceEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(LocationEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_LocationEntityRealmProxy.createDetachedCopy((LocationEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(LogoEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_LogoEntityRealmProxy.createDetachedCopy((LogoEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(OfferedSalaryEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.createDetachedCopy((OfferedSalaryEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(SavedJob.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_job_SavedJobRealmProxy.createDetachedCopy((SavedJob) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobData.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_notification_JobDataRealmProxy.createDetachedCopy((JobData) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(NotificationModel.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.createDetachedCopy((NotificationModel) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ContactsEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.createDetachedCopy((ContactsEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(EmployerAllData.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.createDetachedCopy((EmployerAllData) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(PublicSettingEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.createDetachedCopy((PublicSettingEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ServiceEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.createDetachedCopy((ServiceEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(DateModel.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.createDetachedCopy((DateModel) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(DisabilityEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.createDetachedCopy((DisabilityEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(DisplayPictureEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.createDetachedCopy((DisplayPictureEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(DocumentsEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.createDetachedCopy((DocumentsEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(FollowingEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.createDetachedCopy((FollowingEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(FollowingEntityViewer.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.createDetachedCopy((FollowingEntityViewer) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(InstitutionEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.createDetachedCopy((InstitutionEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobSeekerPreference.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.createDetachedCopy((JobSeekerPreference) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(JobSeekerProfileAllData.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.createDetachedCopy((JobSeekerProfileAllData) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(PrefLocation.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.createDetachedCopy((PrefLocation) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ProfileCompletionEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.createDetachedCopy((ProfileCompletionEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ProfileView.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.createDetachedCopy((ProfileView) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ProfileViewer.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.createDetachedCopy((ProfileViewer) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ProgramEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.createDetachedCopy((ProgramEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ReferencesEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.createDetachedCopy((ReferencesEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ResumeDownload.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.createDetachedCopy((ResumeDownload) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ResumeDownloadViewer.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.createDetachedCopy((ResumeDownloadViewer) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(SocialAccountsEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.createDetachedCopy((SocialAccountsEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(Specialization.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.createDetachedCopy((Specialization) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(UserEducationsEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.createDetachedCopy((UserEducationsEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(UserEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.createDetachedCopy((UserEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(UserotherinfoEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.createDetachedCopy((UserotherinfoEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(UsersettingEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.createDetachedCopy((UsersettingEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(UserTrainingsEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.createDetachedCopy((UserTrainingsEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(Viewer.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.createDetachedCopy((Viewer) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(WorkExperiencesEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.createDetachedCopy((WorkExperiencesEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(LanguageAttributes.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.createDetachedCopy((LanguageAttributes) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(LanguageEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.createDetachedCopy((LanguageEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(PhoneNumbersEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.createDetachedCopy((PhoneNumbersEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(ProficiencyEntity.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.createDetachedCopy((ProficiencyEntity) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(Skills.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_profile_SkillsRealmProxy.createDetachedCopy((Skills) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(RealmInteger.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(RealmString.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
            else if (clazz.equals(Token.class))
                processedRealmObject = (E) clazz.cast(com_elraro_merojobapp_model_TokenRealmProxy.createDetachedCopy((Token) realmObject, 0, maxDepth, cache));
            else
                throw getMissingProxyClassException(clazz);
        // When control gets here, the value is whatever object the matching proxy routine
        // returned, and it has passed clazz.cast. The result is the model-class instance the proxy
        // produced from the managed object, not the managed object itself. How deep its linked
        // objects are copied depends on the maxDepth the caller passed, since depth counting
        // starts at 0 in every branch above.
        return processedRealmObject;
    }

    /**
     * Part of the RealmProxyMediator contract alongside createDetachedCopy. This mediator answers
     * with a fixed value and does not inspect any model class or object at run time, so every
     * caller that asks this mediator gets the same answer on every call.
     */
    @Override
    public boolean transformerApplied() {
        // A hard-coded true, with no condition and no state read. Changing it changes the answer
        // given for every model class in this module at once, because the method cannot tell one
        // class from another.
        return true;
    }
}
