/*
 * Sets up the main screen: the toolbar, a four-page pager built from the tab titles, and a bottom
 * navigation bar that the pager keeps in step in both directions. A page change selects the
 * matching menu item, and a menu tap moves the pager; checks on the current item end the round
 * trip between them. The bottom bar's colors follow the login state and role held by the app
 * singleton. They are reapplied whenever the toolbar and status bar colors change. Crop results
 * and request code 230 are passed to the profile page, and only while it is the current page.
 */
package com.elraro.merojobapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.HomePagerAdapter;
import com.elraro.merojobapp.fragment.ProfileFragment;

/**
 * Hosts the four tab pages in a ViewPager and keeps the pager and the bottom navigation selecting
 * the same tab, each driving the other.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_pager)
    public ViewPager homePager;
    public HomePagerAdapter homePagerAdapter;
    @BindView(R.id.bottom_nav_view)
    BottomNavigationView bottomNavView;

    /**
     * Order matters: indexes 0 to 3 are the page positions that both listeners map to the home,
     * profile, more and notifications menu items, and the array's length sets the offscreen limit.
     */
    private String[] tabTitles = {"Home", "Profile", "More", "Notifications"};
    /**
     * Read once when the activity object is built; the role checks in setBottomNavViewColor go
     * through this reference.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs toolbar already bound when super.onCreate returns, because setToolbar uses it with
        // no null check.
        setToolbar();
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabTitles);
        // A limit equal to the tab count (4) keeps every page attached, so the tag lookups in
        // onActivityResult can find the profile page even when it is not showing.
        homePager.setOffscreenPageLimit(tabTitles.length);
        homePager.setAdapter(homePagerAdapter);

        homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 0 stands for a position with no menu item; anything outside 0 to 3 leaves the
                // bottom navigation unchanged.
                int menuId = 0;
                switch (position) {
                    case 0:
                        menuId = R.id.menu_home;
                        break;
                    case 1:
                        menuId = R.id.menu_profile;
                        break;
                    case 2:
                        menuId = R.id.menu_more;
                        break;
                    case 3:
                        menuId = R.id.menu_notifications;
                        break;
                }
                if (menuId != 0)
                    bottomNavView.setSelectedItemId(menuId);
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        bottomNavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each case moves the pager only if it is on another page. setCurrentItem fires
                // onPageSelected, which calls setSelectedItemId and re-enters this listener, and
                // the check then ends the cycle. Example: tap profile while on page 0; the pager
                // moves to 1, onPageSelected selects menu_profile, this runs again, finds page 1
                // and does nothing.
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        homePager.setAdapter(homePagerAdapter);
                        if (homePager.getCurrentItem() != 0)
                            homePager.setCurrentItem(0);
                        return true;
                    case R.id.menu_profile:
                        if (homePager.getCurrentItem() != 1)
                            homePager.setCurrentItem(1);
                        return true;
                    case R.id.menu_more:
                        if (homePager.getCurrentItem() != 2)
                            homePager.setCurrentItem(2);
                        return true;
                    case R.id.menu_notifications:
                        if (homePager.getCurrentItem() != 3)
                            homePager.setCurrentItem(3);
                        return true;

                }

                // Unknown ids are still reported as handled, so the bar highlights them without
                // moving the pager.
                return true;
            }
        });
        setBottomNavViewColor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The up arrow is consumed with no action, so it is never passed to the superclass.
        if (id == android.R.id.home) {

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.white);
        }
    }

    /**
     * Scrolls smoothly back to page 0; the null check covers calls made after the views were
     * unbound.
     */
    public void setTabToHome() {
        if (homePager != null)
            homePager.setCurrentItem(0, true);
    }

    /**
     * Both arguments are color resource ids, not color values, because each is resolved through
     * ContextCompat.getColor.
     */
    public void changeToolbarTabStatusBar(int color, int statusBarColor) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, color));
        }
        // setStatusBarColor exists from API 21 on. It only shows with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent status flag cleared, so both
        // flag calls come first.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
        }
        // Reapplied so the bottom bar reflects any role or login change made since the last call.
        setBottomNavViewColor();
    }

    public void setBottomNavViewColor() {
        if (bottomNavView != null) {
            // The employer selector is used only when the user is both logged in and an employer;
            // logged-out users get the job-seeker selector.
            if (mApp.isLoggedIn() && mApp.isEmployer()) {
                // The getColorStateList overload that takes a theme exists from API 23; older
                // devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bottomNavView.setItemTextColor(getResources().getColorStateList(R.color.selector_employer, this.getTheme()));
                    bottomNavView.setItemIconTintList(getResources().getColorStateList(R.color.selector_employer, this.getTheme()));
                } else {
                    bottomNavView.setItemTextColor(getResources().getColorStateList(R.color.selector_employer));
                    bottomNavView.setItemIconTintList(getResources().getColorStateList(R.color.selector_employer));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bottomNavView.setItemTextColor(getResources().getColorStateList(R.color.selector_job_seeker, this.getTheme()));
                    bottomNavView.setItemIconTintList(getResources().getColorStateList(R.color.selector_job_seeker, this.getTheme()));
                } else {
                    bottomNavView.setItemTextColor(getResources().getColorStateList(R.color.selector_job_seeker));
                    bottomNavView.setItemIconTintList(getResources().getColorStateList(R.color.selector_job_seeker));
                }
            }
        }
    }


    @OnClick(R.id.iv_search)
    public void openSearch() {
        Intent intent = new Intent(MainActivity.this, SearchJobActivity.class);
        startActivity(intent);
        // Replaces the default transition with a fade when the search screen opens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the profile tab (position 1) handles these results
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The tag combines the pager's view id and the current position, and the profile
                // page is looked up under it. A null result means no fragment is registered with
                // that tag, and the result is dropped.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":" + homePager.getCurrentItem());
                if (1 == homePager.getCurrentItem()) {
                    if (fragment != null)
                        fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
            if (requestCode == 230) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":" + homePager.getCurrentItem());
                // For request code 230 the profile page reloads through requestData. The cast
                // relies on position 1 holding a ProfileFragment.
                if (1 == homePager.getCurrentItem()) {
                    if (fragment != null)
                        ((ProfileFragment) fragment).requestData();
                }
            }
        }
    }

}
