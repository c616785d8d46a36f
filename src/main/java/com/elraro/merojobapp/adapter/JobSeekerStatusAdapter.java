/*
 * Supplies four tabs for a pager, each position mapped to a fixed fragment and title, from
 * "Profile Visited" at 0 to "Following" at 3. getCount takes its value from the length of
 * tabTitles, so getItem and getPageTitle must cover the same positions.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.fragment.status.AppliedJobsView;
import com.elraro.merojobapp.fragment.status.DownloadView;
import com.elraro.merojobapp.fragment.status.FollowingView;
import com.elraro.merojobapp.fragment.status.JobSeekerProfileView;

public class JobSeekerStatusAdapter extends FragmentPagerAdapter {

    Fragment fragment;
    Context ctx;

    private String tabTitles[] = new String[] {"Profile Visited", "Applied Jobs", "Downloads", "Following"};
    private int[] imageResId = new int[] {
            R.string.icon_user,R.string.icon_user,R.string.icon_download_cloud,R.string.fa_icon_work_experience};
    public JobSeekerStatusAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.ctx = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. FragmentPagerAdapter calls getItem only when it holds
        // no fragment for that position yet. Positions outside 0 to 3 return null.
        switch (position) {
            case 0:
                return new JobSeekerProfileView();
            case 1:
                return new AppliedJobsView();
            case 2:
                return new DownloadView();
            case 3:
                return new FollowingView();
            default:
                break;
        }
        return null;
    }
    @Override
    public int getCount() {

        return tabTitles.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }
}
