/*
 * Supplies the fragments and custom tab views for the home screen's pager. getItem creates a new
 * fragment for each index from 0 to 3. getTabView builds a tab that pairs the icon at the same
 * index in imageResId with the title from tabTitles, so the switch and both arrays must stay in
 * the same order.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.fragment.HomeFragment;
import com.elraro.merojobapp.fragment.MoreFragment;
import com.elraro.merojobapp.fragment.NotificationsFragment;
import com.elraro.merojobapp.fragment.ProfileFragment;

/**
 * Pager for the four home tabs: home, profile, more and notifications.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private String[] tabTitles;
    /**
     * Icons in tab order; the icon at index i must belong to the fragment that getItem(i) returns.
     */
    private int[] imageResId = {R.drawable.ic_home_new, R.drawable.ic_profile_new, R.drawable.ic_more, R.drawable.ic_notification_android};

    public HomePagerAdapter(FragmentManager fm, Context context, String[] tabTitles) {
        super(fm);
        this.context = context;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        // tabTitles must have exactly four entries to match getItem and imageResId.
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the
        // position, so each fragment is created once while the manager keeps it.
        switch (i) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ProfileFragment();
            case 2:
                return new MoreFragment();
            case 3:
                return new NotificationsFragment();
        }

        // Any index outside 0 to 3 returns null.
        return null;
    }

    public View getTabView(int i) {
        // Inflated with no parent, so custom_tab's root layout params only take effect once the
        // view is placed in a tab.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        ImageView tabIcon = view.findViewById(R.id.tab_icon);
        // An index past the end of either array throws ArrayIndexOutOfBoundsException.
        tabIcon.setImageResource(imageResId[i]);
        TextView tabText = view.findViewById(R.id.tab_text);
        tabText.setText(tabTitles[i]);
        return view;
    }

}
