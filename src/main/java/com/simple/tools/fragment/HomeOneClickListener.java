/*
 * Dispatches clicks in HomeOneFragment to one of two static handlers by the action number, passing
 * along the fragment and the clicked view.
 */
package com.simple.tools.fragment;

import android.view.View;

/** {@link HomeOneFragment} 中的点击，按 action 分派。 */
public final class HomeOneClickListener implements View.OnClickListener {
    public final int action;
    public final HomeOneFragment fragment;

    public HomeOneClickListener(HomeOneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the news page; every other value opens the notice link.
        switch (action) {
            case 0:
                HomeOneFragment.openNewsPage(fragment, view);
                break;
            default:
                HomeOneFragment.openNoticeLink(fragment, view);
                break;
        }
    }
}
