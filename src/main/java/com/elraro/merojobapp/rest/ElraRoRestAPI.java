/*
 * Sends every request the app makes to the job service and routes each reply to whoever needs it.
 * A lazily built singleton holds one Retrofit proxy of ElraRoAPI, and each public method enqueues
 * a single request with the value of SECURE.getApiKey() as its last argument. Replies arrive in
 * Retrofit callbacks and are posted to the default EventBus, passed to a UI object the caller
 * supplied (an Activity, ProgressDialog, view, SplashListener or NotificationsFragment), or
 * written to Realm. getConstants, getJobSeekerSavedJobs and deletePhone change Realm, and
 * getJobList and getModifiedAt also record the last sync time in ElraRoApp. Callers reach the
 * object through getInstance, and no method returns a result directly.
 */
package com.elraro.merojobapp.rest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.fragment.NotificationsFragment;
import com.elraro.merojobapp.listener.SplashListener;
import com.elraro.merojobapp.model.BlogCategoryPostModel;
import com.elraro.merojobapp.model.BlogDetailModel;
import com.elraro.merojobapp.model.BlogListModel;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.FacebookSignIn;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.model.LoginPostBody;
import com.elraro.merojobapp.model.LoginResponse;
import com.elraro.merojobapp.model.RegisterNewUser;
import com.elraro.merojobapp.model.RegisterUserResponse;
import com.elraro.merojobapp.model.VerifyUserResponse;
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
import com.elraro.merojobapp.model.job.SavedJobPosition;
import com.elraro.merojobapp.model.job.UnSaveJob;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.employerprofile.EmployerAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.FollowingEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerBasicInfo;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerPreference;
import com.elraro.merojobapp.model.profile.jobseekerprofile.JobSeekerProfileAllData;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ProfileView;
import com.elraro.merojobapp.model.profile.jobseekerprofile.ResumeDownload;
import com.elraro.merojobapp.model.resetPassword.ResetPassword;
import com.elraro.merojobapp.model.resetPassword.ResetPasswordResponse;
import com.elraro.merojobapp.utils.SECURE;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps every ElraRoAPI call in an asynchronous enqueue and hands results to the default EventBus
 * instead of returning them. Subscribers tell outcomes apart by type: the parsed model on success,
 * a String on error, and for the profile calls an Integer 401. Because so many calls post plain
 * Strings, a String subscriber receives the error text of any call that is in flight.
 */
public class ElraRoRestAPI {
    private static final String TAG = ElraRoRestAPI.class.getCanonicalName();
    /**
     * Singleton slot filled by getInstance. It is null until the first call; after that every
     * method runs against the same ElraRoAPI proxy and OkHttp client.
     */
    private static ElraRoRestAPI mInstance;
    /**
     * Retrofit-generated implementation of ElraRoAPI, built once in the constructor. Every request
     * in this class is created from it, so the timeouts and the Gson converter chosen there apply
     * to all of them.
     */
    private final ElraRoAPI API;

    /**
     * A second Retrofit instance with no link to API. It is public and static, so any code may
     * read or replace it, and getRetrofitClient builds one only while this field is still null.
     */
    public static Retrofit retrofitClient = null;

    /**
     * Builds the shared Retrofit lazily with Retrofit's default client and a plain
     * GsonConverterFactory instead of Constants.gson and the custom timeouts. Services created
     * from it therefore parse JSON and time out differently from the singleton's calls.
     */
    public static Retrofit getRetrofitClient() {
        if (retrofitClient == null) {
            retrofitClient = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://jobs.example").build();
        }
        return retrofitClient;
    }

    /**
     * Private, so instances come only from getInstance. It builds the OkHttp client, then the
     * Retrofit instance that uses it, then the proxy. Each step needs the one before it.
     */
    private ElraRoRestAPI() {
        // A connect may wait up to 200 seconds. A read or write may stay idle for up to 60
        // seconds. When a limit is hit, the call ends in onFailure with the timeout exception, and
        // each method then handles it as its own failure path.
        final OkHttpClient newClient = new OkHttpClient().newBuilder()
                .connectTimeout(200, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Parses bodies with Constants.gson, so models map the way that Gson instance is set up.
        // The base URL comes from a JVM system property when it is set and from the fixed default
        // otherwise. The property is read only here, so it must be set before the first
        // getInstance call to change where every request goes.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(newClient)
                .addConverterFactory(GsonConverterFactory.create(Constants.gson))
                .baseUrl(System.getProperty("elraro.api.url", "https://jobs.example"))
                .build();

        // Stored in the final field API, so the client, converter and base URL chosen above stay
        // fixed for the life of the singleton.
        API = mRetrofit.create(ElraRoAPI.class);
    }

    /**
     * Built on first use. All methods then share the one ElraRoAPI proxy and its OkHttp client.
     */
    public static ElraRoRestAPI getInstance() {
        if (mInstance == null)
            mInstance = new ElraRoRestAPI();
        return mInstance;

    }


    /**
     * Fetches the whole job list with only the key as an argument. On a 2xx reply it posts the
     * JobResponse and then records the sync time, so the stored time moves only after a successful
     * fetch. A non-success status posts "Error" and leaves the sync time unchanged.
     */
    public void getJobList() {
        API.getJobList(SECURE.getApiKey()).enqueue(new Callback<JobResponse>() {
            @Override
            public void onResponse(Call<JobResponse> call, Response<JobResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                    ElraRoApp.getInstance().setLastSyncedDateTime();
                } else {
                    EventBus.getDefault().post("Error");
                }
            }

            @Override
            public void onFailure(Call<JobResponse> call, Throwable t) {
                // Transport and parsing failures end up here. The stack trace is printed first,
                // and then a String is always posted, so a String subscriber hears about the
                // failure even when the throwable carries no message.
                t.printStackTrace();
                // Posts the localized message when there is one and the fixed "Error" otherwise.
                // Most callbacks below that print a stack trace repeat this two-way choice.
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });
    }

    /**
     * Posts the LoginResponse on a 2xx reply. Any other status makes the method read the error
     * body as a JSON object and post its "non_field_errors" value as a String, so the subscriber
     * can show the server's own wording.
     */
    public void loginUser(LoginPostBody loginPostBody) {
        API.loginUser(loginPostBody, SECURE.getApiKey()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    try {
                        // Reads the error body once. If the body is not a JSON object or has no
                        // "non_field_errors" key, JSONObject throws and the catch posts the fixed
                        // login message. For example, {"non_field_errors":"Bad credentials"} posts
                        // "Bad credentials", while {"detail":"x"} posts the fixed text.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        String error = object.getString("non_field_errors");
                        if (error != null) {
                            EventBus.getDefault().post(error);
                        } else {
                            EventBus.getDefault().post("Login Error: Please check username and password");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post("Login Error: Please check username and password");
                    }


                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * Posts the job seeker profile model on success. Only status 401 is posted as a number; any
     * other status, such as 403 or 500, becomes the String "Error". A subscriber that must react
     * to 401 therefore has to listen for Integer, not String.
     */
    public void getJobSeekerAllData(String profileId, String token) {
        API.getJobSeekerAllData(profileId, token, SECURE.getApiKey()).enqueue(new Callback<JobSeekerProfileAllData>() {
            @Override
            public void onResponse(Call<JobSeekerProfileAllData> call, Response<JobSeekerProfileAllData> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else if (response.code() == 401) {
                    EventBus.getDefault().post(response.code());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }

            @Override
            public void onFailure(Call<JobSeekerProfileAllData> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });
    }

    /**
     * Uses the same split as getJobSeekerAllData, but for the employer model. Both methods post
     * the same Integer 401, so a subscriber to that event cannot tell which profile request
     * produced it.
     */
    public void getEmployerProfileAllData(String profileId, String token) {
        API.getEmployerAllData(profileId, token, SECURE.getApiKey()).enqueue(new Callback<EmployerAllData>() {
            @Override
            public void onResponse(Call<EmployerAllData> call, Response<EmployerAllData> response) {
                if (response.isSuccessful()) {

                    EventBus.getDefault().post(response.body());

                } else if (response.code() == 401) {
                    EventBus.getDefault().post(response.code());
                } else {
                    EventBus.getDefault().post("Error");

                }

            }

            @Override
            public void onFailure(Call<EmployerAllData> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * On rejection this posts the first entry of the "email" array in the error body. For example,
     * {"email":["Taken"]} posts "Taken". A body with no "email" key, a non-JSON body or an empty
     * array throws inside the try, and the catch prints the trace and posts "Error".
     */
    public void registerEmployer(RegisterNewUser registerNewUser) {
        API.registerEmployer(registerNewUser, SECURE.getApiKey()).enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        JSONArray array = object.getJSONArray("email");
                        if (array != null) {
                            String tempEmailError = array.getString(0);
                            EventBus.getDefault().post(tempEmailError);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post("Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * Parses errors the same way as registerEmployer, but the catch posts "Sign up un-success" and
     * prints no trace. Subscribers can tell the two methods apart only by that fallback text.
     */
    public void registerJobSeeker(RegisterNewUser registerNewUser) {
        API.registerJobSeeker(registerNewUser, SECURE.getApiKey()).enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        JSONArray array = object.getJSONArray("email");
                        if (array != null) {
                            String tempEmailError = array.getString(0);
                            EventBus.getDefault().post(tempEmailError);

                        }

                    } catch (Exception e) {
                        EventBus.getDefault().post("Sign up un-success");
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * Sends the code body and posts the LoginResponse only when a 2xx reply has a body whose
     * hasAllData() returns true. A non-success status, an empty body and a body with hasAllData()
     * false each post a new, empty VerifyUserResponse. The subscriber learns of all three through
     * one type, with no detail of which case happened.
     */
    public void verifyUser(RequestBody otpCode) {
        API.verifyUser(otpCode, SECURE.getApiKey()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().hasAllData()) {
                            EventBus.getDefault().post(response.body());

                        } else {
                            EventBus.getDefault().post(new VerifyUserResponse());

                        }
                    } else {
                        EventBus.getDefault().post(new VerifyUserResponse());

                    }

                } else {
                    EventBus.getDefault().post(new VerifyUserResponse());

                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });
    }

    /**
     * Posts the LoginResponse on success, the same type posted by loginUser and verifyUser, so a
     * LoginResponse subscriber receives the result of all three calls. A rejection posts "Error"
     * without reading the error body.
     */
    public void facebookLogin(FacebookSignIn facebookSignIn) {
        API.facebookLogin(facebookSignIn, SECURE.getApiKey()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");

                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * Fetches the constant lists, sorts two of them and writes them to Realm in the background.
     * Only the splash flow gets a callback. A non-success HTTP response writes nothing and, on the
     * splash flow, shows a dialog.
     */
    public void getConstants(final Boolean isSplash, final SplashListener splashScreenActivity) {
        // Posts nothing to EventBus; results reach only Realm and, when isSplash is true, the
        // SplashListener. isSplash is a boxed Boolean that is unboxed in each check, so it must
        // not be null. When it is false, failed requests and failed writes go unreported.
        API.getConstants(SECURE.getApiKey()).enqueue(new Callback<ConstantData>() {
            @Override
            public void onResponse(Call<ConstantData> call, Response<ConstantData> response) {
                if (response.isSuccessful()) {
                    final ConstantData constantData = response.body();

                    final Realm realm = Realm.getDefaultInstance();

                    // Sorts by name with String.compareTo, which is case-sensitive and compares
                    // character codes, so "Zoology" comes before "accounting". Both entries'
                    // getName results are used, so every entry needs a non-null name. Sorting runs
                    // before the transaction, so the object handed to Realm already holds the
                    // sorted lists.
                    Collections.sort(constantData.getJOB_CATEGORIES(), new Comparator<IdNameEntity>() {
                        @Override
                        public int compare(IdNameEntity idNameEntity, IdNameEntity t1) {
                            return idNameEntity.getName().compareTo(t1.getName());
                        }
                    });
                    // Industries are sorted with an identical comparator, so both lists end up in
                    // the same name order.
                    Collections.sort(constantData.getINDUSTRIES(), new Comparator<IdNameEntity>() {
                        @Override
                        public int compare(IdNameEntity idNameEntity, IdNameEntity t1) {
                            return idNameEntity.getName().compareTo(t1.getName());
                        }
                    });
                    try {
                        // executeTransactionAsync runs execute on a Realm background thread and
                        // then calls OnSuccess or OnError on this thread. The splash callbacks
                        // therefore run after the write finishes, not when onResponse returns.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Removing every stored ConstantData before copying means readers
                                // of that class find only the copy just fetched, not a mix with
                                // earlier fetches.
                                realm.delete(ConstantData.class);
                                realm.copyToRealm(constantData);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // The splash screen moves on only after the write has committed,
                                // so the next screen can read the constants from Realm.
                                if (isSplash)
                                    splashScreenActivity.goToMainOrLogin();
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                if (isSplash)
                                    splashScreenActivity.showMessage("Error exist: " + error.getMessage());
                            }
                        });

                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }

                } else if (isSplash) {
                    // A non-2xx reply shows the fixed text "Error" in the splash dialog and leaves
                    // Realm as it was. Outside the splash flow the reply is ignored.
                    splashScreenActivity.showDialog("Error");
                }
            }

            @Override
            public void onFailure(Call<ConstantData> call, Throwable t) {
                // Unlike most methods, this prints no stack trace. getMessage may return null, in
                // which case null is what the dialog receives.
                if (isSplash)
                    splashScreenActivity.showDialog(t.getMessage());
            }
        });

    }

    /**
     * Posts the ResetPasswordResponse or the fixed "Error". The error body is never read, so the
     * server's reason for a rejection is not passed on.
     */
    public void resetPassword(ResetPassword resetPassword) {
        API.resetPassword(resetPassword, SECURE.getApiKey()).enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");

                }

            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * Posts the EmployerJobListResponse for the given token. A non-success status posts "Error",
     * and failures follow the localized-message rule described for getJobList.
     */
    public void getEmployerJobs(String token) {
        API.getEmployerJobs(token, SECURE.getApiKey()).enqueue(new Callback<EmployerJobListResponse>() {
            @Override
            public void onResponse(Call<EmployerJobListResponse> call, Response<EmployerJobListResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }

            @Override
            public void onFailure(Call<EmployerJobListResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * The pos and jobId values are passed back inside UnSaveJob so the list can update the row it
     * started from. The server only receives savedJobId and token.
     */
    public void unSaveJob(int savedJobId, final int jobId, String token, final int pos) {
        // Sets the shared flag synchronously, before the request is even queued, so any reader
        // sees false at once. Only applyJob also clears it in this class, and neither method sets
        // it back.
        Constants.SHOW_ERROR = false;
        API.unSaveJob(savedJobId, token, SECURE.getApiKey()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful() || response.code() == 204) {
                    // isSuccessful already covers every 2xx code, 204 included. The boolean in the
                    // event is always true, because a rejected unsave posts a String rather than
                    // an UnSaveJob with false.
                    EventBus.getDefault().post(new UnSaveJob(jobId, true, pos));
                } else {
                    EventBus.getDefault().post("Error");

                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * On success this clears every stored SavedJob before posting the new SavedJobList. Local
     * saved-job rows are therefore gone even if no subscriber stores the new list. A non-2xx reply
     * or a failure leaves the stored rows alone.
     */
    public void getJobSeekerSavedJobs(String token) {
        API.getJobSeekerSavedJobs(token, SECURE.getApiKey()).enqueue(new Callback<SavedJobList>() {
            @Override
            public void onResponse(Call<SavedJobList> call, Response<SavedJobList> response) {
                if (response.isSuccessful()) {
                    Realm realm = Realm.getDefaultInstance();
                    // Opens a transaction only when none is already open on this Realm instance,
                    // so the delete below never starts a nested transaction.
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    // Removes all objects of the SavedJob class, not just those tied to the given
                    // token.
                    realm.delete(SavedJob.class);
                    realm.commitTransaction();
                    // Releases the reference taken by getDefaultInstance. It has to come after the
                    // commit, because a closed Realm cannot commit.
                    realm.close();
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");
                }

            }

            @Override
            public void onFailure(Call<SavedJobList> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }
            }
        });
    }

    /**
     * Pairs the created SavedJob with the caller's list position in a SavedJobPosition, so the
     * subscriber knows which row the request came from. A rejected request posts a fixed String
     * asking the user to check login; the error body is not parsed.
     */
    public void saveJob(RequestBody requestBody, String token, final int pos) {
        API.saveJob(requestBody, token, SECURE.getApiKey()).enqueue(new Callback<SavedJob>() {
            @Override
            public void onResponse(Call<SavedJob> call, Response<SavedJob> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new SavedJobPosition(response.body(), pos));
                } else {
                    EventBus.getDefault().post("Error: Please check login");
                }
            }

            @Override
            public void onFailure(Call<SavedJob> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }
            }
        });
    }

    /**
     * Posts only on a 2xx reply. Any other status posts nothing, so an ApplicationJob subscriber
     * gets no event at all, while transport failures still post a String.
     */
    public void getApplicationJob(String token) {
        API.getApplicationJob(token, SECURE.getApiKey()).enqueue(new Callback<ApplicationJob>() {
            @Override
            public void onResponse(Call<ApplicationJob> call, Response<ApplicationJob> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<ApplicationJob> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }
            }
        });

    }

    /**
     * Uses the same success-only posting as getApplicationJob: a non-2xx reply produces no event,
     * and a transport failure produces a String.
     */
    public void getProfileView(String token) {
        API.getProfileView(token, SECURE.getApiKey()).enqueue(new Callback<ProfileView>() {
            @Override
            public void onResponse(Call<ProfileView> call, Response<ProfileView> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<ProfileView> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }
            }
        });

    }

    /**
     * Posts the FollowingEntity only on a 2xx reply. Other statuses are dropped silently, and
     * failures post a String as in getJobList.
     */
    public void getFollowing(String token) {
        API.getFollowing(token, SECURE.getApiKey()).enqueue(new Callback<FollowingEntity>() {
            @Override
            public void onResponse(Call<FollowingEntity> call, Response<FollowingEntity> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<FollowingEntity> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }
            }
        });

    }

    /**
     * Posts the ResumeDownload only on a 2xx reply, and it logs the body before deciding.
     */
    public void getResumeDownload(String token) {
        API.getResumeDownload(token, SECURE.getApiKey()).enqueue(new Callback<ResumeDownload>() {
            @Override
            public void onResponse(Call<ResumeDownload> call, Response<ResumeDownload> response) {
                // Prints the body as JSON to standard output before the success check. For a
                // non-2xx reply the body is null, and Gson writes the text null.
                System.out.println(new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResumeDownload> call, Throwable t) {

                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }

            }
        });

    }

    /**
     * A non-success status and a transport failure both post the same "Error", and the failure is
     * neither printed nor described. The subscriber cannot tell a timeout from a missing job.
     */
    public void getEmployerJobDetail(int jobId, String token) {
        API.getEmployerJobDetail(jobId, token, SECURE.getApiKey()).enqueue(new Callback<EmployerJob>() {
            @Override
            public void onResponse(Call<EmployerJob> call, Response<EmployerJob> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }

            @Override
            public void onFailure(Call<EmployerJob> call, Throwable t) {
                EventBus.getDefault().post("Error");
            }
        });
    }

    /**
     * Posts the raw ResponseBody on success. Many methods below also post ResponseBody, so a
     * subscriber to that type receives the reply of whichever request finished and must itself
     * know which one it started. Failure messages take the form "ERROR: " plus getMessage, which
     * reads "ERROR: null" when the throwable has no message.
     */
    public void employerBasicInfo(String token, RequestBody employerEditBasic) {
        API.employerBasicInfo(token, employerEditBasic, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Same handling as employerBasicInfo: the raw ResponseBody on success, and on any other
     * outcome a String that begins with "ERROR: ".
     */
    public void setContactDetailNew(String token, RequestBody requestBody) {
        API.setContactDetailNew(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Sends only the job id and the key, with no token. A non-success status and a transport
     * failure both post "Error", and the throwable's message is not used.
     */
    public void getApplicationJobDetail(int jobId) {
        API.getApplicantJob(jobId, SECURE.getApiKey()).enqueue(new Callback<ApplicationJobDetail>() {
            @Override
            public void onResponse(Call<ApplicationJobDetail> call, Response<ApplicationJobDetail> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");
                }

            }

            @Override
            public void onFailure(Call<ApplicationJobDetail> call, Throwable t) {

                EventBus.getDefault().post("Error");

            }
        });

    }

    /**
     * Passes last_updated along with two flags that are always true. The sync time is recorded
     * before the post, the reverse of getJobList, so a subscriber that runs synchronously on this
     * thread already sees the new time.
     */
    public void getModifiedAt(String last_updated) {
        API.getModifiedAt(last_updated, true, true, SECURE.getApiKey()).enqueue(new Callback<JobListResponse>() {
            @Override
            public void onResponse(Call<JobListResponse> call, Response<JobListResponse> response) {
                if (response.isSuccessful()) {
                    ElraRoApp.getInstance().setLastSyncedDateTime();
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }

            @Override
            public void onFailure(Call<JobListResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }

    /**
     * Posts the BlogListModel, or a String beginning with "ERROR: ". No stack trace is printed for
     * blog requests.
     */
    public void getBlogCategories() {

        API.getBlogCategory(SECURE.getApiKey()).enqueue(new Callback<BlogListModel>() {
            @Override
            public void onResponse(Call<BlogListModel> call, Response<BlogListModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<BlogListModel> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    public void getBlogList(String categoryId) {
        API.getBlogList(categoryId, SECURE.getApiKey()).enqueue(new Callback<BlogCategoryPostModel>() {
            @Override
            public void onResponse(Call<BlogCategoryPostModel> call, Response<BlogCategoryPostModel> response) {
                if (response.isSuccessful()) {
                    // Reads getResults().size() before posting, so a 2xx reply with no body, or
                    // with a null results list, throws here, and the BlogCategoryPostModel is not
                    // posted.
                    System.out.println(response.body().getResults().size());
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<BlogCategoryPostModel> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Passes its argument to ElraRoAPI.getBlogDetail unchanged and posts the BlogDetailModel.
     * Errors use the same "ERROR: " text as the other blog calls.
     */
    public void getBlogDetail(String categoryId) {
        API.getBlogDetail(categoryId, SECURE.getApiKey()).enqueue(new Callback<BlogDetailModel>() {
            @Override
            public void onResponse(Call<BlogDetailModel> call, Response<BlogDetailModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<BlogDetailModel> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Posts the typed JobSeekerPreference the server returns. Most edit calls below post a raw
     * ResponseBody instead, so this reply reaches its own subscriber type.
     */
    public void JobSeekerPreferenceUpdate(String token, RequestBody requestBody) {
        API.JobSeekerPreferenceUpdate(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<JobSeekerPreference>() {
            @Override
            public void onResponse(Call<JobSeekerPreference> call, Response<JobSeekerPreference> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<JobSeekerPreference> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Like JobSeekerPreferenceUpdate, this posts a typed reply, the JobSeekerBasicInfo, rather
     * than a ResponseBody.
     */
    public void jobSeekerBasicInfo(String token, RequestBody editBasicRequestBody) {
        API.jobSeekerBasicInfo(token, editBasicRequestBody, SECURE.getApiKey()).enqueue(new Callback<JobSeekerBasicInfo>() {
            @Override
            public void onResponse(Call<JobSeekerBasicInfo> call, Response<JobSeekerBasicInfo> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<JobSeekerBasicInfo> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Acts on the caller's views and Realm directly instead of going through EventBus. Retrofit on
     * Android delivers callbacks on the main thread, which is what allows removeView and Toast to
     * be called here.
     */
    public void deletePhone(final int id, String token, final ViewGroup view, final RelativeLayout layout) {
        API.deletePhone(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // On success the row view is removed first. Then every PhoneNumbersEntity
                    // whose "id" equals the given id is deleted in one transaction, so the stored
                    // profile matches the screen.
                    view.removeView(layout);
                    Realm realm = Realm.getDefaultInstance();
                    RealmResults<PhoneNumbersEntity> toBeRemoved = realm.where(PhoneNumbersEntity.class).equalTo("id", id).findAll();
                    realm.beginTransaction();
                    toBeRemoved.deleteAllFromRealm();
                    realm.commitTransaction();
                    realm.close();
                } else {
                    // A rejected delete still removes the row from the screen but keeps the stored
                    // number, and shows the HTTP reason phrase in a toast.
                    view.removeView(layout);
                    Toast.makeText(view.getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure keeps both the row and the stored number and only shows a
                // toast.
                Toast.makeText(view.getContext(), "Error occurs", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The Edu, Tra, Exp, Lng, Soc and Ref groups below each come as a New method taking a body, an
     * Update method taking an id and a body, and a Delete method taking an id. New and Update post
     * the raw ResponseBody or a String beginning with "ERROR: ".
     */
    public void setJobSeekerEditEduNew(String token, RequestBody edu) {
        API.setJobSeekerEditEdu(token, edu, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id names the existing Edu entry to change. The reply is posted unparsed, so the
     * subscriber reads the body itself.
     */
    public void setJobSeekerEditEduUpdate(String token, int id, RequestBody edu) {
        API.setJobSeekerEditEduUpdate(token, id, edu, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Unlike the Tra, Exp, Lng, Soc and Ref delete calls, this takes no ProgressDialog. On success
     * it sets RESULT_OK with an empty Intent and finishes the Activity, so the screen that started
     * it receives only RESULT_OK. A rejection leaves the Activity open and posts a String.
     */
    public void setJobSeekerEditEduDelete(String token, final int id, final Activity activity) {
        API.setJobSeekerEditEduDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates through setJobSeekerEditTra and posts the raw ResponseBody. The subscriber shares
     * that type with every other ResponseBody call.
     */
    public void setJobSeekerEditTraNew(String token, RequestBody requestBody) {
        API.setJobSeekerEditTra(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                   EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the Tra entry to update. Outcomes are posted as in setJobSeekerEditEduUpdate.
     */
    public void setJobSeekerEditTraUpdate(String token, int id, RequestBody requestBody) {
        API.setJobSeekerEditTraUpdate(token, id, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Dismisses the caller's dialog first in both callbacks, so it closes whatever the outcome.
     * Then, on success, it finishes with RESULT_OK the way setJobSeekerEditEduDelete does.
     */
    public void setJobSeekerEditTraDelete(String token, final int id, final Activity activity, final ProgressDialog pDialog) {
        API.setJobSeekerEditTraDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates through setJobSeekerEditExp. A rejection posts only the fixed "ERROR: Response is
     * not Successful", and the error body is not read.
     */
    public void setJobSeekerEditExpNew(String token, RequestBody requestBody) {
        API.setJobSeekerEditExp(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the Exp entry to update. The reply is posted unparsed as a ResponseBody.
     */
    public void setJobSeekerEditExpUpdate(String token, int id, RequestBody requestBody) {
        API.setJobSeekerEditExpUpdate(token, id, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Dismisses the dialog before checking the outcome, so the dialog never stays open. Only a 2xx
     * reply finishes the Activity with RESULT_OK.
     */
    public void setJobSeekerEditExpDelete(String token, final int id, final Activity activity, final ProgressDialog pDialog) {
        API.setJobSeekerEditExpDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates through setJobSeekerEditLng and posts the ResponseBody, or the fixed error String.
     */
    public void setJobSeekerEditLngNew(String token, RequestBody requestBody) {
        API.setJobSeekerEditLng(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the Lng entry to update. Failures post "ERROR: " plus the throwable's message.
     */
    public void setJobSeekerEditLngUpdate(String token, int id, RequestBody requestBody) {
        API.setJobSeekerEditLngUpdate(token, id, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }
    /**
     * Same order as the other dialog deletes: dismiss first, then finish with RESULT_OK on success
     * or post a String and stay open on rejection.
     */
    public void setJobSeekerEditLngDelete(String token, final int id,  final Activity activity, final ProgressDialog pDialog) {
        API.setJobSeekerEditLngDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates through setJobSeekerEditSoc. Its update and delete counterparts appear further down,
     * after the employer Soc methods.
     */
    public void setJobSeekerEditSocNew(String token, RequestBody requestBody) {
        API.setJobSeekerEditSoc(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Employer counterpart of setJobSeekerEditSocNew. It calls setEmployerEditSoc and posts the
     * same ResponseBody type, so subscribers cannot tell employer and job seeker replies apart by
     * type.
     */
    public void employerEditSocNew(String token, RequestBody requestBody) {
        API.setEmployerEditSoc(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the employer Soc entry to update. The reply is posted unparsed.
     */
    public void setEmployerEditSocUpdate(String token, int id, RequestBody requestBody) {
        API.setEmployerEditSocUpdate(token, id, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Dismisses the dialog in both callbacks, then, on a 2xx reply, returns RESULT_OK to the
     * calling screen and finishes the Activity.
     */
    public void setEmployerEditSocDelete(String token, final int id,  final Activity activity, final ProgressDialog pDialog) {
        API.setEmployerEditSocDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the job seeker Soc entry to update. Outcomes are the same as the employer
     * version.
     */
    public void setJobSeekerEditSocUpdate(String token, int id, RequestBody requestBody) {
        API.setJobSeekerEditSocUpdate(token, id, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }
    /**
     * Follows the same dismiss-then-finish order as setEmployerEditSocDelete, but against the job
     * seeker endpoint.
     */
    public void setJobSeekerEditSocDelete(String token, final int id,  final Activity activity, final ProgressDialog pDialog) {
        API.setJobSeekerEditSocDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates through setJobSeekerEditRef and posts the ResponseBody, or a String beginning with
     * "ERROR: ".
     */
    public void setJobSeekerEditRefNew(String token, RequestBody requestBody) {
        API.setJobSeekerEditRef(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the Ref entry to update. The reply is posted unparsed.
     */
    public void setJobSeekerEditRefUpdate(String token, int id, RequestBody requestBody) {
        API.setJobSeekerEditRefUpdate(token, id, requestBody,  SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }
    /**
     * The dialog is dismissed whatever happens. Only success sets RESULT_OK and finishes the
     * Activity.
     */
    public void setJobSeekerEditRefDelete(String token, final int id,  final Activity activity, final ProgressDialog pDialog) {
        API.setJobSeekerEditRefDelete(token, id, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Sends the body with an int type through ElraRoAPI.setOther. setOtherPost takes the same
     * arguments but calls ElraRoAPI.setOtherPost. Both post ResponseBody, so a subscriber cannot
     * tell which of them finished.
     */
    public void setOther(String token, RequestBody requestBody, int type) {
        API.setOther(token, requestBody,type, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Same arguments and outcome handling as setOther, but through ElraRoAPI.setOtherPost.
     */
    public void setOtherPost(String token, RequestBody requestBody, int type) {
        API.setOtherPost(token, requestBody,type, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * The id picks the contact person to update. The reply is posted as a raw ResponseBody.
     */
    public void updateContactPerson(String token, int id, RequestBody body) {
        API.updateContactPerson(token, id,body, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates a contact person and posts the ResponseBody, or the fixed error String.
     */
    public void newContactPerson(String token, RequestBody requestBody) {
        API.newContactPerson(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Dismisses the dialog first, then, on success, returns RESULT_OK to the calling screen and
     * finishes the Activity. A rejection keeps the screen open and posts a String.
     */
    public void deleteContactPerson(String token, final int idToBeDeleted, final Activity activity, final ProgressDialog pDialog) {
        API.deleteContactPerson(token, idToBeDeleted, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK,returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * service_id picks the service to update, and the reply is posted unparsed.
     */
    public void updateService(String token, int service_id, RequestBody requestBody) {
        API.updateService(token, service_id,requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Creates a service and posts the ResponseBody, or a String beginning with "ERROR: ".
     */
    public void newService(String token, RequestBody requestBody) {
        API.newService(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * Same dismiss-then-finish order as deleteContactPerson, but against the service endpoint.
     */
    public void deleteService(String token, final int idToBeDeleted, final Activity activity, final ProgressDialog pDialog) {
        API.deleteService(token, idToBeDeleted, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    Intent returnIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK,returnIntent);
                    activity.finish();
                } else {
                    EventBus.getDefault().post("ERROR: Response is not Successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pDialog.dismiss();
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }

    /**
     * On rejection this posts the first entry of the "old_password" array in the error body. For
     * example, {"old_password":["Wrong"]} posts "Wrong". A different key, an empty array or a
     * non-JSON body throws, and the catch posts "Failed to change password".
     */
    public void setPassword(String token, RequestBody requestBody) {
        API.setPassword(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        JSONArray list = object.getJSONArray("old_password");
                        if (list != null) {
                            String message = list.getString(0);
                            EventBus.getDefault().post(message);
                        } else {
                            EventBus.getDefault().post("Failed to change password");
                        }

                    } catch (Exception e) {
                        EventBus.getDefault().post("Failed to change password");
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EventBus.getDefault().post("ERROR: " + t.getMessage());
            }
        });
    }


    /**
     * On a non-2xx reply this calls fragment.getNotificationFromDatabase() directly instead of
     * posting. A transport failure does not fall back to the database; it posts a String instead.
     * The fragment is referenced until the reply arrives.
     */
    public void getNotification(final NotificationsFragment fragment, String token) {
        API.getNotification(token, SECURE.getApiKey()).enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    fragment.getNotificationFromDatabase();
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }

            }
        });
    }

    /**
     * On rejection this posts the first entry of the "password" array in the error body. Any other
     * error shape throws and posts "Wrong password ", which keeps its trailing space, so
     * subscribers comparing text must match it exactly.
     */
    public void deactivateAccount(String token, RequestBody requestBody) {

        API.deactivateAccount(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        JSONArray array = object.getJSONArray("password");
                        if (array != null) {
                            String tempCreateBookmarkError = array.getString(0);
                            EventBus.getDefault().post(tempCreateBookmarkError);

                        } else {
                            EventBus.getDefault().post("Wrong password ");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post("Wrong password ");

                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");

                }
            }
        });


    }


    /**
     * The reply is ignored whatever its status. Only a transport failure posts, as the localized
     * message or "Check Your Connection", and any String subscriber on the current screen receives
     * it.
     */
    public void sendToken(String token, RequestBody requestBody) {

        API.sendToken(token, requestBody, SECURE.getApiKey()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Check Your Connection");

                }
            }
        });


    }

    /**
     * Posts the Job on success. A non-success status posts lowercase "error", unlike the "Error"
     * used elsewhere, so a subscriber that compares text must match the case.
     */
    public void getJobDetails(int jobId) {
        API.getJobDetails(jobId, SECURE.getApiKey()).enqueue(new Callback<Job>() {
            @Override
            public void onResponse(Call<Job> call, Response<Job> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post("error");

                }


            }

            @Override
            public void onFailure(Call<Job> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Check Your Connection");

                }
            }
        });

    }

    /**
     * The whole onResponse sits inside the try. On rejection it reads the "detail" string from the
     * error body, so {"detail":"Already applied"} posts "Already applied".
     */
    public void applyJob(JobApply jobApply, String token) {
        API.applyJob(jobApply, token, SECURE.getApiKey()).enqueue(new Callback<JobApplyResponse>() {
            @Override
            public void onResponse(Call<JobApplyResponse> call, Response<JobApplyResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        EventBus.getDefault().post(response.body());
                    } else {
                        JSONObject eMessage = new JSONObject(response.errorBody().string());
                        String message = eMessage.getString("detail");
                        // Clears the shared flag before posting, so a subscriber that reads it
                        // while handling this String sees false. The success branch leaves the
                        // flag untouched.
                        Constants.SHOW_ERROR = false;

                        EventBus.getDefault().post(message);
                    }
                } catch (Exception e) {
                    // Error bodies that cannot be parsed, or that have no "detail" key, land here.
                    // The flag is cleared, a fixed String is posted, and the trace is printed.
                    Constants.SHOW_ERROR = false;

                    EventBus.getDefault().post("hjhjd");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JobApplyResponse> call, Throwable t) {
                t.printStackTrace();
                if (t.getLocalizedMessage() != null) {
                    EventBus.getDefault().post(t.getLocalizedMessage());
                } else {
                    EventBus.getDefault().post("Error");
                }
            }
        });

    }
}
