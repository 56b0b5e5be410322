/*
 * Sends a click to DebugActivity: switchId 0 calls navigateBack, and any other value calls
 * launchUriIntent.
 */
package com.simple.tools.activity;

import android.view.View;

public final class DebugClickListener implements View.OnClickListener {
    
    public final int switchId;
    public final DebugActivity activity;
    
    public DebugClickListener(DebugActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // Any value other than 0, negatives included, takes the launchUriIntent branch.
        switch (switchId) {
            case 0 -> activity.navigateBack(view);
            default -> activity.launchUriIntent(view);
        }
    }
}
