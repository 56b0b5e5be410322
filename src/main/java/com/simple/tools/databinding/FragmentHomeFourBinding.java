/*
 * Binds fragment_home_four, a CoordinatorLayout root holding an app bar, toolbar, refresh layout
 * and RecyclerView. bind checks the four ids in order and throws on the first missing one, so
 * construction succeeds only with every view present; the two inflate overloads just create the
 * tree and delegate to bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class FragmentHomeFourBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFourBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is not attached during inflation, so bind gets the layout root; attaching is
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_four, parent, false);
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

    private FragmentHomeFourBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.rv = rv;
        this.srl = srl;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentHomeFourBinding bind(@NonNull View rootView) {

        // The same id variable feeds each lookup and the error message, so the message names
        // exactly the view that was not found.
        int id = R.id.appbar;
        // Only descendants of the root are searched; a matching view of another type fails with
        // ClassCastException.
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            throw new NullPointerException(stringDecrypt("", 27).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            throw new NullPointerException(stringDecrypt("", 27).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.srl;
        SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
        if (srl == null) {
            throw new NullPointerException(stringDecrypt("", 27).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException(stringDecrypt("", 27).concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast last, so a wrong root type surfaces only after all children were found.
        return new FragmentHomeFourBinding((CoordinatorLayout) rootView, appbar, rv, srl, toolbar);
    }

    /**
     * Builds one byte from each character pair via lookup positions, high nibble first, and
     * returns an empty string after printing any exception.
     */
    public static String stringDecrypt(String encrypt, int mask) {
        try {
            int arrLen = encrypt.length() / 2;
            char[] chars = encrypt.toCharArray();
            byte[] arr = new byte[arrLen];
            for (int n = 0; n < arrLen; n++) {
                arr[n] = (byte) ((("").indexOf(chars[n * 2]) << 4) | (("").indexOf(chars[(n * 2) + 1])));
            }
            // With the mask 27 from bind, this is 27 ^ 55 = 44.
            byte maskCode = (byte) (mask ^ 55);
            arr[0] = (byte) (arr[0] ^ 3);
            // Each byte is XORed with maskCode and with its predecessor as already transformed, so
            // the output chains from the first byte.
            for (int n = 1; n < arrLen; n++) {
                arr[n] = (byte) (arr[n] ^ arr[n - 1] ^ maskCode);
            }
            return new String(arr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
