/*
 * Click handler for the options of PlayerActivity.CustomDrawerPopupView1. It keeps five option
 * TextViews and a mode. On a click it passes all five views plus the clicked view to the runOption
 * method chosen by mode, so the handler receives every sibling option along with the tapped one.
 */
package com.simple.tools.activity;

import android.view.View;
import android.widget.TextView;

public final class PlayerPopupView1ClickListener implements View.OnClickListener {

	public final int mode;
    public final PlayerActivity.CustomDrawerPopupView1 popupView;
	public final TextView firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView;

	public PlayerPopupView1ClickListener(PlayerActivity.CustomDrawerPopupView1 popupView, TextView firstTextView, TextView secondTextView,TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, int mode) {
        this.mode = mode;
        this.popupView = popupView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

	@Override
	public final void onClick(View view) {
		// Modes 0 to 3 pick runOption0 to runOption3; any other value, not only 4, picks
		// runOption4.
		switch (mode) {
			case 0 -> popupView.runOption0(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			case 1 -> popupView.runOption1(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			case 2 -> popupView.runOption2(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			case 3 -> popupView.runOption3(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			default -> popupView.runOption4(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
		}
	}

}
