/*
 * Hosts the login screen. A LoginFragment flagged with isFromActivity fills the login frame, and
 * two frames act as a toggle: each click swaps which frame is visible, posts a Boolean on the
 * default EventBus (false for employer, true for job seeker) and recolors the status bar. Skipping
 * or logging in leads to MainActivity, and activity results are forwarded to the attached
 * fragments.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.fragment.LoginFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    FragmentManager fragmentManager;
    @BindView(R.id.fl_employer)
    FrameLayout fLEmployer;
    @BindView(R.id.fl_job_seeker)
    FrameLayout flJobSeeker;
    @BindView(R.id.login_frame)
    FrameLayout loginFrame;
    @BindView(R.id.btn_login_skip)
    Button btnLoginSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromActivity", true);
        fragment.setArguments(bundle);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on a fresh start; otherwise two copies would stack.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.login_frame, fragment).commit();
        }
        // Only the employer frame is shown at start, so the first possible toggle is
        // showEmployerLogin.
        fLEmployer.setVisibility(View.VISIBLE);
        flJobSeeker.setVisibility(View.GONE);

    }

    @OnClick(R.id.btn_login_skip)
    public void skipLogin() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, so going back does
        // not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.fl_employer)
    public void showEmployerLogin() {
        flJobSeeker.setVisibility(View.VISIBLE);
        fLEmployer.setVisibility(View.GONE);
        EventBus.getDefault().post(false);
        changeStatusBarColor(R.color.colorPrimaryDarkEmployer);
    }

    @OnClick(R.id.fl_job_seeker)
    public void showJobSeekerLogin() {
        flJobSeeker.setVisibility(View.GONE);
        fLEmployer.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(true);
        changeStatusBarColor(R.color.colorPrimaryDarkJobSeeker);
    }

    private void changeStatusBarColor(int color) {
        // Below API 21 nothing happens; on newer systems the window must draw system bar
        // backgrounds and must not have a translucent status bar for the color to show.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    public void onLoginSuccess(boolean isFromFB) {
        if (isFromFB) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {
            // Unlike the isFromFB branch, this keeps any activities below login in the task and
            // finishes only this one.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        // Every fragment receives the same request code, so each must ignore codes it did not
        // issue.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
