/*
 * Snaps a RecyclerView so that the chosen item's leading edge lines up with the list's start
 * padding, instead of centring it as the parent linear snap helper does. findSnapView picks either
 * the first visible item or the one after it, and returns null once the last item is fully
 * visible. calculateDistanceToFinalSnap then measures that view's offset on each axis that can
 * scroll. Orientation helpers are created on first use and reused afterwards.
 */
package com.simple.tools.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }


    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // An axis that cannot scroll keeps its default of 0, so there is no movement along it.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally())
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));

        if (layoutManager.canScrollVertically())
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        
        return out;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // The result is positive when the decorated start lies past the padding and negative when
        // it is scrolled off. For example, a start of 30 with a padding of 10 gives a scroll of
        // 20.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            OrientationHelper orientationHelper;
            // A horizontally scrolling manager is measured horizontally; any other manager is
            // measured vertically.
            if (layoutManager.canScrollHorizontally())
                orientationHelper = getHorizontalHelper(layoutManager);
            else
                orientationHelper = getVerticalHelper(layoutManager);

            return getStartView(layoutManager, orientationHelper);
        }

        return super.findSnapView(layoutManager);
    }

    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //第一个可见item的位置
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            //最后一个完全可见item的位置
            int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            boolean reachedEnd = last == layoutManager.getItemCount() - 1;
            // Returning null means no snap happens, so the list stays put at its end or when it is
            // empty.
            if (first == RecyclerView.NO_POSITION || reachedEnd)
                return null;

            View firstChild = layoutManager.findViewByPosition(first);
            int decoratedEnd = helper.getDecoratedEnd(firstChild);
            // The first item is kept while its end is at least half its size from the edge. For a
            // 200px item, an end of 120 keeps it, but an end of 80 moves to the next item.
            if (decoratedEnd >= helper.getDecoratedMeasurement(firstChild) / 2 && decoratedEnd > 0) {
                return firstChild;
            } else {
                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1)
                    return null;
                return layoutManager.findViewByPosition(first + 1);
            }
        }
        // Layout managers that are not linear fall back to the parent's centre snap.
        return super.findSnapView(layoutManager);
    }

}
