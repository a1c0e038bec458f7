package com.miretix.jacarandafm.wizard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.miretix.jacarandafm.LoginActivity;
import com.miretix.jacarandafm.R;

/**
 * The first-run wizard: the splash, three pages about the app and the sign-in page, one
 * WizardFragment each, swiped through in a ViewPager. It finishes through navigateToMainActivity
 * with 73 (just tune in), 74 (Facebook) or 75 (Google).
 */
public class WizardActivity extends LoginActivity {

    private static final int NUMBER_OF_PAGES = 5;

    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_wizard);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new WizardPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Moves to the next page.
     */
    public void goToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    private static class WizardPagerAdapter extends FragmentStatePagerAdapter {

        WizardPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // WizardFragment counts its pages from 1 (the splash).
            Bundle arguments = new Bundle();
            arguments.putInt(WizardFragment.POSITION, position + 1);
            WizardFragment fragment = new WizardFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }
    }
}
