/*
 * Dispatches a click to one of three PictureUrlActivity handlers by the mode fixed at
 * construction: 0 is back, 1 is confirm, and every other value, negatives included, is copy.
 */
package com.simple.tools.activity;

import android.view.View;

public final class PictureUrlClickListener implements View.OnClickListener {

    public final int mode;

    public final PictureUrlActivity activity;

    public PictureUrlClickListener(PictureUrlActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0 -> {
				activity.backClick(view);
			}
			case 1 -> {
				activity.confirmClick(view);
			}
			default -> {
				activity.copyClick(view);
			}
		}
	}

}
