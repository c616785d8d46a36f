/*
 * Builds a new instance of the generated proxy for a given model class and reports the set of
 * model classes the mediator serves. newInstance first loads the realm, row, column info,
 * default-value flag and excluded field names into the context held by BaseRealm.objectContext. It
 * then checks the class and walks an exact-match chain of class comparisons to build the one proxy
 * that fits. Finally it clears that context, whether a proxy was returned or an exception was
 * thrown. getModelClasses hands back the shared static set MODEL_CLASSES. A model type that the
 * set reports but that has no branch in the chain would reach the missing-proxy exception, so
 * adding a model needs an entry in both places.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Marks this mediator as a Realm module. Because the class is package-private, only code in
 * io.realm can name it directly; other code reaches it through the RealmProxyMediator type it
 * extends.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes handed out by getModelClasses. Because it is static, every instance
     * shares one set. Because the getter returns the field itself, each caller receives that same
     * object rather than a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns a fresh proxy of clazz bound to the given row. baseRealm arrives as Object and is
     * cast to BaseRealm when it is stored, so a value of any other type fails with
     * ClassCastException before a proxy is made, and the finally block still runs. Example:
     * newInstance(Job.class, realm, row, info, false, emptyList) sets the context and passes
     * checkClass. Every equality test then fails until the Job branch, which returns a new Job
     * proxy typed as Job. The context is cleared before the caller receives the object.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the context object that proxy construction relies on. It is taken before the try
        // so that the finally block can always reach it to clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Loads all binding data into the context before any proxy exists. The proxy
            // constructors below take no arguments, so this context is the only route by which the
            // realm, row, column info, default-value flag and excluded fields reach the new
            // object.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validates clazz only after the context is set. If the check throws, the finally
            // block still clears the context, so no partly set state is left for the next call.
            checkClass(clazz);

            // Each branch uses equals, which is an exact match, so a subclass of a model class
            // matches no branch and falls through to the missing-proxy exception. The branches are
            // mutually exclusive, so their order changes only how many comparisons run, not which
            // proxy is returned. A class near the end, such as Token, is compared against every
            // earlier entry first.
            if (clazz.equals(ConstantData.class)) {
                // clazz.cast gives the result the caller's type E without an unchecked cast. It
                // succeeds because each generated proxy extends the model class it was matched
                // against, so a branch that paired a class with the wrong proxy would fail here
                // with ClassCastException.
                return clazz.cast(new com_elraro_merojobapp_model_ConstantDataRealmProxy());
            } else if (clazz.equals(IdNameEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_IdNameEntityRealmProxy());
            } else if (clazz.equals(ApplicationJob.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_ApplicationJobRealmProxy());
            } else if (clazz.equals(ApplicationJobDetail.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_ApplicationJobDetailRealmProxy());
            } else if (clazz.equals(AppliedJobList.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_AppliedJobListRealmProxy());
            } else if (clazz.equals(BannerEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_BannerEntityRealmProxy());
            } else if (clazz.equals(ClientEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_ClientEntityRealmProxy());
            } else if (clazz.equals(Degree.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_DegreeRealmProxy());
            } else if (clazz.equals(EducationProgramEmployee.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EducationProgramEmployeeRealmProxy());
            } else if (clazz.equals(EducationProgramEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EducationProgramEntityRealmProxy());
            } else if (clazz.equals(EmployerFavoriteBy.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EmployerFavoriteByRealmProxy());
            } else if (clazz.equals(EmployerJob.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EmployerJobRealmProxy());
            } else if (clazz.equals(EmployerJobApplied.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EmployerJobAppliedRealmProxy());
            } else if (clazz.equals(EmployerJobListResponse.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EmployerJobListResponseRealmProxy());
            } else if (clazz.equals(EmployerJobsApplicant.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_EmployerJobsApplicantRealmProxy());
            } else if (clazz.equals(Job.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_JobRealmProxy());
            } else if (clazz.equals(JobEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_JobEntityRealmProxy());
            } else if (clazz.equals(JobListResponse.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_JobListResponseRealmProxy());
            } else if (clazz.equals(JobLocationsEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_JobLocationsEntityRealmProxy());
            } else if (clazz.equals(JobNew.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_JobNewRealmProxy());
            } else if (clazz.equals(JobServiceEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_JobServiceEntityRealmProxy());
            } else if (clazz.equals(LocationEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_LocationEntityRealmProxy());
            } else if (clazz.equals(LogoEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_LogoEntityRealmProxy());
            } else if (clazz.equals(OfferedSalaryEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_OfferedSalaryEntityRealmProxy());
            } else if (clazz.equals(SavedJob.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_job_SavedJobRealmProxy());
            } else if (clazz.equals(JobData.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_notification_JobDataRealmProxy());
            } else if (clazz.equals(NotificationModel.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_notification_NotificationModelRealmProxy());
            } else if (clazz.equals(ContactsEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_employerprofile_ContactsEntityRealmProxy());
            } else if (clazz.equals(EmployerAllData.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_employerprofile_EmployerAllDataRealmProxy());
            } else if (clazz.equals(PublicSettingEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_employerprofile_PublicSettingEntityRealmProxy());
            } else if (clazz.equals(ServiceEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_employerprofile_ServiceEntityRealmProxy());
            } else if (clazz.equals(DateModel.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_DateModelRealmProxy());
            } else if (clazz.equals(DisabilityEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_DisabilityEntityRealmProxy());
            } else if (clazz.equals(DisplayPictureEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_DisplayPictureEntityRealmProxy());
            } else if (clazz.equals(DocumentsEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_DocumentsEntityRealmProxy());
            } else if (clazz.equals(FollowingEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityRealmProxy());
            } else if (clazz.equals(FollowingEntityViewer.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_FollowingEntityViewerRealmProxy());
            } else if (clazz.equals(InstitutionEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_InstitutionEntityRealmProxy());
            } else if (clazz.equals(JobSeekerPreference.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerPreferenceRealmProxy());
            } else if (clazz.equals(JobSeekerProfileAllData.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_JobSeekerProfileAllDataRealmProxy());
            } else if (clazz.equals(PrefLocation.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_PrefLocationRealmProxy());
            } else if (clazz.equals(ProfileCompletionEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileCompletionEntityRealmProxy());
            } else if (clazz.equals(ProfileView.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewRealmProxy());
            } else if (clazz.equals(ProfileViewer.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ProfileViewerRealmProxy());
            } else if (clazz.equals(ProgramEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ProgramEntityRealmProxy());
            } else if (clazz.equals(ReferencesEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ReferencesEntityRealmProxy());
            } else if (clazz.equals(ResumeDownload.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadRealmProxy());
            } else if (clazz.equals(ResumeDownloadViewer.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ResumeDownloadViewerRealmProxy());
            } else if (clazz.equals(SocialAccountsEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_SocialAccountsEntityRealmProxy());
            } else if (clazz.equals(Specialization.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_SpecializationRealmProxy());
            } else if (clazz.equals(UserEducationsEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_UserEducationsEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_UserEntityRealmProxy());
            } else if (clazz.equals(UserotherinfoEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_UserotherinfoEntityRealmProxy());
            } else if (clazz.equals(UsersettingEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_UsersettingEntityRealmProxy());
            } else if (clazz.equals(UserTrainingsEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_UserTrainingsEntityRealmProxy());
            } else if (clazz.equals(Viewer.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_ViewerRealmProxy());
            } else if (clazz.equals(WorkExperiencesEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_jobseekerprofile_WorkExperiencesEntityRealmProxy());
            } else if (clazz.equals(LanguageAttributes.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_LanguageAttributesRealmProxy());
            } else if (clazz.equals(LanguageEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_LanguageEntityRealmProxy());
            } else if (clazz.equals(PhoneNumbersEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_PhoneNumbersEntityRealmProxy());
            } else if (clazz.equals(ProficiencyEntity.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_ProficiencyEntityRealmProxy());
            } else if (clazz.equals(Skills.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_profile_SkillsRealmProxy());
            } else if (clazz.equals(RealmInteger.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_RealmIntegerRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_RealmStringRealmProxy());
            } else if (clazz.equals(Token.class)) {
                return clazz.cast(new com_elraro_merojobapp_model_TokenRealmProxy());
            } else {
                // Reached for any class without a branch, such as a subclass of a model class or a
                // model left out of this chain. The helper builds the exception and this line
                // throws it. The finally block below still clears the context before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by normal return or by exception. The realm, row and
            // column info set above are dropped once the proxy is built, so a later construction
            // that did not set its own context cannot pick them up.
            objectContext.clear();
        }
    }

    /**
     * Returns the static set itself with no work per call, so repeated calls are cheap. Every
     * caller shares that one object, which means any change one caller could make to it would be
     * visible to all the others.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
