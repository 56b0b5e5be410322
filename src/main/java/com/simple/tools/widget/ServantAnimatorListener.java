package com.simple.tools.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the pointer stops, tells the gauge's listener where it rests.
 */
public final class ServantAnimatorListener extends AnimatorListenerAdapter {
    public final CompassServantView view;

    public ServantAnimatorListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.servantListener.onPercent(view.pointerAngle * 100 / view.sweepAngle);
    }
}
