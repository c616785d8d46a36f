/*
 * Launch screen that either opens a job straight from a notification or loads the app's constant
 * data and then moves on. A notification whose click_action is JOB_DETAIL opens JobDetailActivity
 * with the job id, title and body. Otherwise, after 500 ms, it checks storage and network-state
 * permissions, uses cached ConstantData from Realm if present, or fetches it through
 * ElraRoRestAPI. Fetch results arrive over EventBus as a ConstantData object, which is saved to
 * Realm before navigating, or as a String error. The activity is subscribed only between onResume
 * and onPause. goToMainOrLogin opens MainActivity when a token exists and TutorialActivity
 * otherwise.
 */
package com.elraro.merojobapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elraro.merojobapp.activity.JobDetailActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.TutorialActivity;
import com.elraro.merojobapp.listener.SplashListener;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.IdNameEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity implements SplashListener {

    ElraRoApp mApp = ElraRoApp.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Any failure in this branch falls into the catch and starts the normal path: a missing or
        // unknown click_action, malformed notification JSON, or an action_id that isn't numeric.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("notification")) {
            try {
                String notification = bundle.getString("notification");
                String id = bundle.getString("action_id");
                String action = bundle.getString("click_action");
                if (action == null) {
                    throw new Exception("Notification Error.");
                }
                if (action.equals("JOB_DETAIL")) {
                    JSONObject jsonObject = new JSONObject(notification);
                    String title = jsonObject.getString("title");
                    String message = jsonObject.getString("body");
                    Intent intent = new Intent(SplashScreenActivity.this, JobDetailActivity.class);
                    // Integer.parseInt throws NumberFormatException when action_id is missing or
                    // not a number, which sends control to runMain.
                    intent.putExtra("jobId", Integer.parseInt(id));
                    intent.putExtra("title", title);
                    intent.putExtra("body", message);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    throw new Exception("Notification Error.");
                }
            } catch (Exception e) {
                runMain();
            }
        } else {
            runMain();
        }
    }

    public void runMain() {
        // A Handler created without a Looper uses the current thread's Looper, so this Runnable
        // runs on the main thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // CheckData runs only if all three permissions are granted; otherwise, on API 23
                // and above, the permissions are requested under REQ_STORAGE.
                if (ContextCompat.checkSelfPermission(SplashScreenActivity.this,
                        "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(SplashScreenActivity.this,
                        "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(SplashScreenActivity.this,
                        "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                    CheckData();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.ACCESS_NETWORK_STATE"}, Constants.REQ_STORAGE);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while the activity is
        // paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For REQ_STORAGE it fetches constants without reading grantResults, so the fetch runs
        // whatever the user chose.
        switch (requestCode) {
            case Constants.REQ_STORAGE: {
                ElraRoRestAPI.getInstance().getConstants(true, SplashScreenActivity.this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConstantDataReceived(final ConstantData constantData) {
        // Commit data to local storage here.
        final Realm realm = Realm.getDefaultInstance();
        // String.compareTo is case-sensitive, so names starting with a capital letter sort before
        // lowercase ones, for example "Zoo" before "apple"; a null name would throw.
        Collections.sort(constantData.getJOB_CATEGORIES(), new Comparator<IdNameEntity>() {
            @Override
            public int compare(IdNameEntity lhs, IdNameEntity rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        Collections.sort(constantData.getINDUSTRIES(), new Comparator<IdNameEntity>() {
            @Override
            public int compare(IdNameEntity lhs, IdNameEntity rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });

        try {
            // Deleting every ConstantData row before copying the new one keeps a single stored
            // row, which findFirst in CheckData and onFetchError relies on. On error it only shows
            // a toast, so the user stays on this screen.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(ConstantData.class);
                    realm.copyToRealm(constantData);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    goToMainOrLogin();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Toast.makeText(SplashScreenActivity.this, "An error occurred.", Toast.LENGTH_SHORT).show();
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String msg) {
        // A null or empty message falls back to the generic error text.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "An error occurred.", Toast.LENGTH_SHORT).show();
        }
        Realm realm = Realm.getDefaultInstance();
        // If constants are already cached, it continues despite the failed fetch; if not, the
        // dialog's OK button retries.
        ConstantData data = realm.where(ConstantData.class).findFirst();
        realm.close();
        if (data != null) {
            goToMainOrLogin();
        } else {
            showDialog("Please check your internet settings and try again");
        }
    }

    /**
     * With cached data it starts a getConstants(false) request and navigates at once without
     * waiting for the result. Without cached data it clears the last sync time, so
     * getLastSyncedDateTime returns "" for the fetch that follows.
     */
    public void CheckData() {
        // Fetch constants from local storage or on the server if necessary.
        Realm realm = Realm.getDefaultInstance();
        ConstantData data = realm.where(ConstantData.class).findFirst();
        realm.close();
        if (data != null) {
            ElraRoRestAPI.getInstance().getConstants(false, this);
            goToMainOrLogin();
        } else {
            if (Hawk.contains(Constants.LAST_SYNCED_DATE_TIME)) {
                Hawk.delete(Constants.LAST_SYNCED_DATE_TIME);
            }
            ElraRoRestAPI.getInstance().getConstants(true, this);
        }
    }

    @Override
    public void goToMainOrLogin() {
        Intent intent;
        if (mApp.isLoggedIn()) {
            intent = new Intent(SplashScreenActivity.this, MainActivity.class);
        } else {
            intent = new Intent(SplashScreenActivity.this, TutorialActivity.class);
        }
        // Calling finish afterwards removes the splash screen, so Back from the next screen does
        // not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(SplashScreenActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SplashScreenActivity.this);
        // A non-cancelable dialog can only be closed with OK, which fetches again; if that fetch
        // also fails, onFetchError shows the dialog again.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                requestConstants();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * The result arrives later through onConstantDataReceived or onFetchError, not as a return
     * value.
     */
    public void requestConstants() {
        ElraRoRestAPI.getInstance().getConstants(true, this);
    }
}
