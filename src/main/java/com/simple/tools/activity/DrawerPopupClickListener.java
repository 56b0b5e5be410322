/*
 * Handles the five scale options of a drawer popup in the vertical player. Each instance holds the
 * popup and the same five text views. On a click it passes all of them, plus the clicked view, to
 * the static handler chosen by its kind. Because every handler receives all five labels, whichever
 * one runs can act on each option, not only the one that was clicked.
 */
package com.simple.tools.activity;

import android.view.View;
import android.widget.TextView;

public final class DrawerPopupClickListener implements View.OnClickListener {
    public final VerticalPlayerActivity.CustomDrawerPopupView1 drawerPopup;
    public final TextView firstText;
    public final TextView fifthText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;
    public final int kind;

    /**
     * The text views are stored in argument order as first to fifth. The kind is not checked, so
     * values above 3 and negative values all take the default branch.
     */
    public DrawerPopupClickListener(VerticalPlayerActivity.CustomDrawerPopupView1 customDrawerPopupView1, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, int i) {
        this.kind = i;
        this.drawerPopup = customDrawerPopupView1;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the default scale and kind 1 is 16:9. Kind 2 calls onScale4Click and kind 3
        // calls onScale3Click, so the number does not follow the handler's name. Every other value
        // calls onScale5Click.
        switch (this.kind) {
            case 0:
                // Every branch passes the labels first to fifth, so each handler's parameter order
                // must match the constructor's.
                TextView firstText = this.firstText;
                TextView secondText = this.secondText;
                TextView thirdText = this.thirdText;
                TextView fourthText = this.fourthText;
                TextView fifthText = this.fifthText;
                VerticalPlayerActivity.CustomDrawerPopupView1.onDefaultScaleClick(this.drawerPopup, firstText, secondText, thirdText, fourthText, fifthText, view);
                return;
            case 1:
                TextView firstText2 = this.firstText;
                TextView secondText2 = this.secondText;
                TextView thirdText2 = this.thirdText;
                TextView fourthText2 = this.fourthText;
                TextView fifthText2 = this.fifthText;
                VerticalPlayerActivity.CustomDrawerPopupView1.on16By9Click(this.drawerPopup, firstText2, secondText2, thirdText2, fourthText2, fifthText2, view);
                return;
            case 2:
                TextView firstText3 = this.firstText;
                TextView secondText3 = this.secondText;
                TextView thirdText3 = this.thirdText;
                TextView fourthText3 = this.fourthText;
                TextView fifthText3 = this.fifthText;
                VerticalPlayerActivity.CustomDrawerPopupView1.onScale4Click(this.drawerPopup, firstText3, secondText3, thirdText3, fourthText3, fifthText3, view);
                return;
            case 3:
                TextView firstText4 = this.firstText;
                TextView secondText4 = this.secondText;
                TextView thirdText4 = this.thirdText;
                TextView fourthText4 = this.fourthText;
                TextView fifthText4 = this.fifthText;
                VerticalPlayerActivity.CustomDrawerPopupView1.onScale3Click(this.drawerPopup, firstText4, secondText4, thirdText4, fourthText4, fifthText4, view);
                return;
            default:
                TextView firstText5 = this.firstText;
                TextView secondText5 = this.secondText;
                TextView thirdText5 = this.thirdText;
                TextView fourthText5 = this.fourthText;
                TextView fifthText5 = this.fifthText;
                VerticalPlayerActivity.CustomDrawerPopupView1.onScale5Click(this.drawerPopup, firstText5, secondText5, thirdText5, fourthText5, fifthText5, view);
                return;
        }
    }
}
