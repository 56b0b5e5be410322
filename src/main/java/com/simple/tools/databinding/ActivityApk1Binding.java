/*
 * Builds a typed handle on the activity_apk1 layout, whose root must be a ConstraintLayout and
 * which exposes no child views. Both inflate paths end in bind, which wraps the root, and
 * stringDecrypt only supplies the message when bind is handed a null view.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.simple.tools.R;

public final class ActivityApk1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    // Decodes a hex-like encoded string using a chained XOR with the given key.
    public static String stringDecrypt(String raw, int key) {
        // Each pair of characters becomes one byte, and every byte after the first is then XORed
        // with the already decoded byte before it and a key-derived mask. Decoding must therefore
        // run from index 0 upward. Any exception is printed and the method returns an empty
        // string. This includes input shorter than two characters, which leaves v empty so that
        // v[0] throws.
        try {
            int len = raw.length();
            int p = len / 2;
            char[] cr = raw.toCharArray();
            byte[] v = new byte[p];

            for (int i = 0; i < p; i++) {
                v[i] = (byte) ("".indexOf(cr[i * 2]) << 4 | "".indexOf(cr[i * 2 + 1]));
            }

            byte k = (byte) (key ^ 0x73);
            v[0] = (byte) (v[0] ^ 0x31);

            for (int i = 1; i < v.length; i++) {
                v[i] = (byte) (v[i] ^ v[i - 1] ^ k);
            }

            return new String(v, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout params.
        // Attaching is then done by hand, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apk1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityApk1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityApk1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(stringDecrypt("", 65));
        }

        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new ActivityApk1Binding((ConstraintLayout) rootView);
    }
}
