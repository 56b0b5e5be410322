/*
 * Hosts two full-screen tabs, a search fragment and a profile fragment, in a ViewPager2 that
 * changes page only through the bottom navigation bar. selectTab maps the search and profile menu
 * ids to pages 0 and 1. Back finishes every activity of this affinity in the task instead of one
 * screen.
 */
package com.simple.lanzou;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.lanzou.fragment.LanzouOneFragment;
import com.simple.lanzou.fragment.LanzouTwoFragment;
import com.simple.tools.R;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityLanzouBinding;

import java.util.ArrayList;

public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Both this and the static selectTab below forward to the private selectTab.
     */
    public static boolean onNavigationItemSelected(LanzouActivity activity, MenuItem item) {
        return activity.selectTab(item);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar materialImmersionBar = ImmersionBar.with(this); //沉浸式状态栏
        // Zero colours make both bars transparent, and fullScreen lets content draw behind them.
        materialImmersionBar.getBarParams().navigationBarColor = 0;
        materialImmersionBar.getBarParams().statusBarColor = 0;
        materialImmersionBar.getBarParams().fullScreen = true;
        materialImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        materialImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        materialImmersionBar.init();

        fragments = new ArrayList<>();
        fragments.add(new LanzouOneFragment());
        fragments.add(new LanzouTwoFragment());
        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
        // The offscreen limit equals the fragment count (2), so both pages stay created and keep
        // their state when switching.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPagerAdapter);
        // Swiping is turned off, so pages change only through selectTab.
        binding.viewpager.setUserInputEnabled(false);
        binding.bottomNavigation.setOnItemSelectedListener(new androidx.constraintlayout.core.state.ListClickDispatcher(11, this));
    }

    public static boolean selectTab(LanzouActivity activity, MenuItem item) {
        return activity.selectTab(item);
    }

    private boolean selectTab(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.search) {
            binding.viewpager.setCurrentItem(0);
        }

        if (id == R.id.profile) {
            binding.viewpager.setCurrentItem(1);
        }
        // Returning true for every item, including ids that match neither branch, marks the tapped
        // item as selected.
        return true;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // finishAffinity closes this activity and all below it in the task that share its
        // affinity; super.onBackPressed is not called.
        finishAffinity();
    }
}
