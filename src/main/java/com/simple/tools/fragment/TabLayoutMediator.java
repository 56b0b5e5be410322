/*
 * Runs one of four static HomeThreeFragment steps, chosen by the action code, on the fragment
 * given at construction, so each step can be posted and run later.
 */
package com.simple.tools.fragment;

final class HomeThreeFragmentTask implements Runnable {
    public final int action;
    public final HomeThreeFragment fragment;

    public HomeThreeFragmentTask(HomeThreeFragment homeThreeFragment, int i) {
        this.action = i;
        this.fragment = homeThreeFragment;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each have their own step; any other value runs doLoadToolResources.
        switch (this.action) {
            case 0:
                HomeThreeFragment.showPagerAndTabs(this.fragment);
                return;
            case 1:
                HomeThreeFragment.doLoadMovieParseResources(this.fragment);
                return;
            case 2:
                HomeThreeFragment.finishPagerAndTabsSetup(this.fragment);
                return;
            default:
                HomeThreeFragment.doLoadToolResources(this.fragment);
                return;
        }
    }
}
