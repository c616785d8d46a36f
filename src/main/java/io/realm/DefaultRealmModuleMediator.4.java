/*
 * Routes a Realm copy-or-update request for a model object to the generated proxy class of that
 * object's exact model type. The single method first works out the model class, taking the direct
 * superclass when obj is already a proxy. It then walks a chain of class-equality tests. The
 * matching branch reads that model's column info from the realm's schema, casts it and obj to the
 * proxy's own types, and delegates with the update flag, cache map and import flags passed through
 * unchanged. The result is cast back to the caller's type, and a class with no branch ends in the
 * exception from getMissingProxyClassException.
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
import java.util.Set;

/**
 * The class declares no fields, so every call depends only on its arguments and on the schema
 * reached through realm. The error for an unmatched class comes from
 * getMissingProxyClassException, inherited from RealmProxyMediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the matched proxy's copyOrUpdate returns, typed as E through clazz.cast.
     * The dispatch tests use equals, not isAssignableFrom. A plain user subclass of a listed model
     * therefore matches no branch and reaches the throw, while a proxy matches through its
     * superclass. Example: a ConstantData proxy resolves to ConstantData via getSuperclass, a
     * plain ConstantData keeps its own class, and both take the first branch. A null obj fails
     * with NullPointerException at obj.getClass(), before any branch runs.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The chain tries each class literal in turn until one equals clazz. Each literal appears
        // once, so at most one branch can match and the order of branches never changes the
        // outcome, only how many tests run first.
        if (clazz.equals(ConstantData.class)) {
            // Each branch follows one pattern, and a new model needs a matching import and branch.
            // The proxy class is the model's fully qualified name with dots turned into
            // underscores plus "RealmProxy", and its column info is a nested class named after the
            // model plus "ColumnInfo". Example: com.elraro.merojobapp.model.ConstantData maps to
            // com_elraro_merojobapp_model_ConstantDataRealmProxy and its ConstantDataColumnInfo.
            // The lookup uses the same class literal as the equals test above it. If the two ever
            // differ, the cast of the column info or of obj throws ClassCastException.
            return clazz.cast(com_elraro_merojobapp_model_ConstantDataRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_ConstantDataRealmProxy.ConstantDataColumnInfo) realm.getSchema().getColumnInfo(ConstantData.class), (ConstantData) obj, update, cache, flags));
        } else if (clazz.equals(IdNameEntity.class)) {
            // The cast (IdNameEntity) obj cannot fail once this test passes. clazz equals
            // IdNameEntity only when obj is an IdNameEntity or a proxy whose direct superclass is
            // IdNameEntity, and either way obj is an IdNameEntity.
            return clazz.cast(com_elraro_merojobapp_model_IdNameEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_IdNameEntityRealmProxy.IdNameEntityColumnInfo) realm.getSchema().getColumnInfo(IdNameEntity.class), (IdNameEntity) obj, update, cache, flags));
        } else if (clazz.equals(ApplicationJob.class)) {
            // Models in the job subpackage add one more segment to the proxy name.
            // com.elraro.merojobapp.model.job.ApplicationJob becomes
            // com_elraro_merojobapp_model_job_ApplicationJobRealmProxy, while the nested column
            // info class keeps the short name ApplicationJobColumnInfo.
            return clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.ApplicationJobColumnInfo) realm.getSchema().getColumnInfo(ApplicationJob.class), (ApplicationJob) obj, update, cache, flags));
        } else if (clazz.equals(ApplicationJobDetail.class)) {
            // ApplicationJobDetail and ApplicationJob share a name prefix but are separate Class
            // objects. equals keeps them apart, so each reaches its own proxy regardless of which
            // branch is listed first.
            return clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.ApplicationJobDetailColumnInfo) realm.getSchema().getColumnInfo(ApplicationJobDetail.class), (ApplicationJobDetail) obj, update, cache, flags));
        } else if (clazz.equals(AppliedJobList.class)) {
            // realm is used twice in each branch, once to read the schema's column info and once
            // as the first argument to the proxy. The proxy therefore always receives column info
            // taken from the same realm it is asked to write into.
            return clazz.cast(com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.AppliedJobListColumnInfo) realm.getSchema().getColumnInfo(AppliedJobList.class), (AppliedJobList) obj, update, cache, flags));
        } else if (clazz.equals(BannerEntity.class)) {
            // clazz.cast checks that the proxy's result is a BannerEntity before returning it as
            // E. A null result passes through as null, because Class.cast accepts null.
            return clazz.cast(com_elraro_merojobapp_model_job_BannerEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_BannerEntityRealmProxy.BannerEntityColumnInfo) realm.getSchema().getColumnInfo(BannerEntity.class), (BannerEntity) obj, update, cache, flags));
        } else if (clazz.equals(ClientEntity.class)) {
            // cache and flags are passed as the same object references the caller supplied. Any
            // change made to them during the proxy call is visible to the caller once this
            // returns.
            return clazz.cast(com_elraro_merojobapp_model_job_ClientEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_ClientEntityRealmProxy.ClientEntityColumnInfo) realm.getSchema().getColumnInfo(ClientEntity.class), (ClientEntity) obj, update, cache, flags));
        } else if (clazz.equals(Degree.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_DegreeRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_DegreeRealmProxy.DegreeColumnInfo) realm.getSchema().getColumnInfo(Degree.class), (Degree) obj, update, cache, flags));
        } else if (clazz.equals(EducationProgramEmployee.class)) {
            // EducationProgramEmployee and EducationProgramEntity are distinct model types with
            // separate proxies and column info. Because matching is on the exact class, neither
            // can be routed to the other's proxy.
            return clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.EducationProgramEmployeeColumnInfo) realm.getSchema().getColumnInfo(EducationProgramEmployee.class), (EducationProgramEmployee) obj, update, cache, flags));
        } else if (clazz.equals(EducationProgramEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.EducationProgramEntityColumnInfo) realm.getSchema().getColumnInfo(EducationProgramEntity.class), (EducationProgramEntity) obj, update, cache, flags));
        } else if (clazz.equals(EmployerFavoriteBy.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.EmployerFavoriteByColumnInfo) realm.getSchema().getColumnInfo(EmployerFavoriteBy.class), (EmployerFavoriteBy) obj, update, cache, flags));
        } else if (clazz.equals(EmployerJob.class)) {
            // EmployerJob and the three Employer-prefixed job models that follow are dispatched
            // independently. Even if one extended another, only exact class equality is tested
            // here, so each must keep its own branch.
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EmployerJobRealmProxy.EmployerJobColumnInfo) realm.getSchema().getColumnInfo(EmployerJob.class), (EmployerJob) obj, update, cache, flags));
        } else if (clazz.equals(EmployerJobApplied.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.EmployerJobAppliedColumnInfo) realm.getSchema().getColumnInfo(EmployerJobApplied.class), (EmployerJobApplied) obj, update, cache, flags));
        } else if (clazz.equals(EmployerJobListResponse.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.EmployerJobListResponseColumnInfo) realm.getSchema().getColumnInfo(EmployerJobListResponse.class), (EmployerJobListResponse) obj, update, cache, flags));
        } else if (clazz.equals(EmployerJobsApplicant.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.EmployerJobsApplicantColumnInfo) realm.getSchema().getColumnInfo(EmployerJobsApplicant.class), (EmployerJobsApplicant) obj, update, cache, flags));
        } else if (clazz.equals(Job.class)) {
            // Job, JobEntity and JobNew are three separate branches. A Job object never reaches
            // the JobEntity or JobNew proxy, since their class literals are not equal to
            // Job.class.
            return clazz.cast(com_elraro_merojobapp_model_job_JobRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_JobRealmProxy.JobColumnInfo) realm.getSchema().getColumnInfo(Job.class), (Job) obj, update, cache, flags));
        } else if (clazz.equals(JobEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_JobEntityRealmProxy.JobEntityColumnInfo) realm.getSchema().getColumnInfo(JobEntity.class), (JobEntity) obj, update, cache, flags));
        } else if (clazz.equals(JobListResponse.class)) {
            // column info is fetched from the schema on every call rather than held in a field.
            // Each JobListResponse copy therefore uses whatever the realm's schema holds for that
            // class at that moment.
            return clazz.cast(com_elraro_merojobapp_model_job_JobListResponseRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_JobListResponseRealmProxy.JobListResponseColumnInfo) realm.getSchema().getColumnInfo(JobListResponse.class), (JobListResponse) obj, update, cache, flags));
        } else if (clazz.equals(JobLocationsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.JobLocationsEntityColumnInfo) realm.getSchema().getColumnInfo(JobLocationsEntity.class), (JobLocationsEntity) obj, update, cache, flags));
        } else if (clazz.equals(JobNew.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobNewRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_JobNewRealmProxy.JobNewColumnInfo) realm.getSchema().getColumnInfo(JobNew.class), (JobNew) obj, update, cache, flags));
        } else if (clazz.equals(JobServiceEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.JobServiceEntityColumnInfo) realm.getSchema().getColumnInfo(JobServiceEntity.class), (JobServiceEntity) obj, update, cache, flags));
        } else if (clazz.equals(LocationEntity.class)) {
            // LocationEntity and JobLocationsEntity, dispatched above, are separate classes. A
            // JobLocationsEntity is not routed here even though both names contain Location.
            return clazz.cast(com_elraro_merojobapp_model_job_LocationEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_LocationEntityRealmProxy.LocationEntityColumnInfo) realm.getSchema().getColumnInfo(LocationEntity.class), (LocationEntity) obj, update, cache, flags));
        } else if (clazz.equals(LogoEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_LogoEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_LogoEntityRealmProxy.LogoEntityColumnInfo) realm.getSchema().getColumnInfo(LogoEntity.class), (LogoEntity) obj, update, cache, flags));
        } else if (clazz.equals(OfferedSalaryEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.OfferedSalaryEntityColumnInfo) realm.getSchema().getColumnInfo(OfferedSalaryEntity.class), (OfferedSalaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(SavedJob.class)) {
            // update is only forwarded. This mediator makes no choice between inserting and
            // updating a SavedJob; that decision happens inside the proxy's copyOrUpdate.
            return clazz.cast(com_elraro_merojobapp_model_job_SavedJobRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_job_SavedJobRealmProxy.SavedJobColumnInfo) realm.getSchema().getColumnInfo(SavedJob.class), (SavedJob) obj, update, cache, flags));
        } else if (clazz.equals(JobData.class)) {
            // Notification models use the notification segment.
            // com.elraro.merojobapp.model.notification.JobData maps to
            // com_elraro_merojobapp_model_notification_JobDataRealmProxy with nested
            // JobDataColumnInfo.
            return clazz.cast(com_elraro_merojobapp_model_notification_JobDataRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_notification_JobDataRealmProxy.JobDataColumnInfo) realm.getSchema().getColumnInfo(JobData.class), (JobData) obj, update, cache, flags));
        } else if (clazz.equals(NotificationModel.class)) {
            return clazz.cast(com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.NotificationModelColumnInfo) realm.getSchema().getColumnInfo(NotificationModel.class), (NotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(ContactsEntity.class)) {
            // Two subpackage levels both appear in the proxy name.
            // com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity becomes
            // com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.ContactsEntityColumnInfo) realm.getSchema().getColumnInfo(ContactsEntity.class), (ContactsEntity) obj, update, cache, flags));
        } else if (clazz.equals(EmployerAllData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.EmployerAllDataColumnInfo) realm.getSchema().getColumnInfo(EmployerAllData.class), (EmployerAllData) obj, update, cache, flags));
        } else if (clazz.equals(PublicSettingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.PublicSettingEntityColumnInfo) realm.getSchema().getColumnInfo(PublicSettingEntity.class), (PublicSettingEntity) obj, update, cache, flags));
        } else if (clazz.equals(ServiceEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class), (ServiceEntity) obj, update, cache, flags));
        } else if (clazz.equals(DateModel.class)) {
            // The jobseekerprofile models follow the same rule.
            // com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel maps to
            // com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy and its
            // DateModelColumnInfo.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.DateModelColumnInfo) realm.getSchema().getColumnInfo(DateModel.class), (DateModel) obj, update, cache, flags));
        } else if (clazz.equals(DisabilityEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.DisabilityEntityColumnInfo) realm.getSchema().getColumnInfo(DisabilityEntity.class), (DisabilityEntity) obj, update, cache, flags));
        } else if (clazz.equals(DisplayPictureEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.DisplayPictureEntityColumnInfo) realm.getSchema().getColumnInfo(DisplayPictureEntity.class), (DisplayPictureEntity) obj, update, cache, flags));
        } else if (clazz.equals(DocumentsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.DocumentsEntityColumnInfo) realm.getSchema().getColumnInfo(DocumentsEntity.class), (DocumentsEntity) obj, update, cache, flags));
        } else if (clazz.equals(FollowingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.FollowingEntityColumnInfo) realm.getSchema().getColumnInfo(FollowingEntity.class), (FollowingEntity) obj, update, cache, flags));
        } else if (clazz.equals(FollowingEntityViewer.class)) {
            // FollowingEntityViewer has its own proxy distinct from FollowingEntity above. A
            // FollowingEntityViewer object matches only this branch, because equals compares whole
            // Class objects and not name prefixes.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.FollowingEntityViewerColumnInfo) realm.getSchema().getColumnInfo(FollowingEntityViewer.class), (FollowingEntityViewer) obj, update, cache, flags));
        } else if (clazz.equals(InstitutionEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.InstitutionEntityColumnInfo) realm.getSchema().getColumnInfo(InstitutionEntity.class), (InstitutionEntity) obj, update, cache, flags));
        } else if (clazz.equals(JobSeekerPreference.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.JobSeekerPreferenceColumnInfo) realm.getSchema().getColumnInfo(JobSeekerPreference.class), (JobSeekerPreference) obj, update, cache, flags));
        } else if (clazz.equals(JobSeekerProfileAllData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.JobSeekerProfileAllDataColumnInfo) realm.getSchema().getColumnInfo(JobSeekerProfileAllData.class), (JobSeekerProfileAllData) obj, update, cache, flags));
        } else if (clazz.equals(PrefLocation.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.PrefLocationColumnInfo) realm.getSchema().getColumnInfo(PrefLocation.class), (PrefLocation) obj, update, cache, flags));
        } else if (clazz.equals(ProfileCompletionEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.ProfileCompletionEntityColumnInfo) realm.getSchema().getColumnInfo(ProfileCompletionEntity.class), (ProfileCompletionEntity) obj, update, cache, flags));
        } else if (clazz.equals(ProfileView.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.ProfileViewColumnInfo) realm.getSchema().getColumnInfo(ProfileView.class), (ProfileView) obj, update, cache, flags));
        } else if (clazz.equals(ProfileViewer.class)) {
            // ProfileViewer is matched separately from ProfileView and from the plain Viewer
            // branch further down. All three names overlap, but each class literal is distinct, so
            // each object reaches exactly one proxy.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.ProfileViewerColumnInfo) realm.getSchema().getColumnInfo(ProfileViewer.class), (ProfileViewer) obj, update, cache, flags));
        } else if (clazz.equals(ProgramEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.ProgramEntityColumnInfo) realm.getSchema().getColumnInfo(ProgramEntity.class), (ProgramEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReferencesEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.ReferencesEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesEntity.class), (ReferencesEntity) obj, update, cache, flags));
        } else if (clazz.equals(ResumeDownload.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.ResumeDownloadColumnInfo) realm.getSchema().getColumnInfo(ResumeDownload.class), (ResumeDownload) obj, update, cache, flags));
        } else if (clazz.equals(ResumeDownloadViewer.class)) {
            // ResumeDownloadViewer follows ResumeDownload with its own proxy and column info
            // types. Both the proxy class name and the ColumnInfo name on this line must match the
            // model's own name.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.ResumeDownloadViewerColumnInfo) realm.getSchema().getColumnInfo(ResumeDownloadViewer.class), (ResumeDownloadViewer) obj, update, cache, flags));
        } else if (clazz.equals(SocialAccountsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.SocialAccountsEntityColumnInfo) realm.getSchema().getColumnInfo(SocialAccountsEntity.class), (SocialAccountsEntity) obj, update, cache, flags));
        } else if (clazz.equals(Specialization.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.SpecializationColumnInfo) realm.getSchema().getColumnInfo(Specialization.class), (Specialization) obj, update, cache, flags));
        } else if (clazz.equals(UserEducationsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.UserEducationsEntityColumnInfo) realm.getSchema().getColumnInfo(UserEducationsEntity.class), (UserEducationsEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class), (UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserotherinfoEntity.class)) {
            // The proxy and column info names copy the class name's case exactly, so
            // UserotherinfoEntity yields UserotherinfoEntityRealmProxy and
            // UserotherinfoEntityColumnInfo. A rename of the model must be mirrored in the class
            // literal, the cast and both proxy names on this line.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.UserotherinfoEntityColumnInfo) realm.getSchema().getColumnInfo(UserotherinfoEntity.class), (UserotherinfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(UsersettingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.UsersettingEntityColumnInfo) realm.getSchema().getColumnInfo(UsersettingEntity.class), (UsersettingEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserTrainingsEntity.class)) {
            // UserTrainingsEntity is listed after UsersettingEntity, but since at most one literal
            // can equal clazz, the relative position of these branches has no effect on which
            // proxy runs.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.UserTrainingsEntityColumnInfo) realm.getSchema().getColumnInfo(UserTrainingsEntity.class), (UserTrainingsEntity) obj, update, cache, flags));
        } else if (clazz.equals(Viewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.ViewerColumnInfo) realm.getSchema().getColumnInfo(Viewer.class), (Viewer) obj, update, cache, flags));
        } else if (clazz.equals(WorkExperiencesEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.WorkExperiencesEntityColumnInfo) realm.getSchema().getColumnInfo(WorkExperiencesEntity.class), (WorkExperiencesEntity) obj, update, cache, flags));
        } else if (clazz.equals(LanguageAttributes.class)) {
            // LanguageAttributes sits directly in model.profile rather than in jobseekerprofile.
            // Its proxy prefix is therefore com_elraro_merojobapp_model_profile_ with no further
            // package segment.
            return clazz.cast(com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.LanguageAttributesColumnInfo) realm.getSchema().getColumnInfo(LanguageAttributes.class), (LanguageAttributes) obj, update, cache, flags));
        } else if (clazz.equals(LanguageEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.LanguageEntityColumnInfo) realm.getSchema().getColumnInfo(LanguageEntity.class), (LanguageEntity) obj, update, cache, flags));
        } else if (clazz.equals(PhoneNumbersEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.PhoneNumbersEntityColumnInfo) realm.getSchema().getColumnInfo(PhoneNumbersEntity.class), (PhoneNumbersEntity) obj, update, cache, flags));
        } else if (clazz.equals(ProficiencyEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.ProficiencyEntityColumnInfo) realm.getSchema().getColumnInfo(ProficiencyEntity.class), (ProficiencyEntity) obj, update, cache, flags));
        } else if (clazz.equals(Skills.class)) {
            // Skills shares the model.profile prefix with the language, phone and proficiency
            // models, so its proxy is com_elraro_merojobapp_model_profile_SkillsRealmProxy.
            return clazz.cast(com_elraro_merojobapp_model_profile_SkillsRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_profile_SkillsRealmProxy.SkillsColumnInfo) realm.getSchema().getColumnInfo(Skills.class), (Skills) obj, update, cache, flags));
        } else if (clazz.equals(RealmInteger.class)) {
            // RealmInteger and RealmString live in the base model package like ConstantData, yet
            // they are tested near the end. Their position only means more equals tests run before
            // they match.
            return clazz.cast(com_elraro_merojobapp_model_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), (RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_elraro_merojobapp_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(Token.class)) {
            // Token is the last branch, so a Token object is matched only after every earlier test
            // fails. Moving a branch changes how many comparisons run, not which proxy handles the
            // object.
            return clazz.cast(com_elraro_merojobapp_model_TokenRealmProxy.copyOrUpdate(realm, (com_elraro_merojobapp_model_TokenRealmProxy.TokenColumnInfo) realm.getSchema().getColumnInfo(Token.class), (Token) obj, update, cache, flags));
        } else {
            // Reached for any class without a branch, such as a model not listed above or a plain
            // subclass of a listed model. Throwing here means the method never returns null for an
            // unknown type; it exits with the exception from getMissingProxyClassException
            // instead.
            throw getMissingProxyClassException(clazz);
        }
    }

}
