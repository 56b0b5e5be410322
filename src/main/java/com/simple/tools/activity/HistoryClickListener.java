/*
 * Routes a click to one of two HistoryActivity handlers chosen by the mode fixed at construction,
 * so one listener class serves both views.
 */
package com.simple.tools.activity;

import android.view.View;

public final class HistoryClickListener implements View.OnClickListener {

    public final int mode;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

	@Override
	public final void onClick(View view) {
		// Mode 0 goes to onNavigationClick; any other value, not only 1, goes to onDatePickClick.
		switch (mode) {			
			case 0 -> {
                activity.onNavigationClick(view);
            }	
			default -> {
                activity.onDatePickClick(view);
            }	
		}
	}
	
}
