/*
 * This stub shows no page indicator and turns pages only through a plain ViewPager2. The
 * bannerviewpager library draws an indicator under the pages by default.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for bannerviewpager's BannerViewPager (no registry serves that library here): a pager of banner
 * pages that turns to the next page every few seconds while its lifecycle is resumed.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private static final long INTERVAL = 3000;

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable turnPage = this::showNextPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public void create(List<? extends T> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        pager.setAdapter(adapter);
        startLoop();
    }

    /** Turns to the next page (after the last, the first) and schedules the turn after it. */
    public void showNextPage() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    private void startLoop() {
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (adapter != null) {
            startLoop();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
