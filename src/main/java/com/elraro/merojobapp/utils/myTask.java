package com.elraro.merojobapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.elraro.merojobapp.fragment.ProfileFragment;

/**
 * Uploads the chosen profile picture in the background. execute(path, token): path is the
 * endpoint after the host, token the Authorization value. A progress dialog shows meanwhile; at
 * the end a toast tells the outcome and the profile is requested again.
 */
public class myTask extends AsyncTask<String, Void, String> {

    private Activity activity;
    private String filePath;
    private ProfileFragment fragment;
    private ProgressDialog progressDialog;
    /**
     * Set in the background when the upload fails; read back on the main thread.
     */
    private Exception error;

    public myTask(Activity activity, String filePath, ProfileFragment fragment) {
        this.activity = activity;
        this.filePath = filePath;
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Uploading image..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return new HTTPConnection(activity).patchDisplayPicture(filePath, params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (error == null) {
            Toast.makeText(activity, "Profile picture updated", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "ERROR: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The fragment may have lost its view while the upload ran.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.requestData();
        }
    }
}
