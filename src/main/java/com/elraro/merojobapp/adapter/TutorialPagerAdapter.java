package com.elraro.merojobapp.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elraro.merojobapp.fragment.LoginFragment;
import com.elraro.merojobapp.fragment.TutorialFragment;

/**
 * Pager for the onboarding screen: three tutorial pages (0-2), then the login page (3).
 * instantiateItem is inherited: for a position that already has a fragment it hands back that
 * attached instance, which is how TutorialActivity reaches the live LoginFragment at index 3.
 */
public class TutorialPagerAdapter extends FragmentPagerAdapter {

    /**
     * Number of TutorialFragment pages; the login page follows them.
     */
    private static final int TUTORIAL_PAGES = 3;

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return TUTORIAL_PAGES + 1;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        if (position < TUTORIAL_PAGES) {
            // TutorialFragment picks its text and image from the "position" argument (0, 1 or 2).
            TutorialFragment tutorialFragment = new TutorialFragment();
            Bundle data = new Bundle();
            data.putInt("position", position);
            tutorialFragment.setArguments(data);
            return tutorialFragment;
        }
        return new LoginFragment();
    }
}
