/*
 * Runs on each animation frame. It copies the animated value into the gauge's pointerAngle and
 * asks for a redraw, so the pointer follows the animator. The cast expects Float values.
 */
package com.simple.tools.widget;

import android.animation.ValueAnimator;

/**
 * Kind 0: moves the gauge's pointer along with the animation.
 */
public final class ServantUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompassServantView view;
    public final int kind;

    public ServantUpdateListener(CompassServantView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.pointerAngle = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
