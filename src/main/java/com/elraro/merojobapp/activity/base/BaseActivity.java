/*
 * Gives the app's activities a shared lifecycle: each subclass supplies a layout id, and onCreate
 * applies the theme, inflates that layout, binds the views and creates a connectivity receiver.
 * While resumed, the activity registers that receiver and makes itself the app-wide connectivity
 * listener, so network changes reach onNetworkConnectionChanged, which shows or hides the optional
 * online indicator. The class also holds a single progress dialog slot, closes the screen on the
 * toolbar home button, and asks for a double back press before leaving the main screen.
 */
package com.elraro.merojobapp.activity.base;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.utils.ConnectivityReceiver;
import com.elraro.merojobapp.utils.ThemeUtils;

public abstract class BaseActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    public ProgressDialog progress;
    ConnectivityReceiver connectReceiver;

    /**
     * This view is optional, so layouts without this id leave the field null, and every use checks
     * for null first.
     */
    @BindView(R.id.online_indicator)
    public TextView tvOnlineIndicator;

    public abstract int getLayoutId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views use it, and binding has
        // to come after inflation.
        ThemeUtils.onActivityCreateSetTheme(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            disableAutoFill();
        }

        connectReceiver = new ConnectivityReceiver();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void disableAutoFill(){
        getWindow().getDecorView().setImportantForAutofill(
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is one app-wide slot, so each resume sends connectivity callbacks to
        // whichever activity is now in front.
        ElraRoApp.getInstance().setConnectivityListener(this);
        registerReceiver(connectReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (tvOnlineIndicator != null)
            tvOnlineIndicator.setVisibility(View.GONE);
        ConnectivityReceiver.isConnected(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering a receiver that is not registered throws, so the failure is caught and
        // logged instead of crashing the pause.
        try{
            unregisterReceiver(connectReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showProgressDialog(String message) {

        // Each call replaces the stored dialog, so hideProgressDialog can only dismiss the most
        // recent one.
        progress = new ProgressDialog(this);
        progress.setTitle(getResources().getString(R.string.app_name));
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.setIndeterminate(true);
        progress.setMessage(message);

        if (!isFinishing())
            progress.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void hideProgressDialog() {

        // Dismissed whenever showing, including while the activity is finishing.
        if (progress != null && progress.isShowing())
            progress.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The field is static, so the time of the last back press is shared by every instance of the
     * main screen.
     */
    private static long back_pressed;

    @Override
    public void onBackPressed() {
        if ((this instanceof MainActivity)) {

            // A second back press within two seconds exits
            if (back_pressed + 2000 > System.currentTimeMillis()) super.onBackPressed();
            else {
                // For example, a press at 10000 ms stores that time. Another press at 11500 ms
                // passes the 12000 ms check and exits, while one at 12500 ms only shows this toast
                // again.
                Toast.makeText(getBaseContext(), "Press once again to exit", Toast.LENGTH_SHORT).show();
                back_pressed = System.currentTimeMillis();
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if(isConnected){
            if(tvOnlineIndicator!=null){
                tvOnlineIndicator.setVisibility(View.GONE);
            }
        }else {
            if(tvOnlineIndicator!=null){
                tvOnlineIndicator.setText("No internet connection");
                tvOnlineIndicator.setBackgroundColor(ContextCompat.getColor(this, android.R.color.holo_red_light));
                tvOnlineIndicator.setVisibility(View.VISIBLE);
            }
        }

    }


}
