package com.simple.tools.widget;

/**
 * Told where the gauge's pointer came to rest, as a percentage of the dial.
 */
public interface ServantListener {
    void onPercent(float percent);
}
