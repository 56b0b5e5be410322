/*
 * Span-size lookup for GridLayoutManager: positions listed in spanPositions take the full span
 * count and all other positions take one column.
 */
package com.simple.tools.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 指定位置占满整行，其他位置占一列<br/>
 * eg. setSpanSizeLookup(new FullSpanPositionLookup(位置数组, 布局管理器));
 */
public final class FullSpanPositionLookup extends GridLayoutManager.SpanSizeLookup {

    public final int[] spanPositions;
    public final GridLayoutManager layoutManager;

    public FullSpanPositionLookup(int[] spanPositions, GridLayoutManager layoutManager) {
        this.spanPositions = spanPositions;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        // Linear scan on each call, so an empty array gives 1 everywhere. For example, with {0,5}
        // and a span count of 3, position 5 gets 3 and position 2 gets 1.
        for (int spanPosition : spanPositions) {
            if (position == spanPosition)
                return layoutManager.getSpanCount();
        }
        return 1;
    }
}
