package com.simple.tools.widget;

/**
 * One ruler mark: its value in units, its distance from the top and its length (1 for a whole unit).
 */
public final class Tick {
    public final float value;
    public final float y;
    public final float lengthFactor;

    public Tick(float value, float y, float lengthFactor) {
        this.value = value;
        this.y = y;
        this.lengthFactor = lengthFactor;
    }
}
