package com.simple.tools.widget;

import java.util.Iterator;

/**
 * The ruler's marks from the top down to the given height: tenths of a centimetre, or eighths of
 * an inch. Whole units are longest, halves shorter, the rest shortest.
 */
public final class TickIterator implements Iterator<Tick> {
    public final int parts;
    public final float step;
    public final int height;
    public int index;

    public TickIterator(UnitConfig unitConfig, int height) {
        this.parts = unitConfig.unitType == 0 ? 8 : 10;
        this.step = unitConfig.pixelsPerUnit() / parts;
        this.height = height;
    }

    @Override
    public boolean hasNext() {
        return index * step <= height;
    }

    @Override
    public Tick next() {
        int part = index % parts;
        float lengthFactor = part == 0 ? 1F : part * 2 == parts ? 0.75F : 0.5F;
        Tick tick = new Tick((float) index / parts, index * step, lengthFactor);
        index++;
        return tick;
    }
}
