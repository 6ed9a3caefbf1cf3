/*
 * Feeds a ViewPager2 with the fragments that the caller supplies, returning the same instance for
 * each position. The titles list sets how many pages exist.
 */
package com.garneto.homekit.app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SceneFragmentPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public SceneFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows titles, so fragments must hold at least as many entries.
        // Otherwise createFragment throws for the positions with no fragment.
        return titles.size();
    }

}
