package com.simple.tools.widget;

/**
 * Kind 1: makes the wheel's ring of dots blink, swapping their two colours every delayTime.
 */
public final class DelayedStartTask implements Runnable {
    public final int kind;
    public final LuckPanLayout layout;

    public DelayedStartTask(int kind, LuckPanLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.dotToggle = !layout.dotToggle;
        layout.invalidate();
        layout.postDelayed(this, layout.delayTime);
    }
}
