package com.google.android.material.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.simple.tools.widget.LuckPanLayout;
import com.simple.tools.widget.RotatePan;

/**
 * An animation's end, chosen by kind. Kind 13: the lucky wheel has stopped; its layout slows the
 * lights again, re-enables the start button and reports the sector under the pointer.
 */
public final class AnimationEndDispatcher extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RotatePan pan = (RotatePan) target;
        LuckPanLayout layout = (LuckPanLayout) pan.getParent();
        layout.setDelayTime(500);
        layout.setStartBtnEnable(true);
        layout.getAnimationEndListener().endAnimation((360 - pan.currentAngle % 360) % 360 / pan.sweepAngle);
    }
}
