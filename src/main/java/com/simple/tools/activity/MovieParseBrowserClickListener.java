/*
 * Sends a click to MovieParseBrowserActivity: mode 0 calls onBackClick, and any other mode calls
 * onTipHideClick, so both views share one listener class.
 */
package com.simple.tools.activity;

import android.view.View;

public final class MovieParseBrowserClickListener implements View.OnClickListener {

    public final int mode;

	public final MovieParseBrowserActivity activity;

	public MovieParseBrowserClickListener(MovieParseBrowserActivity activity, int mode) {
        this.mode = mode;
		this.activity = activity;
	}	
	
	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0 -> {
				activity.onBackClick(view);
			}
			default -> {
				activity.onTipHideClick(view);
			}
		}
	}
	
}
