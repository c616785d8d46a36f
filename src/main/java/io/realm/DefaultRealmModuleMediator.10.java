/*
 * Picks, for each of the 65 model classes listed here, the matching proxy class that builds an
 * instance of it from a JSON stream. createUsingJsonStream first hands clazz to checkClass, then
 * walks one if-else chain of exact Class.equals tests. When a test matches, it calls that proxy's
 * static createUsingJsonStream with the same realm and reader and casts the result back to the
 * requested type. A class with no branch ends in the exception built by
 * getMissingProxyClassException. No state is kept between calls, and the realm and reader stay
 * with the caller.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Reads a model object from a JSON stream by finding the proxy class registered for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The type parameter ties the return type to clazz, so a caller asking for Job.class gets a
     * Job back without a cast of its own. IOException is not caught anywhere in this method. An
     * IOException that a proxy throws while reading goes straight to the caller, and the reader is
     * left wherever that read stopped.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs the base class check on clazz before any branch is tried, so an argument it rejects
        // never reaches the comparisons below. If clazz were null, the first clazz.equals call
        // would throw a NullPointerException, because equals is called on clazz itself.
        checkClass(clazz);

        // Each test is exact Class equality, not isAssignableFrom, so a subclass or proxy class
        // passed as clazz matches no branch and falls through to the final else. Equality is exact
        // and every model class appears once, so the order of the branches never changes which
        // proxy is chosen. It only sets how many comparisons run. The branches are sorted
        // case-insensitively by package and class name, and a new model's branch can be placed by
        // that order.
        if (clazz.equals(ConstantData.class)) {
            // Worked trace: for ConstantData.class this first test matches, so one comparison is
            // made. For Degree.class seven tests fail and the eighth matches. For Token.class, the
            // last branch, 64 tests fail before the 65th matches.
            return clazz.cast(com_elraro_merojobapp_model_ConstantDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdNameEntity.class)) {
            // clazz.cast checks the proxy's return value against the requested class at run time
            // and throws ClassCastException if it is not an instance. A null return passes through
            // cast unchanged as null.
            return clazz.cast(com_elraro_merojobapp_model_IdNameEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApplicationJob.class)) {
            // The 23 classes of the job package run from here through SavedJob. Like every branch
            // in this chain, each one passes realm and reader on unchanged, so the proxy reads
            // from the reader's current position into the realm the caller supplied.
            return clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApplicationJobDetail.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppliedJobList.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_AppliedJobListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_BannerEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClientEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_ClientEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Degree.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_DegreeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EducationProgramEmployee.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EducationProgramEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployerFavoriteBy.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployerJob.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployerJobApplied.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployerJobListResponse.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployerJobsApplicant.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Job.class)) {
            // Job, JobEntity and JobNew are distinct classes with their own proxies. Matching is
            // on the Class object, not on the name, so the shared prefix never lets one be taken
            // for another.
            return clazz.cast(com_elraro_merojobapp_model_job_JobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobListResponse.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobListResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobLocationsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobNew.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobNewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobServiceEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_LocationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogoEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_LogoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfferedSalaryEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedJob.class)) {
            return clazz.cast(com_elraro_merojobapp_model_job_SavedJobRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobData.class)) {
            // The two notification classes come next, at comparisons 26 and 27, after all 23 job
            // classes have been tested.
            return clazz.cast(com_elraro_merojobapp_model_notification_JobDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationModel.class)) {
            return clazz.cast(com_elraro_merojobapp_model_notification_NotificationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactsEntity.class)) {
            // The profile subpackages sort ahead of the classes directly in the profile package.
            // In a case-insensitive order, employerprofile and jobseekerprofile come before
            // LanguageAttributes, so these four employer profile classes take comparisons 28 to
            // 31.
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployerAllData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PublicSettingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DateModel.class)) {
            // The largest group holds 26 job seeker profile classes, from DateModel at comparison
            // 32 to WorkExperiencesEntity at comparison 57.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DisabilityEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DisplayPictureEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FollowingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FollowingEntityViewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InstitutionEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobSeekerPreference.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JobSeekerProfileAllData.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrefLocation.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileCompletionEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileView.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileViewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProgramEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReferencesEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResumeDownload.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResumeDownloadViewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SocialAccountsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Specialization.class)) {
            // Viewer, ProfileViewer, ResumeDownloadViewer and FollowingEntityViewer are four
            // separate classes, each with its own proxy call. Selection is by class identity, so
            // none of them can be picked in place of another.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserEducationsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserotherinfoEntity.class)) {
            // UserotherinfoEntity sits between UserEntity and UsersettingEntity, and
            // UserTrainingsEntity comes after both. This follows from the ordering ignoring case.
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsersettingEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserTrainingsEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Viewer.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkExperiencesEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LanguageAttributes.class)) {
            // The five classes directly in the profile package follow both of its subpackages and
            // take comparisons 58 to 62, ending with Skills.
            return clazz.cast(com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LanguageEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhoneNumbersEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProficiencyEntity.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Skills.class)) {
            return clazz.cast(com_elraro_merojobapp_model_profile_SkillsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            // The three classes directly in the model package come last, after every subpackage.
            // RealmInteger, RealmString and Token therefore cost the most comparisons: 63, 64 and
            // 65.
            return clazz.cast(com_elraro_merojobapp_model_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_elraro_merojobapp_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Token.class)) {
            // This is the final match. Any clazz that gets past this test has failed all 65
            // comparisons.
            return clazz.cast(com_elraro_merojobapp_model_TokenRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when none of the 65 tests matched, for example for a class missing from
            // this list or a subclass of a listed one. The exception comes from the base class and
            // is thrown here rather than returned, so every path through the method either returns
            // a result or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

}
