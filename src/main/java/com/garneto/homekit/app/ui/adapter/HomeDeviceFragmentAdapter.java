/*
 * Feeds a ViewPager2 with home device list fragments that the caller supplies. The pager asks for
 * the page count, then for the fragment at each position, and gets back the caller's own fragment
 * instances rather than new ones.
 */
package com.garneto.homekit.app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garneto.homekit.app.ui.fragment.HomeDeviceListFragment;

import java.util.List;

public class HomeDeviceFragmentAdapter extends FragmentStateAdapter {

    private List<HomeDeviceListFragment> fragments;
    private List<String> titles;

    public HomeDeviceFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<HomeDeviceListFragment> fragments, List<String> titles) {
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
        // The page count comes from titles, not from fragments, so the two lists must be the same
        // length. If titles is longer, createFragment throws for the extra positions.
        return titles.size();
    }

}
