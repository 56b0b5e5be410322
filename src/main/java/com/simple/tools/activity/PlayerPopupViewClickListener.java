/*
 * Click handler for the speed choices of PlayerActivity.CustomDrawerPopupView. It stores five
 * option TextViews and a mode. On a click it hands all five views and the clicked view to the
 * runSpeedOption method selected by mode, so that method sees the whole set of options, not only
 * the tapped one.
 */
package com.simple.tools.activity;

import android.view.View;
import android.widget.TextView;

public final class PlayerPopupViewClickListener implements View.OnClickListener {

	public final int mode;

    public final PlayerActivity.CustomDrawerPopupView popupView;

	public final TextView firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView;

	public PlayerPopupViewClickListener(PlayerActivity.CustomDrawerPopupView popupView, TextView firstTextView, TextView secondTextView,TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, int mode) {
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
		// Modes 0 to 3 select runSpeedOption0 to runSpeedOption3; every other value, not just 4,
		// selects runSpeedOption4.
		switch (mode) {
			case 0 -> popupView.runSpeedOption0(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			case 1 -> popupView.runSpeedOption1(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			case 2 -> popupView.runSpeedOption2(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			case 3 -> popupView.runSpeedOption3(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
			default -> popupView.runSpeedOption4(firstTextView, secondTextView,thirdTextView, fourthTextView, fifthTextView, view);
		}
	}

}
