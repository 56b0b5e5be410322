package com.arialyy.aria.core.download;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Static helpers that the code calls under these names: list building, Glide cross-fades, bottom
 * sheets, layout transitions and corner sizes.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** Adds the filled map to the list and hands back a new empty map for the next entry. */
    public static HashMap<String, Object> addEntry(List<HashMap<String, Object>> list, HashMap<String, Object> map) {
        list.add(map);
        return new HashMap<>();
    }

    /** The request with a cross-fade of the given length in milliseconds. */
    @SuppressWarnings("rawtypes")
    public static RequestBuilder crossFade(int duration, boolean crossFadeEnabled, RequestBuilder builder) {
        return android.support.v4.media.CommonHelpers.crossFade(duration, crossFadeEnabled, builder);
    }

    /** Puts the bottom sheet of a shown dialog into the state (3 = expanded). */
    public static void setSheetState(View sheet, View sheetView, int state) {
        Objects.requireNonNull(sheet);
        BottomSheetBehavior.from(sheetView).setState(state);
    }

    /** Animates the changes the caller makes next to the views under root. */
    public static void beginTransition(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }

    /** The corner's size: the given one in pixels, which takes the place of the treatment's own. */
    public static CornerSize cornerSize(CornerTreatment corner, float size) {
        return new AbsoluteCornerSize(size);
    }
}
