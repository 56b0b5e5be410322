/*
 * Serves a fixed list of fragment instances to a ViewPager2, one page per entry. Page ids come
 * from each fragment's hashCode, and containsItem checks against the same values, so the pager can
 * tell which of its kept pages still belong to the list.
 */
package com.simple.tools.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class LanZouViewPager2Adapter extends FragmentStateAdapter {
    /**
     * The caller's list is kept, not copied, so its changes reach getItemCount and createFragment,
     * but the pager learns of them only through notify calls.
     */
    private List<Fragment> mFragments;

    public LanZouViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.mFragments = fragments;
    }

    // A pager inside a fragment keeps its pages in that fragment's own manager
    public LanZouViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than a new one, so position must lie within
        // the list.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    /**
     * Must stay in step with containsItem: both use hashCode, so any id returned here is also
     * found there.
     */
    @Override
    public long getItemId(int position) {
        return mFragments.get(position).hashCode();
    }

    /**
     * Linear scan over the list, which the pager uses to decide whether a kept page is still
     * present or must be dropped.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : mFragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
