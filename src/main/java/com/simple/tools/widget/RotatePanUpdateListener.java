/*
 * Runs on each frame of the spin animation. It stores the animated angle on the wheel as
 * currentAngle and rotates the view to it. The cast expects the animator to produce Integer
 * values.
 */
package com.simple.tools.widget;

import android.animation.ValueAnimator;

/**
 * Kind 1: turns the wheel to the spin animation's current angle.
 */
public final class RotatePanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;
    public final int kind;

    public RotatePanUpdateListener(RotatePan pan, int kind) {
        this.pan = pan;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        pan.currentAngle = (int) animation.getAnimatedValue();
        pan.setRotation(pan.currentAngle);
    }
}
