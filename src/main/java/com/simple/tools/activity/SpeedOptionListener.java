/*
 * Handles one speed option in VerticalPlayerActivity's drawer popup. switchId 0 to 3 call
 * setSpeed075, setSpeed100, setSpeed125 and setSpeed150, and any other value calls setSpeed200.
 * Every setter gets the same five TextViews in the same order, plus the clicked view. So all
 * listeners for one drawer should be built with their text views in a matching order.
 */
package com.simple.tools.activity;

import android.view.View;
import android.widget.TextView;

public final class SpeedOptionListener implements View.OnClickListener {
    
    public final int switchId;
    public final VerticalPlayerActivity.CustomDrawerPopupView drawerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    
    /**
     * The last argument becomes switchId, after the drawer and the five TextViews.
     */
    public SpeedOptionListener(VerticalPlayerActivity.CustomDrawerPopupView drawerView, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, int switchId) {
        this.switchId = switchId;
        this.drawerView = drawerView;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.fourthText = fourth;
        this.fifthText = fifth;
    }
    
    @Override
    public final void onClick(View view) {
        // Values above 3, and negative values, all select setSpeed200.
        switch (switchId) {
            case 0 -> drawerView.setSpeed075(firstText, secondText, thirdText, fourthText, fifthText, view);
            case 1 -> drawerView.setSpeed100(firstText, secondText, thirdText, fourthText, fifthText, view);
            case 2 -> drawerView.setSpeed125(firstText, secondText, thirdText, fourthText, fifthText, view);
            case 3 -> drawerView.setSpeed150(firstText, secondText, thirdText, fourthText, fifthText, view);
            default -> drawerView.setSpeed200(firstText, secondText, thirdText, fourthText, fifthText, view);
        }
    }
}
