/*
 * Full-screen colour test. Each tap on the root view moves the position counter through green,
 * blue and white fills. The tap after white closes the activity. position is the only state, and
 * it runs from 0 to 3.
 */
package com.simple.tools.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityScreenBinding;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

    private int position = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // init runs both before and after fullScreen is set. Only the second call sees the flag.
        mImmersionBar.getBarParams().fullScreen = true;
        mImmersionBar.init();
        binding.getRoot().setOnClickListener(v -> cycleBackgroundColor(v));
    }

    // Each tap shows the next color; the tap after the last color closes the screen.
    private void cycleBackgroundColor(View view) {
        // The checks run from 3 down to 0, so each tap moves exactly one step. In ascending order,
        // a single tap would fall through every branch and jump straight to white.
        if (position == 3) {
            // position stays at 3 and no later branch matches, so nothing else runs on this tap.
            supportFinishAfterTransition();
        }
        if (position == 2) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            position++;
        }
        if (position == 1) {
            binding.getRoot().setBackgroundColor(0xFF0000FE);
            position++;
        }
        if (position == 0) {
            binding.getRoot().setBackgroundColor(0xFF00FF01);
            position++;
        }
    }

}
