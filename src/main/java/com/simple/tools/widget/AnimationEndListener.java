package com.simple.tools.widget;

/**
 * Told which sector the wheel stopped on.
 */
public interface AnimationEndListener {
    void endAnimation(int position);
}
