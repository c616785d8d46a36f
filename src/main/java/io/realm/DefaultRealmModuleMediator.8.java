/*
 * Sends a collection of model objects to the generated proxy class for their model type, for
 * insert-or-update. The type comes from the first element alone: a proxy subclass is turned back
 * into its model class, and the result is matched against a chain of 65 exact class tests. That
 * first element goes to the proxy's single-object insertOrUpdate. If more elements remain, the
 * same iterator, already past the first element, goes to the same proxy's iterator overload. Both
 * calls share one HashMap from model object to Long, created afresh on every call, and a type
 * matching no test ends in the exception returned by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Package-private mediator that carries the module annotation with no arguments. It extends
 * RealmProxyMediator and overrides its bulk insertOrUpdate, reporting unknown model types through
 * getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Preconditions: objects must be non-null, and every element is expected to have the model
     * class of the first, because only the first is inspected. An empty collection does nothing.
     * The realm argument is passed unchanged to whichever proxy is chosen, and this method does
     * not check it, so any requirement on its state is left to the proxy methods. There is no
     * result; failure shows up only as a throw, either a NullPointerException from null input or
     * the exception built by getMissingProxyClassException.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The next() call below moves it past the first element
        // before it is handed to the iterator overload, so that overload receives only the
        // remaining elements. A freshly created iterator there would give the first element to the
        // proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts as null, but it is only read inside the hasNext branch after being assigned, so
        // the null never reaches an equals call.
        java.lang.Class<? extends RealmModel> clazz = null;
        // For an empty collection this test fails: no cache is allocated, no proxy is called and
        // the method returns normally. A null collection never gets here, because
        // objects.iterator() above throws NullPointerException first.
        if (iterator.hasNext()) {
            // This single next() call picks the element that decides the proxy for the whole
            // collection. A null first element makes the instanceof test below false and then
            // throws NullPointerException at getClass().
            RealmModel realmObj = iterator.next();
            // Managed objects are instances of a generated subclass that implements
            // RealmObjectProxy, so getSuperclass() yields the model class. Unmanaged objects are
            // plain model instances, and their own class is used. Example: a managed Job and an
            // unmanaged Job both resolve to Job.class and reach the same branch. Only one level is
            // climbed. A non-proxy subclass of a model class keeps its own class, matches no test
            // and ends at the throw in the first chain. The cast to Class<? extends RealmModel> is
            // unchecked.
            clazz = (java.lang.Class<? extends RealmModel>) ((realmObj instanceof RealmObjectProxy) ? realmObj.getClass().getSuperclass() : realmObj.getClass());
            // One map per call, passed to both the single-object call and the iterator call, so
            // whatever the first call records is visible while the remaining elements are
            // processed; nothing carries over to the next invocation. Capacity is the collection
            // size: for 10 objects HashMap rounds its table up to 16 slots, which hold 12 entries
            // before the first resize.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // Each test compares Class objects with equals, which is an exact match. No branch can
            // therefore shadow another, and the order of the chain changes only how many
            // comparisons run, not which proxy is picked. Fully qualified names leave the model
            // packages unimported, so model classes sharing a simple name in different packages
            // could both be listed without a clash.
            if (clazz.equals(com.elraro.merojobapp.model.ConstantData.class)) {
                // The cast is to the class just tested, so it holds for both a plain model
                // instance and a proxy subclass of it. This call handles only the first element;
                // the rest go to the iterator overload of the same proxy class in the second
                // chain.
                com_elraro_merojobapp_model_ConstantDataRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.ConstantData) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.IdNameEntity.class)) {
                // Trace for an unmanaged IdNameEntity list of two: clazz is IdNameEntity.class,
                // the ConstantData test fails, and this branch passes element one to the
                // single-object call. hasNext is then true, the second chain matches at its second
                // test, and the iterator, now holding only element two, goes to the bulk overload
                // with the same cache.
                com_elraro_merojobapp_model_IdNameEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.IdNameEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJob.class)) {
                com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.ApplicationJob) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJobDetail.class)) {
                com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.ApplicationJobDetail) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.AppliedJobList.class)) {
                com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.AppliedJobList) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.BannerEntity.class)) {
                com_elraro_merojobapp_model_job_BannerEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.BannerEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.ClientEntity.class)) {
                com_elraro_merojobapp_model_job_ClientEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.ClientEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.Degree.class)) {
                com_elraro_merojobapp_model_job_DegreeRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.Degree) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEmployee.class)) {
                com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EducationProgramEmployee) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEntity.class)) {
                com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EducationProgramEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerFavoriteBy.class)) {
                com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EmployerFavoriteBy) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJob.class)) {
                com_elraro_merojobapp_model_job_EmployerJobRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EmployerJob) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobApplied.class)) {
                com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EmployerJobApplied) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobListResponse.class)) {
                com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EmployerJobListResponse) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobsApplicant.class)) {
                com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.EmployerJobsApplicant) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.Job.class)) {
                com_elraro_merojobapp_model_job_JobRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.Job) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.JobEntity.class)) {
                com_elraro_merojobapp_model_job_JobEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.JobEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.JobListResponse.class)) {
                com_elraro_merojobapp_model_job_JobListResponseRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.JobListResponse) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.JobLocationsEntity.class)) {
                com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.JobLocationsEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.JobNew.class)) {
                com_elraro_merojobapp_model_job_JobNewRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.JobNew) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.JobServiceEntity.class)) {
                com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.JobServiceEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.LocationEntity.class)) {
                com_elraro_merojobapp_model_job_LocationEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.LocationEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.LogoEntity.class)) {
                com_elraro_merojobapp_model_job_LogoEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.LogoEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.OfferedSalaryEntity.class)) {
                com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.OfferedSalaryEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.job.SavedJob.class)) {
                com_elraro_merojobapp_model_job_SavedJobRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.job.SavedJob) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.notification.JobData.class)) {
                com_elraro_merojobapp_model_notification_JobDataRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.notification.JobData) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.notification.NotificationModel.class)) {
                com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.notification.NotificationModel) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity.class)) {
                com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData.class)) {
                com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity.class)) {
                com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity.class)) {
                com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData.class)) {
                // Every branch body here is one statement of the same shape: the proxy class for
                // the tested type, the realm, the element cast to that type, and the shared cache.
                // Adding a model class means one such condition and call in this chain and a
                // matching pair in the second chain.
                com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity.class)) {
                com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageAttributes.class)) {
                com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.LanguageAttributes) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageEntity.class)) {
                com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.LanguageEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.PhoneNumbersEntity.class)) {
                com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.PhoneNumbersEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.ProficiencyEntity.class)) {
                com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.ProficiencyEntity) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.profile.Skills.class)) {
                com_elraro_merojobapp_model_profile_SkillsRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.profile.Skills) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.RealmInteger.class)) {
                com_elraro_merojobapp_model_RealmIntegerRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.RealmInteger) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.RealmString.class)) {
                com_elraro_merojobapp_model_RealmStringRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.RealmString) realmObj, cache);
            } else if (clazz.equals(com.elraro.merojobapp.model.Token.class)) {
                com_elraro_merojobapp_model_TokenRealmProxy.insertOrUpdate(realm, (com.elraro.merojobapp.model.Token) realmObj, cache);
            } else {
                // Reached when the resolved class equals none of the 65 model classes, for example
                // an unregistered RealmModel type or a non-proxy subclass of a model class. No
                // proxy has been called yet on this path, so the collection is rejected before any
                // element is passed on.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so the iterator overload is only ever given an
            // iterator with at least one element left. The class is tested a second time instead
            // of reusing the first match, which is why each model class needs a branch in both
            // chains.
            if (iterator.hasNext()) {
                // Both chains must list the same classes. Take a class present only in the first
                // chain and a collection of two or more: its first element reaches the
                // single-object call, and then the else below throws. Whatever that call did stays
                // done as far as this method is concerned, while the remaining elements are never
                // passed on.
                if (clazz.equals(com.elraro.merojobapp.model.ConstantData.class)) {
                    // The iterator is positioned after the first element, so the proxy sees only
                    // elements two onward; for a three-element list it gets the second and third.
                    // The cache is the same instance that the first call received.
                    com_elraro_merojobapp_model_ConstantDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.IdNameEntity.class)) {
                    com_elraro_merojobapp_model_IdNameEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJob.class)) {
                    com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.ApplicationJobDetail.class)) {
                    com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.AppliedJobList.class)) {
                    com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.BannerEntity.class)) {
                    // This method does not loop over the remaining elements itself. Each element
                    // after the first reaches the proxy only through this one iterator call, made
                    // once per invocation.
                    com_elraro_merojobapp_model_job_BannerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.ClientEntity.class)) {
                    com_elraro_merojobapp_model_job_ClientEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.Degree.class)) {
                    com_elraro_merojobapp_model_job_DegreeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEmployee.class)) {
                    com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EducationProgramEntity.class)) {
                    com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerFavoriteBy.class)) {
                    com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJob.class)) {
                    com_elraro_merojobapp_model_job_EmployerJobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobApplied.class)) {
                    com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobListResponse.class)) {
                    com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.EmployerJobsApplicant.class)) {
                    com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.Job.class)) {
                    // Routing uses only clazz from the first element, and this method does not
                    // check the elements still in the iterator against Job. A mixed collection
                    // whose first element is a Job is therefore handed whole to the Job proxy's
                    // iterator overload.
                    com_elraro_merojobapp_model_job_JobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.JobEntity.class)) {
                    com_elraro_merojobapp_model_job_JobEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.JobListResponse.class)) {
                    com_elraro_merojobapp_model_job_JobListResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.JobLocationsEntity.class)) {
                    com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.JobNew.class)) {
                    com_elraro_merojobapp_model_job_JobNewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.JobServiceEntity.class)) {
                    com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.LocationEntity.class)) {
                    com_elraro_merojobapp_model_job_LocationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.LogoEntity.class)) {
                    com_elraro_merojobapp_model_job_LogoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.OfferedSalaryEntity.class)) {
                    com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.job.SavedJob.class)) {
                    com_elraro_merojobapp_model_job_SavedJobRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.notification.JobData.class)) {
                    com_elraro_merojobapp_model_notification_JobDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.notification.NotificationModel.class)) {
                    com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity.class)) {
                    com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData.class)) {
                    com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.PublicSettingEntity.class)) {
                    com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.employerprofile.ServiceEntity.class)) {
                    com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DateModel.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisabilityEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DisplayPictureEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntityViewer.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.InstitutionEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileCompletionEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileViewer.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ProgramEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ReferencesEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownloadViewer.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.SocialAccountsEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Specialization.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEducationsEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserotherinfoEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UsersettingEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.UserTrainingsEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.Viewer.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.jobseekerprofile.WorkExperiencesEntity.class)) {
                    com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageAttributes.class)) {
                    com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.LanguageEntity.class)) {
                    com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.PhoneNumbersEntity.class)) {
                    com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.ProficiencyEntity.class)) {
                    com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.profile.Skills.class)) {
                    com_elraro_merojobapp_model_profile_SkillsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.RealmInteger.class)) {
                    com_elraro_merojobapp_model_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.RealmString.class)) {
                    com_elraro_merojobapp_model_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elraro.merojobapp.model.Token.class)) {
                    // This method does not touch the iterator after this call, so how far it is
                    // consumed is up to the proxy method.
                    com_elraro_merojobapp_model_TokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Unlike the throw in the first chain, this one comes after the first element
                    // has already gone to a proxy's single-object call. The caller is left with
                    // that element processed and the remaining elements not passed on.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
