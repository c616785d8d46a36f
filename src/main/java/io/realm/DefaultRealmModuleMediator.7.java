/*
 * Sends one model object to the write routine generated for its exact class, so a caller holding
 * only a RealmModel can insert or update it in a Realm. The single method first finds the model
 * class, stepping past the generated proxy subclass when the object is a RealmObjectProxy. It then
 * tests that class for equality against each of 65 model classes in turn and calls the matching
 * proxy's static insertOrUpdate with the same realm and cache. No state is kept between calls; the
 * only shared state is the cache map the caller supplies, which is passed on as is. A class that
 * matches no branch ends in the exception built by the base mediator.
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
 * The class is package-private, so only code in the io.realm package can name or create it. Its
 * one override plugs into RealmProxyMediator's insert-or-update hook.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Neither the realm nor the cache is read here; both are only handed to the chosen proxy
     * routine. For an unmanaged Job created with new, getClass() is Job.class and is used
     * directly. For a managed Job, the object is a RealmObjectProxy, so its superclass is taken
     * instead, and both cases reach the Job branch. A null object fails before any branch:
     * instanceof is false for null, and the object.getClass() call that follows throws
     * NullPointerException.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // Matching uses equals on Class objects, so only an exact class counts. A plain subclass
        // of ConstantData that is not a proxy skips every branch and reaches the exception at the
        // end. Each class appears in exactly one branch, so the order of the chain never changes
        // which routine runs. The order follows the proxy names case-insensitively: ConstantData
        // and IdNameEntity first, then the job, notification and profile packages, then
        // RealmInteger, RealmString and Token.
        if (clazz.equals(ConstantData.class)) {
            // The cast cannot fail because the class was just matched exactly. The proxy routine
            // does the actual write, with the caller's realm and cache.
            com_elraro_merojobapp_model_ConstantDataRealmProxy.insertOrUpdate(realm, (ConstantData) object, cache);
        } else if (clazz.equals(IdNameEntity.class)) {
            // Costs two comparisons, one failed against ConstantData and one match, before the
            // write begins.
            com_elraro_merojobapp_model_IdNameEntityRealmProxy.insertOrUpdate(realm, (IdNameEntity) object, cache);
        } else if (clazz.equals(ApplicationJob.class)) {
            com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.insertOrUpdate(realm, (ApplicationJob) object, cache);
        } else if (clazz.equals(ApplicationJobDetail.class)) {
            com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.insertOrUpdate(realm, (ApplicationJobDetail) object, cache);
        } else if (clazz.equals(AppliedJobList.class)) {
            com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.insertOrUpdate(realm, (AppliedJobList) object, cache);
        } else if (clazz.equals(BannerEntity.class)) {
            com_elraro_merojobapp_model_job_BannerEntityRealmProxy.insertOrUpdate(realm, (BannerEntity) object, cache);
        } else if (clazz.equals(ClientEntity.class)) {
            com_elraro_merojobapp_model_job_ClientEntityRealmProxy.insertOrUpdate(realm, (ClientEntity) object, cache);
        } else if (clazz.equals(Degree.class)) {
            com_elraro_merojobapp_model_job_DegreeRealmProxy.insertOrUpdate(realm, (Degree) object, cache);
        } else if (clazz.equals(EducationProgramEmployee.class)) {
            com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.insertOrUpdate(realm, (EducationProgramEmployee) object, cache);
        } else if (clazz.equals(EducationProgramEntity.class)) {
            com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.insertOrUpdate(realm, (EducationProgramEntity) object, cache);
        } else if (clazz.equals(EmployerFavoriteBy.class)) {
            com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.insertOrUpdate(realm, (EmployerFavoriteBy) object, cache);
        } else if (clazz.equals(EmployerJob.class)) {
            // EmployerJob, EmployerJobApplied, EmployerJobListResponse and EmployerJobsApplicant
            // are four distinct classes with four distinct proxies. Changing one of these branches
            // leaves the others untouched.
            com_elraro_merojobapp_model_job_EmployerJobRealmProxy.insertOrUpdate(realm, (EmployerJob) object, cache);
        } else if (clazz.equals(EmployerJobApplied.class)) {
            com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.insertOrUpdate(realm, (EmployerJobApplied) object, cache);
        } else if (clazz.equals(EmployerJobListResponse.class)) {
            com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.insertOrUpdate(realm, (EmployerJobListResponse) object, cache);
        } else if (clazz.equals(EmployerJobsApplicant.class)) {
            com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.insertOrUpdate(realm, (EmployerJobsApplicant) object, cache);
        } else if (clazz.equals(Job.class)) {
            // Only an object whose class is exactly Job lands here. JobEntity, JobNew,
            // JobListResponse and SavedJob each go to their own proxy routine, so the
            // near-identical names never share a write path.
            com_elraro_merojobapp_model_job_JobRealmProxy.insertOrUpdate(realm, (Job) object, cache);
        } else if (clazz.equals(JobEntity.class)) {
            com_elraro_merojobapp_model_job_JobEntityRealmProxy.insertOrUpdate(realm, (JobEntity) object, cache);
        } else if (clazz.equals(JobListResponse.class)) {
            com_elraro_merojobapp_model_job_JobListResponseRealmProxy.insertOrUpdate(realm, (JobListResponse) object, cache);
        } else if (clazz.equals(JobLocationsEntity.class)) {
            com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.insertOrUpdate(realm, (JobLocationsEntity) object, cache);
        } else if (clazz.equals(JobNew.class)) {
            com_elraro_merojobapp_model_job_JobNewRealmProxy.insertOrUpdate(realm, (JobNew) object, cache);
        } else if (clazz.equals(JobServiceEntity.class)) {
            com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.insertOrUpdate(realm, (JobServiceEntity) object, cache);
        } else if (clazz.equals(LocationEntity.class)) {
            com_elraro_merojobapp_model_job_LocationEntityRealmProxy.insertOrUpdate(realm, (LocationEntity) object, cache);
        } else if (clazz.equals(LogoEntity.class)) {
            com_elraro_merojobapp_model_job_LogoEntityRealmProxy.insertOrUpdate(realm, (LogoEntity) object, cache);
        } else if (clazz.equals(OfferedSalaryEntity.class)) {
            com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.insertOrUpdate(realm, (OfferedSalaryEntity) object, cache);
        } else if (clazz.equals(SavedJob.class)) {
            // This closes the 25 classes of the job package; the next two branches cover the
            // notification package.
            com_elraro_merojobapp_model_job_SavedJobRealmProxy.insertOrUpdate(realm, (SavedJob) object, cache);
        } else if (clazz.equals(JobData.class)) {
            com_elraro_merojobapp_model_notification_JobDataRealmProxy.insertOrUpdate(realm, (JobData) object, cache);
        } else if (clazz.equals(NotificationModel.class)) {
            // JobData and NotificationModel are matched separately, so a NotificationModel write
            // is never routed to the JobData routine.
            com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.insertOrUpdate(realm, (NotificationModel) object, cache);
        } else if (clazz.equals(ContactsEntity.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.insertOrUpdate(realm, (ContactsEntity) object, cache);
        } else if (clazz.equals(EmployerAllData.class)) {
            // The four branches from ContactsEntity to ServiceEntity cover the employerprofile
            // package. Each still needs its own test because matching is by class identity, not by
            // package.
            com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.insertOrUpdate(realm, (EmployerAllData) object, cache);
        } else if (clazz.equals(PublicSettingEntity.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.insertOrUpdate(realm, (PublicSettingEntity) object, cache);
        } else if (clazz.equals(ServiceEntity.class)) {
            com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.insertOrUpdate(realm, (ServiceEntity) object, cache);
        } else if (clazz.equals(DateModel.class)) {
            // DateModel opens the 26 jobseekerprofile classes, the longest group in the chain.
            com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.insertOrUpdate(realm, (DateModel) object, cache);
        } else if (clazz.equals(DisabilityEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.insertOrUpdate(realm, (DisabilityEntity) object, cache);
        } else if (clazz.equals(DisplayPictureEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.insertOrUpdate(realm, (DisplayPictureEntity) object, cache);
        } else if (clazz.equals(DocumentsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.insertOrUpdate(realm, (DocumentsEntity) object, cache);
        } else if (clazz.equals(FollowingEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.insertOrUpdate(realm, (FollowingEntity) object, cache);
        } else if (clazz.equals(FollowingEntityViewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.insertOrUpdate(realm, (FollowingEntityViewer) object, cache);
        } else if (clazz.equals(InstitutionEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.insertOrUpdate(realm, (InstitutionEntity) object, cache);
        } else if (clazz.equals(JobSeekerPreference.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.insertOrUpdate(realm, (JobSeekerPreference) object, cache);
        } else if (clazz.equals(JobSeekerProfileAllData.class)) {
            // Like every branch, this passes on only the one object it was given. Any objects it
            // refers to are left to the proxy routine, which receives the same cache, so related
            // writes reached from this call share one map.
            com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.insertOrUpdate(realm, (JobSeekerProfileAllData) object, cache);
        } else if (clazz.equals(PrefLocation.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.insertOrUpdate(realm, (PrefLocation) object, cache);
        } else if (clazz.equals(ProfileCompletionEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.insertOrUpdate(realm, (ProfileCompletionEntity) object, cache);
        } else if (clazz.equals(ProfileView.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.insertOrUpdate(realm, (ProfileView) object, cache);
        } else if (clazz.equals(ProfileViewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.insertOrUpdate(realm, (ProfileViewer) object, cache);
        } else if (clazz.equals(ProgramEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.insertOrUpdate(realm, (ProgramEntity) object, cache);
        } else if (clazz.equals(ReferencesEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.insertOrUpdate(realm, (ReferencesEntity) object, cache);
        } else if (clazz.equals(ResumeDownload.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.insertOrUpdate(realm, (ResumeDownload) object, cache);
        } else if (clazz.equals(ResumeDownloadViewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.insertOrUpdate(realm, (ResumeDownloadViewer) object, cache);
        } else if (clazz.equals(SocialAccountsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.insertOrUpdate(realm, (SocialAccountsEntity) object, cache);
        } else if (clazz.equals(Specialization.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.insertOrUpdate(realm, (Specialization) object, cache);
        } else if (clazz.equals(UserEducationsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.insertOrUpdate(realm, (UserEducationsEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(UserotherinfoEntity.class)) {
            // The proxy names keep the model names' exact casing, here UserotherinfoEntity and
            // UsersettingEntity. That casing is also why these two sort before UserTrainingsEntity
            // in the case-insensitive order.
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.insertOrUpdate(realm, (UserotherinfoEntity) object, cache);
        } else if (clazz.equals(UsersettingEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.insertOrUpdate(realm, (UsersettingEntity) object, cache);
        } else if (clazz.equals(UserTrainingsEntity.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.insertOrUpdate(realm, (UserTrainingsEntity) object, cache);
        } else if (clazz.equals(Viewer.class)) {
            com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.insertOrUpdate(realm, (Viewer) object, cache);
        } else if (clazz.equals(WorkExperiencesEntity.class)) {
            // Last of the 26 jobseekerprofile classes; the branches after it return to the profile
            // package itself.
            com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.insertOrUpdate(realm, (WorkExperiencesEntity) object, cache);
        } else if (clazz.equals(LanguageAttributes.class)) {
            // The five classes directly in the profile package come after both of its subpackages,
            // in keeping with the ordering described above.
            com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.insertOrUpdate(realm, (LanguageAttributes) object, cache);
        } else if (clazz.equals(LanguageEntity.class)) {
            com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.insertOrUpdate(realm, (LanguageEntity) object, cache);
        } else if (clazz.equals(PhoneNumbersEntity.class)) {
            com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.insertOrUpdate(realm, (PhoneNumbersEntity) object, cache);
        } else if (clazz.equals(ProficiencyEntity.class)) {
            com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.insertOrUpdate(realm, (ProficiencyEntity) object, cache);
        } else if (clazz.equals(Skills.class)) {
            com_elraro_merojobapp_model_profile_SkillsRealmProxy.insertOrUpdate(realm, (Skills) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger and RealmString are model classes with their own proxies. They are
            // dispatched like any other entity, not treated as plain values.
            com_elraro_merojobapp_model_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_elraro_merojobapp_model_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(Token.class)) {
            // Token is the last candidate. A Token object is compared 65 times, 64 of them
            // failing, before its write starts, while ConstantData needs one comparison.
            com_elraro_merojobapp_model_TokenRealmProxy.insertOrUpdate(realm, (Token) object, cache);
        } else {
            // Reached for any class outside the 65 above, such as a plain subclass of a listed
            // model or a proxy whose superclass is not listed. The base mediator builds the
            // exception from that class. This method has written nothing to the realm by then.
            throw getMissingProxyClassException(clazz);
        }
    }

}
