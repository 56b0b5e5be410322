package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for SubtitleCollapsingToolbarLayout (a subtitle-showing CollapsingToolbarLayout that no registry
 * serves here): the collapsing toolbar shows its subtitle as a line under the expanded title.
 */
public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private final AppCompatTextView subtitleView;

    public SubtitleCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new AppCompatTextView(context);
        subtitleView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        params.setMarginStart(getExpandedTitleMarginStart());
        params.bottomMargin = getExpandedTitleMarginBottom() / 2;
        addView(subtitleView, 0, params);
    }

    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        boolean shown = subtitleView.getVisibility() == VISIBLE;
        boolean show = subtitle != null && subtitle.length() > 0;
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(show ? VISIBLE : GONE);
        if (show != shown) {
            // make room for the subtitle line under the expanded title
            int line = subtitleView.getLineHeight();
            setExpandedTitleMarginBottom(getExpandedTitleMarginBottom() + (show ? line : -line));
        }
    }
}
