/*
 * Binds fragment_mdtv_one, whose root is itself the refresh layout: bind looks up only the
 * RecyclerView by id and reuses the root as srl, so rootView and srl are the same object.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class FragmentMdtvOneBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public static FragmentMdtvOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMdtvOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mdtv_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    private FragmentMdtvOneBinding(
            @NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @NonNull
    public static FragmentMdtvOneBinding bind(@NonNull View rootView) {

        int id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            // This is thrown before the root cast, so a missing RecyclerView is reported even if
            // the root has the wrong type.
            throw new NullPointerException(stringDecrypt("", 3).concat(rootView.getResources().getResourceName(id)));
        }

        // No lookup is needed here; a root that is not a SmartRefreshLayout fails with
        // ClassCastException.
        SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

        return new FragmentMdtvOneBinding((SmartRefreshLayout) rootView, rv, srl);
    }

    /**
     * Pairs of characters become bytes through lookup positions; the first byte is XORed with a
     * constant and each later one with the previous result and maskCode, and any exception yields
     * an empty string.
     */
    public static String stringDecrypt(String encrypt, int mask) {
        try {
            int arrLen = encrypt.length() / 2;
            char[] chars = encrypt.toCharArray();
            byte[] arr = new byte[arrLen];
            for (int n = 0; n < arrLen; n++) {
                arr[n] = (byte) ((("").indexOf(chars[n * 2]) << 4) | (("").indexOf(chars[(n * 2) + 1])));
            }
            // With the mask 3 from bind this is 3 ^ 20 = 23.
            byte maskCode = (byte) (mask ^ 20);
            arr[0] = (byte) (arr[0] ^ 121);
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
