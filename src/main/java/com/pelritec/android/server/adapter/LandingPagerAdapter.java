/*
 * Backs the landing ViewPager with one fragment page for each entry of PAGE_LAYOUTS. Once it is
 * set as the pager's page-change listener, it starts a leaderboard load every time that page is
 * selected.
 */
package com.pelritec.android.server.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratara.android.five20slots.MafiaMainLandingActivity;
import com.pelritec.android.server.FindWonPlayersTask;
import com.pelritec.android.server.LayoutIds;

/**
 * The landing's pages: the game buttons, then the leaderboard, which is loaded each time it is
 * turned to.
 */
public final class LandingPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Array order is page order: position 0 is the games page and position 1 the leaderboard.
     */
    private static final int[] PAGE_LAYOUTS = {LayoutIds.landingGames, LayoutIds.landingLeaderboard};
    private final MafiaMainLandingActivity activity;

    public LandingPagerAdapter(MafiaMainLandingActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The "layout" key must match the key that Page.onCreateView reads.
        args.putInt("layout", PAGE_LAYOUTS[position]);
        Fragment page = new Page();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return PAGE_LAYOUTS.length;
    }

    @Override
    public void onPageSelected(int position) {
        // Comparing layouts rather than a fixed position keeps the load on the leaderboard page
        // even if the array is reordered.
        if (PAGE_LAYOUTS[position] == LayoutIds.landingLeaderboard) {
            // A new task is created each time, because an AsyncTask instance can execute only
            // once.
            new FindWonPlayersTask(activity, "Leaderboard", "Players by wealth").execute();
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** One page: its layout's buttons call the landing's handlers through android:onClick. */
    public static final class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // attachToRoot is false because the pager adds the returned view to the container
            // itself.
            return inflater.inflate(getArguments().getInt("layout"), container, false);
        }
    }
}
