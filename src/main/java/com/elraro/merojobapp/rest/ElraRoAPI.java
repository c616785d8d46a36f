/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: Retrofit builds an
 * implementation, and each method returns a Call that sends one request when executed or enqueued.
 * Every method takes the app key as a per-request APP-KEY header, and methods for signed-in users
 * also take an Authorization value, so callers need both before making a call. JSON bodies are
 * either model objects serialized by the Retrofit instance's converter or prebuilt RequestBody
 * instances. Replies are parsed into model types or left as raw ResponseBody, and several methods
 * reach the same path with different response types, so the method chosen decides the parsed
 * shape.
 */
package com.elraro.merojobapp.rest;

import com.elraro.merojobapp.model.BlogCategoryPostModel;
import com.elraro.merojobapp.model.BlogDetailModel;
import com.elraro.merojobapp.model.BlogListModel;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.FacebookSignIn;
import com.elraro.merojobapp.model.LoginPostBody;
import com.elraro.merojobapp.model.LoginResponse;
import com.elraro.merojobapp.model.RegisterNewUser;
import com.elraro.merojobapp.model.RegisterUserResponse;
import com.elraro.merojobapp.model.job.ApplicationJob;
import com.elraro.merojobapp.model.job.ApplicationJobDetail;
import com.elraro.merojobapp.model.job.EmployerJob;
import com.elraro.merojobapp.model.job.EmployerJobListResponse;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.JobApply;
import com.elraro.merojobapp.model.job.JobApplyResponse;
import com.elraro.merojobapp.model.job.JobListResponse;
import com.elraro.merojobapp.model.job.JobResponse;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.job.SavedJobList;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerBasicInfo;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload;
import com.elraro.merojobapp.model.resetPassword.ResetPassword;
import com.elraro.merojobapp.model.resetPassword.ResetPasswordResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve against the host root of the base URL, and paths without
 * one are appended to the base URL's own path. Both forms reach the same URL only when that path
 * is just the root, so keep the mix of forms in mind before changing the base URL.
 */
public interface ElraRoAPI {

    /**
     * Sends no query parameters, unlike getModifiedAt, which reaches this same path with filters
     * and parses the reply into JobListResponse rather than JobResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET("/api/v1/jobs/")
    Call<JobResponse> getJobList(@Header("APP-KEY") String APPKEY);


    /**
     * The id becomes one path segment with no trailing slash, for example id 42 gives
     * /api/v1/jobs/42. getApplicantJob requests this same URL but parses the reply as
     * ApplicationJobDetail, and only this method omits the Accept header.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/jobs/{id}")
    Call<Job> getJobDetails(@Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * The Authorization value is sent verbatim, so any scheme prefix the server expects must
     * already be part of the token string.
     */
    @GET("/api/v1/clients/jobs/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<EmployerJobListResponse> getEmployerJobs(@Header(value = "Authorization")
                                                          String token, @Header("APP-KEY") String APPKEY);


    /**
     * Has no leading slash, so it resolves relative to the base URL's path, while getEmployerJobs
     * starts at the host root. The parameter named clientId fills the {id} segment.
     */
    @GET("api/v1/clients/jobs/{id}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<EmployerJob> getEmployerJobDetail(@Path("id") int clientId,
                                           @Header(value = "Authorization") String token, @Header("APP-KEY") String APPKEY);


    /**
     * Retrofit omits a query parameter whose value is null, so passing null for modified_at,
     * unpaginated or unpublished drops that parameter. A Boolean is sent as its text, for example
     * unpaginated=true.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET("/api/v1/jobs/")
    Call<JobListResponse> getModifiedAt(@Query("modified_at") String modified_at,
                                        @Query("unpaginated") Boolean unpaginated,
                                        @Query("unpublished") Boolean unpublished,
                                        @Header("APP-KEY") String APPKEY);

    /**
     * Serializes the JobApply object through the converter as the JSON body and parses a
     * JobApplyResponse. An overload with the same name posts a prebuilt RequestBody to the
     * slash-less form of this path and returns the raw body, so the argument types pick which one
     * runs.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/jobs/job-apply/")
    Call<JobApplyResponse> applyJob(@Body JobApply job, @Header("Authorization") String token, @Header("APP-KEY") String APPKEY);


    /**
     * Sends no Authorization header. registerEmployer posts the same RegisterNewUser type to a
     * clients path, so the path alone separates the two registrations.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/users/jobseekers/")
    Call<RegisterUserResponse> registerJobSeeker(@Body RegisterNewUser registerNewUser, @Header("APP-KEY") String APPKEY);


    /**
     * Shares the body and reply types with registerJobSeeker and differs only in the clients path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/users/clients/")
    Call<RegisterUserResponse> registerEmployer(@Body RegisterNewUser registerNewUser, @Header("APP-KEY") String APPKEY);


    /**
     * Carries no Authorization header, so no token is needed. The ResetPassword body is the only
     * account data the request sends.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/users/reset-password/")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPassword resetPassword, @Header("APP-KEY") String APPKEY);


    /**
     * Takes a prebuilt RequestBody rather than a model, so the caller builds the JSON itself. The
     * reply uses the same LoginResponse type as loginUser and facebookLogin.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/authentication/facebook/verify-user/")
    Call<LoginResponse> verifyUser(@Body RequestBody requestBody, @Header("APP-KEY") String APPKEY);

    /**
     * Needs only the app key and the LoginPostBody credentials, so it can run before any token
     * exists.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/authentication/")
    Call<LoginResponse> loginUser(@Body LoginPostBody loginPostBody, @Header("APP-KEY") String APPKEY);


    /**
     * Posts the FacebookSignIn model to the facebook path. verifyUser posts a raw body to the
     * deeper verify-user path below it, and both return LoginResponse.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/authentication/facebook/")
    Call<LoginResponse> facebookLogin(@Body FacebookSignIn facebookSignIn, @Header("APP-KEY") String APPKEY);

    /**
     * No user id is passed; the path's me segment relies on the Authorization value to pick the
     * account. With no leading slash, the path resolves under the base URL's path.
     */
    @GET("api/v1/jobseekers/me/applications/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ApplicationJob> getApplicationJob(@Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Requests the same URL as getJobDetails but converts the reply into ApplicationJobDetail and
     * also sends Accept: application/json, so pick the method by the model the caller needs.
     */
    @GET("/api/v1/jobs/{id}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ApplicationJobDetail> getApplicantJob(@Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Token-scoped like the other me paths, and resolved relative to the base URL's path because
     * it has no leading slash.
     */
    @GET("api/v1/jobseekers/me/followings/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<FollowingEntity> getFollowing(@Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Unlike the me paths, this URL has no user segment, so the Authorization header is the only
     * user data the request carries.
     */
    @GET("/api/v1/notifications/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<NotificationModel> getNotification(@Header("Authorization") String token, @Header("APP-KEY") String APPKEY);


    /**
     * Relative, token-scoped path; the whole reply is parsed into one ProfileView.
     */
    @GET("api/v1/jobseekers/me/profile-views/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ProfileView> getProfileView(@Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Built the same way as getProfileView, with the resume-downloads segment, and parsed into
     * ResumeDownload.
     */
    @GET("api/v1/jobseekers/me/resume-downloads/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ResumeDownload> getResumeDownload(@Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Blog endpoints take only the app key and no Authorization header.
     */
    @GET("api/v1/blog/categories/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BlogListModel> getBlogCategory(@Header("APP-KEY") String APPKEY);

    /**
     * The slug is URL-encoded into the path. This path has no trailing slash while the categories
     * list has one, and Retrofit sends each exactly as written.
     */
    @GET("api/v1/blog/posts/{slug}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BlogDetailModel> getBlogDetail(@Path("slug") String slug, @Header("APP-KEY") String APPKEY);

    /**
     * The slug fills the middle segment, for example slug tips gives
     * api/v1/blog/categories/tips/posts.
     */
    @GET("api/v1/blog/categories/{slug}/posts")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BlogCategoryPostModel> getBlogList(@Path("slug") String slug, @Header("APP-KEY") String APPKEY);

    /**
     * Sends a caller-built JSON body with PUT and parses the reply as JobSeekerBasicInfo. The
     * token comes before the body here, while saveJob puts the body first, so argument order
     * differs between methods.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/jobseekers/basic-info/me/")
    Call<JobSeekerBasicInfo> jobSeekerBasicInfo(@Header("Authorization") String token, @Body RequestBody requestBody, @Header("APP-KEY") String APPKEY);

    /**
     * Overloads applyJob by parameter types: token, raw body, then key. The path lacks a leading
     * slash, so with a base URL that has its own path it reaches a different URL than the JobApply
     * overload.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/v1/jobs/job-apply/")
    Call<ResponseBody> applyJob(@Header("Authorization") String token, @Body RequestBody requestBody, @Header("APP-KEY") String APPKEY);


    /**
     * Raw JSON body sent with PUT, and the reply is converted to JobSeekerPreference. Only
     * Content-Type is set statically, with no Accept header.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/jobseekers/job-preferences/me/")
    Call<JobSeekerPreference> JobSeekerPreferenceUpdate(@Header("Authorization") String token, @Body RequestBody requestBody, @Header("APP-KEY") String APPKEY);

    /**
     * The body comes first in the argument list, unlike most token-first methods. The reply is
     * parsed as SavedJob.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("/api/v1/jobseekers/me/favorite-jobs/")
    Call<SavedJob> saveJob(@Body RequestBody body, @Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Call<Void> discards the reply body, so the caller can judge success only from the status
     * code, for example through Response.isSuccessful(). The id goes into the path ahead of a
     * trailing slash.
     */
    @DELETE("/api/v1/jobseekers/me/favorite-jobs/{id}/")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> unSaveJob(@Path("id") int id, @Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Lists the collection that saveJob posts to, but this path has no trailing slash while the
     * POST and DELETE forms have one. Retrofit sends each as written, so they are distinct URLs.
     */
    @GET("/api/v1/jobseekers/me/favorite-jobs")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<SavedJobList> getJobSeekerSavedJobs(@Header(value = "Authorization")
                                                     String token, @Header("APP-KEY") String APPKEY);

    // Employer Edit Profile

    @Headers("Content-Type: application/json")
    @PATCH("/api/v1/clients/basic_info/me/")
    Call<ResponseBody> employerBasicInfo(@Header("Authorization") String token, @Body RequestBody requestBody, @Header("APP-KEY") String APPKEY);

    /**
     * Employer social accounts follow create, update and delete: this POST adds an entry, and the
     * PUT and DELETE below address one by the id in the path. The employer path spells
     * social_accounts with an underscore, while the job-seeker path uses a hyphen.
     */
    @POST("api/v1/clients/social_accounts/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setEmployerEditSoc(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);


    /**
     * Arguments run token, id, body. The id fills the {id} segment, for example id 7 gives
     * api/v1/clients/social_accounts/7/, and the raw ResponseBody leaves parsing to the caller.
     */
    @PUT("api/v1/clients/social_accounts/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setEmployerEditSocUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Sends no body; only the id in the path names the entry to remove.
     */
    @DELETE("api/v1/clients/social_accounts/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setEmployerEditSocDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Set / Edit / Delete Reference for Profile
     */
    @POST("/api/v1/jobseekers/me/references/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditRef(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Updates one reference: the id picks an entry in the token-scoped me collection that
     * setJobSeekerEditRef posts to.
     */
    @PUT("/api/v1/jobseekers/me/references/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditRefUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Same path as the update but sent with DELETE and no body.
     */
    @DELETE("/api/v1/jobseekers/me/references/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditRefDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);


    /**
     * Set / Edit / Delete Training for Profile
     */

    @POST("/api/v1/jobseekers/trainings/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditTra(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Trainings sit directly under jobseekers/ with no me segment, unlike references and
     * languages, so only the Authorization header ties the entry to an account.
     */
    @PUT("/api/v1/jobseekers/trainings/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditTraUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Removes the training named by id; no body is sent.
     */
    @DELETE("/api/v1/jobseekers/trainings/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditTraDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);


    /**
     * Set Language for Profile
     */

    @POST("/api/v1/jobseekers/me/languages/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditLng(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Language update: the id selects the entry under the me collection that setJobSeekerEditLng
     * posts to.
     */
    @PUT("/api/v1/jobseekers/me/languages/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditLngUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Deletes that language entry by id and sends no body.
     */
    @DELETE("/api/v1/jobseekers/me/languages/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditLngDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Set / Edit other info for Jobseeker Profile
     */
    @POST("/api/v1/jobseekers/{profile_id}/user-other-info/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setOtherPost(@Header("Authorization") String token, @Body RequestBody body, @Path("profile_id") int profileId, @Header("APP-KEY") String APPKEY);


    /**
     * Creation posts to a path keyed by profile_id, while this update uses the me collection keyed
     * by the entry id. Here the body parameter comes before the id.
     */
    @PUT("/api/v1/jobseekers/me/user-other-info/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setOther(@Header("Authorization") String token, @Body RequestBody body, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Set/Edit Social for Jobseeker Profile
     */

    @POST("/api/v1/jobseekers/me/social-accounts/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditSoc(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * The job-seeker path uses the hyphenated social-accounts segment under me, unlike the
     * employer social_accounts path.
     */
    @PUT("/api/v1/jobseekers/me/social-accounts/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditSocUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Deletes one job-seeker social account by id, with no body.
     */
    @DELETE("/api/v1/jobseekers/me/social-accounts/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditSocDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);
    /**
     * Set / Edit / Delete Education for Jobseeker Profile
     */

    @POST("/api/v1/jobseekers/educations/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditEdu(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * The update and delete paths lack the leading slash that the create path has. With a base URL
     * that carries its own path, they resolve under that path while creation goes to the host
     * root.
     */
    @PUT("api/v1/jobseekers/educations/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditEduUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Shares the update's relative path, so the same base-URL resolution applies.
     */
    @DELETE("api/v1/jobseekers/educations/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditEduDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Set / Edit / Delete Experience for Jobseeker
     */
    @POST("/api/v1/jobseekers/work-experiences/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditExp(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Work experiences, like trainings and educations, have no me segment; the id and the
     * Authorization header identify the entry.
     */
    @PUT("/api/v1/jobseekers/work-experiences/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditExpUpdate(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Deletes the work experience named by id and sends no body; the raw ResponseBody is returned
     * unparsed.
     */
    @DELETE("/api/v1/jobseekers/work-experiences/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setJobSeekerEditExpDelete(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Change Password
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/change-password-new/")
    Call<ResponseBody> setPassword(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Delete Phone Number
     */

    @DELETE("/api/v1/jobseekers/phone-numbers/{num}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deletePhone(@Header("Authorization") String token, @Path("num") int num, @Header("APP-KEY") String APPKEY);

    /**
     * Get All Data Along with User ID for JobSeeker
     */
    @GET("/api/v1/jobseekers/all-info/{id}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<JobSeekerProfileAllData> getJobSeekerAllData(@Path("id") String id, @Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Get All Data Along with User ID for Employer
     */

    @GET("/api/v1/clients/all-info/{id}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<EmployerAllData> getEmployerAllData(@Path("id") String id, @Header("Authorization") String token, @Header("APP-KEY") String APPKEY);

    /**
     * Set Token
     */

    @POST("/api/v1/push-notifications/user_devices/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> sendToken(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Deactive Account
     */

    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/deactivate-account/")
    Call<ResponseBody> deactivateAccount(@Header("Authorization") String token, @Body RequestBody jsonObject, @Header("APP-KEY") String APPKEY);

    /**
     * Get Constants
     */
    @GET("/api/v1/constants/")
    @Headers("Accept: application/json")
    Call<ConstantData> getConstants(@Header("APP-KEY") String APPKEY);

    /**
     * Set Contact Details
     */
    @PATCH("/api/v1/clients/contact-detail/me/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> setContactDetailNew(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * New Contact Person
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/clients/me/contacts/")
    Call<ResponseBody> newContactPerson(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * New Service
     */

    @Headers("Content-Type: application/json")
    @POST("/api/v1/clients/services/")
    Call<ResponseBody> newService(@Header("Authorization") String token, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Delete Contact Person
     */

    @DELETE("/api/v1/clients/me/contacts/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteContactPerson(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Update Contact Person
     */

    @PUT("/api/v1/clients/me/contacts/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> updateContactPerson(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody body, @Header("APP-KEY") String APPKEY);

    /**
     * Delete Service
     */

    @DELETE("/api/v1/clients/services/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> deleteService(@Header("Authorization") String token, @Path("id") int id, @Header("APP-KEY") String APPKEY);

    /**
     * Update Service
     */

    @PUT("/api/v1/clients/services/{id}/")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> updateService(@Header("Authorization") String token, @Path("id") int id, @Body RequestBody requestBody, @Header("APP-KEY") String APPKEY);

}
