/*
 * Shows a swipeable tutorial with a page indicator, plus a user-type panel that appears only on
 * page index 3. Two frames act as a toggle: tapping one hides it, shows the other, posts a Boolean
 * on the default EventBus (false for employer, true for job seeker) and recolours the status bar.
 * Skip goes straight to MainActivity. Activity results that arrive while page 3 is showing are
 * forwarded to the LoginFragment held at that position.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.TutorialPagerAdapter;
import com.elraro.merojobapp.fragment.LoginFragment;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

public class TutorialActivity extends BaseActivity {

    @BindView(R.id.tutorial_pager)
    ViewPager tutorialPager;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.fl_employer)
    FrameLayout fLEmployer;

    @BindView(R.id.rl_user_type_holder)
    RelativeLayout rlUserTypeContainer;
    @BindView(R.id.fl_job_seeker)
    FrameLayout flJobSeeker;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    private TutorialPagerAdapter tutorialPagerAdapter;

    public TutorialActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialPagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        tutorialPager.setAdapter(tutorialPagerAdapter);
        circleIndicator.setViewPager(tutorialPager);
        // Starts with the employer frame visible, so the first tap switches to the employer
        // option.
        fLEmployer.setVisibility(View.VISIBLE);
        flJobSeeker.setVisibility(View.GONE);
        tutorialPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page index 3 is treated as the login page, here and in onActivityResult.
                if (position == 3)
                    rlUserTypeContainer.setVisibility(View.VISIBLE);
                else
                    rlUserTypeContainer.setVisibility(View.INVISIBLE);
            }
        });
        // Passing true for reverse drawing order makes pages to the right draw beneath pages to
        // the left.
        tutorialPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                int pageWidth = page.getWidth();
                ImageView imageView = page.findViewById(R.id.iv_tutorial_image);
                TextView textView = page.findViewById(R.id.tv_tutorial_text);
                // Parallax: the image moves slower than the text
                if (position <= 1) {
                    // Pages that lack either view are left unmoved.
                    if (imageView != null && textView != null) {
                        // The division is an integer division done before multiplying. For
                        // example, a width of 1080 gives 43, so at position 0.5 the image moves
                        // 21.5 px while the text moves 540 px. Negative positions, for pages to
                        // the left, also pass the position <= 1 check.
                        imageView.setTranslationX(pageWidth / 25 * position);
                        textView.setTranslationX(pageWidth * position);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_skip)
    public void skipLogin() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.fl_employer)
    public void showEmployerLogin() {
        flJobSeeker.setVisibility(View.VISIBLE);
        fLEmployer.setVisibility(View.GONE);
        // Any Boolean subscriber on the default bus receives this; false marks the employer
        // choice.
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

    private void changeStatusBarColor(int colorID) {
        // setStatusBarColor exists only from API 21, so older devices keep their colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The status bar colour takes effect only when the window draws system bar backgrounds
            // and the translucent status flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorID));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (tutorialPager.getCurrentItem() == 3) {
            // instantiateItem returns the fragment the adapter already holds at index 3. The cast
            // throws ClassCastException if that page is not a LoginFragment.
            LoginFragment loginFragment = (LoginFragment) tutorialPagerAdapter.instantiateItem(tutorialPager, tutorialPager.getCurrentItem());
            if (loginFragment != null) {
                loginFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
