/*
 * Routes AppBarLayout offset changes to one of four static handlers chosen by a kind code fixed at
 * construction. The stored target is cast to the type that handler expects, so a wrong pairing of
 * kind and target fails with ClassCastException on the first callback.
 */
package com.simple.lanzou;

import com.google.android.material.appbar.AppBarLayout;
import com.simple.lanzou.fragment.LanzouOneFragment;
import com.simple.tools.activity.MovieDetailsActivity;
import com.simple.tools.databinding.FragmentHomeOneBinding;
import com.simple.tools.databinding.FragmentLanzouOneBinding;
import com.simple.tools.fragment.HomeOneFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Codes 0, 1 and 2 each have their own case, and any other value falls to
     * HomeOneFragment.onAppBarOffset.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve all four handlers, and its runtime type must match the
     * kind.
     */
    public final Object target;

    public AppBarOffsetListener(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 0:
                AppDetailsActivity.onOffsetChanged((AppDetailsActivity) target, appBarLayout, verticalOffset);
                break;
            case 1:
                LanzouOneFragment.onOffsetChanged((FragmentLanzouOneBinding) target, appBarLayout, verticalOffset);
                break;
            case 2:
                MovieDetailsActivity.onOffsetChanged((MovieDetailsActivity) target, appBarLayout, verticalOffset);
                break;
            default:
                HomeOneFragment.onAppBarOffset((FragmentHomeOneBinding) target, appBarLayout, verticalOffset);
                break;
        }
    }
}
