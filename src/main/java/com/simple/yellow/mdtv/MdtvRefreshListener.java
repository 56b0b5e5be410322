/*
 * Sends a pull-to-refresh to the static handler of the fragment that the kind names, casting
 * target to that fragment's type.
 */
package com.simple.yellow.mdtv;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener (a merged lambda); the kind picks the tab whose static handler runs.
 */
public final class MdtvRefreshListener implements OnRefreshListener {
    public final int kind;
    public final Object target;

    public MdtvRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kind 2 goes to MdtvThreeFragment and kind 4 to MdtvTwoFragment. Any other kind leaves
        // the refresh unhandled, and a target of the wrong type for its kind throws
        // ClassCastException.
        switch (kind) {
            case 2:
                MdtvThreeFragment.dispatchRefresh((MdtvThreeFragment) target, refreshLayout);
                break;
            case 4:
                MdtvTwoFragment.dispatchRefresh((MdtvTwoFragment) target, refreshLayout);
                break;
            default:
                break;
        }
    }
}
