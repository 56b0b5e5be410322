/*
 * Binds the activity_app_manager layout, a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar, a toolbar and a RecyclerView. Both inflate overloads hand the inflated root to bind.
 * bind looks up each child by id and fails on the first one that is missing, building the
 * exception message from stringDecrypt plus that view's resource name. The public final fields are
 * set once by the private constructor and stay non-null for the life of the binding.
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
import com.simple.tools.R;

public final class ActivityAppManagerBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rv;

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

            // The caller's key is mixed with a constant that differs from the one in the other
            // binding classes, so the same key decodes differently here.
            byte k = (byte) (key ^ 0x59);
            v[0] = (byte) (v[0] ^ 0x6);

            // v[i - 1] already holds the decoded value, so an error in one encoded byte carries
            // into every byte after it, not just its neighbour.
            for (int i = 1; i < v.length; i++) {
                v[i] = (byte) (v[i] ^ v[i - 1] ^ k);
            }

            return new String(v, "");
        } catch (Exception e) {
            // Encoding and charset failures are both caught here, so callers never see an
            // exception, only an empty result.
            e.printStackTrace();
        }
        return "";
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params without
        // attaching it. The manual addView then requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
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

    private ActivityAppManagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAppManagerBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null and
        // control falls out of the nested ifs, id names exactly the view that was missing. Lookups
        // run appbar, ctl, rv, toolbar, and only the first missing one is reported.
        int id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, R.id.ctl);
            if (ctl != null) {
                id = R.id.rv;
                RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
                if (rv != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // This line is reached only when all four views were found. The root
                        // itself is cast, which throws ClassCastException if it is not a
                        // CoordinatorLayout.
                        return new ActivityAppManagerBinding((CoordinatorLayout) rootView, appbar, ctl, rv,
                                toolbar);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so a missing rv yields a name
        // ending in id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 22).concat(missingId));
    }
}
