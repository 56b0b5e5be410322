/*
 * Binds the activity_app_search layout, whose CoordinatorLayout root carries an app bar, a
 * collapsing toolbar, a toolbar, an extended floating action button, a text input layout with its
 * edit field, a SmartRefreshLayout and a RecyclerView. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the children one at a time in a fixed order and throws
 * on the first missing id, using stringDecrypt for the message prefix. Once construction succeeds,
 * every public field is non-null and never reassigned.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityAppSearchBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The list view that lives under the SmartRefreshLayout in the layout, found by id rv.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextInputEditText textInputEditText1;

    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final MaterialToolbar toolbar;

    // Decodes a hex-like encoded string using a chained XOR with the given key.
    public static String stringDecrypt(String raw, int key) {
        try {
            int len = raw.length();
            int p = len / 2;
            char[] cr = raw.toCharArray();
            byte[] v = new byte[p];

            for (int i = 0; i < p; i++) {
                v[i] = (byte) ("".indexOf(cr[i * 2]) << 4 | "".indexOf(cr[i * 2 + 1]));
            }

            // The mask is key with bit 5 flipped; for example, key 61 (0x3D) gives k = 0x1D.
            byte k = (byte) (key ^ 0x20);
            // The first byte has no predecessor to chain on, so it is XORed with a fixed constant
            // instead.
            v[0] = (byte) (v[0] ^ 0x35);

            for (int i = 1; i < v.length; i++) {
                // Each step reads v[i - 1] after it was overwritten with its decoded value, so the
                // loop must run forward and cannot be reordered or parallelised.
                v[i] = (byte) (v[i] ^ v[i - 1] ^ k);
            }

            return new String(v, "");
        } catch (Exception e) {
            // Failures are printed rather than rethrown, so a bad input shows up only as an empty
            // string at the call site.
            e.printStackTrace();
        }
        return "";
    }

    @NonNull
    public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here. attachToParent true with a null parent makes
        // the addView call below fail, so callers must pass a parent in that case.
        View root = inflater.inflate(R.layout.activity_app_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityAppSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
            @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ctl = ctl;
        this.fab = fab;
        this.rv = rv;
        this.srl = srl;
        this.textInputEditText1 = textInputEditText1;
        this.textInputLayout1 = textInputLayout1;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAppSearchBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception at the end names the first view that
        // was not found. Later views are never searched once one is missing.
        int id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            // The root is cast only after appbar is found, so a root that is not a
            // CoordinatorLayout but lacks appbar reports the missing id instead of a
            // ClassCastException.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, R.id.ctl);
            if (ctl != null) {
                id = R.id.fab;
                ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
                if (fab != null) {
                    id = R.id.rv;
                    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
                    if (rv != null) {
                        id = R.id.srl;
                        SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
                        if (srl != null) {
                            // The edit field is resolved before its enclosing TextInputLayout, so
                            // if both are absent the error names text_input_edit_text_1.
                            id = R.id.text_input_edit_text_1;
                            TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView,
                                    R.id.text_input_edit_text_1);
                            if (textInputEditText1 != null) {
                                id = R.id.text_input_layout_1;
                                TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView,
                                        R.id.text_input_layout_1);
                                if (textInputLayout1 != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                        // coordinator is passed twice, filling both the rootView
                                        // and the coordinator fields with the same root view.
                                        return new ActivityAppSearchBinding(coordinator, appbar,
                                                coordinator, ctl, fab, rv, srl,
                                                textInputEditText1, textInputLayout1, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The loop exits here only through a null lookup. id then still holds the id that failed,
        // and the message becomes the decoded prefix followed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 61).concat(missingId));
    }
}
