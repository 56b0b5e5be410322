/*
 * Binds the dialog_text_three layout to typed fields: inflate creates the tree, then bind finds
 * nine descendants by id, stops at the first that is missing, and passes them with the root to the
 * private constructor. Because only bind calls the constructor, every field of a built instance
 * refers to a view found in that tree. stringDecrypt only supplies the prefix of the error
 * message.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class DialogTextThreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final MaterialCardView headCard;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public static DialogTextThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree; with a null parent the inflated root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTextThreeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that bind receives the inflated root rather than the
        // parent; attaching happens just below, and passing attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.dialog_text_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as its concrete ConstraintLayout type, narrower than the View that
        // ViewBinding declares.
        return rootView;
    }

    /**
     * Private so that instances come only from bind, after each view has been checked.
     */
    private DialogTextThreeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button1,
            @NonNull MaterialButton button2,
            @NonNull MaterialButton button3,
            @NonNull ConstraintLayout buttonLayout,
            @NonNull AppCompatTextView content,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull MaterialCardView headCard,
            @NonNull ConstraintLayout headLayout,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.buttonLayout = buttonLayout;
        this.content = content;
        this.contentLayout = contentLayout;
        this.headCard = headCard;
        this.headLayout = headLayout;
        this.title = title;
    }

    @NonNull
    public static DialogTextThreeBinding bind(@NonNull View rootView) {

        // id is reused for each lookup so the throw just below names the id that was just
        // searched; checks run in field order, so only the first missing view is reported.
        int id = R.id.button1;
        // findChildViewById searches below the root, not the root itself, and a view of the wrong
        // class under this id fails with ClassCastException on assignment rather than with the
        // null check.
        MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.button2;
        MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
        if (button2 == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.button3;
        MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
        if (button3 == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.button_layout;
        ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
        if (buttonLayout == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.content;
        AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.content_layout;
        LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.head_card;
        MaterialCardView headCard = ViewBindings.findChildViewById(rootView, id);
        if (headCard == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.head_layout;
        ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
        if (headLayout == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(stringDecrypt("", 10).concat(rootView.getResources().getResourceName(id)));
        }

        return new DialogTextThreeBinding(
                (ConstraintLayout) rootView,
                button1,
                button2,
                button3,
                buttonLayout,
                content,
                contentLayout,
                headCard,
                headLayout,
                title);
    }

    /**
     * Converts pairs of characters to bytes through their positions in a lookup string, high
     * nibble first, ignoring an odd trailing character; any exception is printed and an empty
     * string returned instead.
     */
    public static String stringDecrypt(String encrypt, int mask) {
        try {
            int arrLen = encrypt.length() / 2;
            char[] chars = encrypt.toCharArray();
            byte[] arr = new byte[arrLen];
            for (int n = 0; n < arrLen; n++) {
                arr[n] = (byte) ((("").indexOf(chars[n * 2]) << 4) | (("").indexOf(chars[(n * 2) + 1])));
            }
            // For the mask 10 used in bind this is 10 ^ 109 = 103.
            byte maskCode = (byte) (mask ^ 109);
            // The first byte has no predecessor, so it is only XORed with a fixed value; each
            // later byte is XORed with the already-transformed previous byte and maskCode, making
            // every output depend on all earlier ones.
            arr[0] = (byte) (arr[0] ^ 14);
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
