/*
 * Sends a click to NewsActivity: switchId 0 calls handleFirstClick, and any other value calls
 * handleSecondClick, passing the activity and the clicked view.
 */
package com.simple.tools.activity;

import android.view.View;

public final class NewsClickListener implements View.OnClickListener {
    
    public final int switchId;
    public final NewsActivity activity;
    
    public NewsClickListener(NewsActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // Only 0 picks the first handler. Every other value, negatives included, falls to the
        // second.
        switch (switchId) {
            case 0 -> NewsActivity.handleFirstClick(activity, view);
            default -> NewsActivity.handleSecondClick(activity, view);
        }
    }
}
