/*
 * Span-size lookup in which every position from rangeStart to rangeEnd, both inclusive, fills the
 * whole row, and every other position takes one column.
 */
package com.simple.tools.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 指定范围的RecyclerView GridLayoutManager.SpanSizeLookup<br/>
 * eg. setSpanSizeLookup(new RangeSpanSizeLookup(起始位置, 结束位置, 布局管理器));
 */
public final class RangeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int rangeStart;
    public final int rangeEnd;
    public final GridLayoutManager layoutManager;

    public RangeSpanSizeLookup(int rangeStart, int rangeEnd, GridLayoutManager layoutManager) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        // For a range of 2 to 4 with a span count of 3, positions 2, 3 and 4 get 3 and position 5
        // gets 1. If rangeStart is greater than rangeEnd, every position gets 1.
        if (position >= rangeStart && position <= rangeEnd)
            return layoutManager.getSpanCount();
        return 1;
    }
}
