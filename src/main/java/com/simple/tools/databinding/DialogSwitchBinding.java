/*
 * Gives typed access to the dialog_switch layout: inflate builds the view tree and passes its root
 * to bind, which looks up the RecyclerView and wraps it with the root in an immutable instance.
 * The root card is stored both as rootView and as switchCard.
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

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class DialogSwitchBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView switchCard;

    @NonNull
    public final RecyclerView switchRv;

    @NonNull
    public static DialogSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is never attached during inflation, so parent only supplies layout parameters;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    private DialogSwitchBinding(
            @NonNull MaterialCardView rootView, @NonNull MaterialCardView switchCard, @NonNull RecyclerView switchRv) {
        this.rootView = rootView;
        this.switchCard = switchCard;
        this.switchRv = switchRv;
    }

    @NonNull
    public static DialogSwitchBinding bind(@NonNull View rootView) {

        // The root is the card itself, so a root of another type fails here with
        // ClassCastException before any child lookup runs.
        MaterialCardView switchCard = (MaterialCardView) rootView;

        int id = R.id.switch_rv;
        RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
        if (switchRv == null) {
            // A missing child is reported by its resource name at bind time rather than as a null
            // field later.
            throw new NullPointerException(stringDecrypt("", 25).concat(rootView.getResources().getResourceName(id)));
        }

        return new DialogSwitchBinding(switchCard, switchCard, switchRv);
    }

    public static String stringDecrypt(String encrypt, int mask) {
        try {
            int arrLen = encrypt.length() / 2;
            char[] chars = encrypt.toCharArray();
            byte[] arr = new byte[arrLen];
            // Each byte takes the lookup position of one character as its high nibble and of the
            // next character as its low nibble; an odd trailing character is ignored because
            // arrLen rounds down.
            for (int n = 0; n < arrLen; n++) {
                arr[n] = (byte) ((("").indexOf(chars[n * 2]) << 4) | (("").indexOf(chars[(n * 2) + 1])));
            }
            // With the mask of 25 passed above this is 25 ^ 70 = 95; each later byte is XORed with
            // it and with the previous byte as already transformed, so results chain left to
            // right.
            byte maskCode = (byte) (mask ^ 70);
            arr[0] = (byte) (arr[0] ^ 28);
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
