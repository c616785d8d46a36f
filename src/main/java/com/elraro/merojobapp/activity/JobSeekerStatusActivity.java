/*
 * Shows the job seeker status screen: a toolbar titled "My Status" with an up arrow, and a
 * ViewPager filled by JobSeekerStatusAdapter whose pages are mirrored as tabs in a TabLayout and
 * then given icons. The layout id comes from getLayoutId, and ButterKnife.bind fills the view
 * fields during onCreate.
 */
package com.elraro.merojobapp.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.JobSeekerStatusAdapter;

public class JobSeekerStatusActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status_tab)
    TabLayout statusTab;
    @BindView(R.id.vp_jobSeeker)
    ViewPager vpJobSeeker;

    JobSeekerStatusAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Status");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        // The adapter receives the application context, and setupWithViewPager creates one tab for
        // each adapter page.
        vpJobSeeker.setAdapter(new JobSeekerStatusAdapter(getSupportFragmentManager(), getApplicationContext()));
        statusTab.setupWithViewPager(vpJobSeeker);
        // getTabAt returns null when there are fewer than four pages, so the resulting exception
        // is caught and printed; tabs set before the failure keep their icons.
        try {
            statusTab.getTabAt(0).setIcon(R.drawable.fa_user);
            statusTab.getTabAt(1).setIcon(R.drawable.fa_user);
            statusTab.getTabAt(2).setIcon(R.drawable.fa_cloud_down);
            statusTab.getTabAt(3).setIcon(R.drawable.fa_building);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.actvity_jobseeker_status;
    }
}
