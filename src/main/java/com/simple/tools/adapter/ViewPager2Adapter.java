/*
 * Adds no behaviour of its own. Both constructors hand the host and the fragment list straight to
 * LanZouViewPager2Adapter, so paging works exactly as it does there.
 */
package com.simple.tools.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * ViewPager2 的 Fragment 列表适配器，同 LanZouViewPager2Adapter
 */
public class ViewPager2Adapter extends LanZouViewPager2Adapter {

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity, fragments);
    }

    public ViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment, fragments);
    }
}
