/*
 * Binds the fragment_home_about layout, whose root is a CoordinatorLayout, to eleven typed fields.
 * inflate creates the tree and hands its root to bind, which resolves each id in turn, throws on
 * the first one absent, and only then builds the instance, so a bound object never holds a null
 * view. stringDecrypt is used solely to form the start of that exception message.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class FragmentHomeAboutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final LinearLayoutCompat layout;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final MaterialButton opinion;

    @NonNull
    public final MaterialButton qqGroup;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final MaterialButton telegramGroup;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView version;

    @NonNull
    public static FragmentHomeAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeAboutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; when
        // attachToParent is true it is added to parent afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_home_about, parent, false);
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

    private FragmentHomeAboutBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull ConstraintLayout card,
            @NonNull ShapeableImageView icon,
            @NonNull LinearLayoutCompat layout,
            @NonNull AppCompatTextView name,
            @NonNull MaterialButton opinion,
            @NonNull MaterialButton qqGroup,
            @NonNull SmartRefreshLayout srl,
            @NonNull MaterialButton telegramGroup,
            @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatTextView version) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.card = card;
        this.icon = icon;
        this.layout = layout;
        this.name = name;
        this.opinion = opinion;
        this.qqGroup = qqGroup;
        this.srl = srl;
        this.telegramGroup = telegramGroup;
        this.toolbar = toolbar;
        this.version = version;
    }

    @NonNull
    public static FragmentHomeAboutBinding bind(@NonNull View rootView) {

        // Lookups go in alphabetical field order; for a missing view, getResourceName supplies the
        // full name of the id, which is appended to the message prefix.
        int id = R.id.appbar;
        // The search covers the root's descendants only; a view here of a type other than
        // AppBarLayout fails with ClassCastException, not with the null check.
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.card;
        ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.icon;
        ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.layout;
        LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.name;
        AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.opinion;
        MaterialButton opinion = ViewBindings.findChildViewById(rootView, id);
        if (opinion == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.qq_group;
        MaterialButton qqGroup = ViewBindings.findChildViewById(rootView, id);
        if (qqGroup == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.srl;
        // srl is a child here, unlike layouts where the refresh layout is the root itself.
        SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
        if (srl == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.telegram_group;
        MaterialButton telegramGroup = ViewBindings.findChildViewById(rootView, id);
        if (telegramGroup == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.version;
        AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
        if (version == null) {
            throw new NullPointerException(stringDecrypt("", 23).concat(rootView.getResources().getResourceName(id)));
        }

        return new FragmentHomeAboutBinding(
                (CoordinatorLayout) rootView,
                appbar,
                card,
                icon,
                layout,
                name,
                opinion,
                qqGroup,
                srl,
                telegramGroup,
                toolbar,
                version);
    }

    /**
     * Reads the input two characters at a time, using each character's position in a lookup string
     * as one nibble, so the output has half as many bytes as the input has characters; an odd last
     * character is dropped.
     */
    public static String stringDecrypt(String encrypt, int mask) {
        try {
            int arrLen = encrypt.length() / 2;
            char[] chars = encrypt.toCharArray();
            byte[] arr = new byte[arrLen];
            for (int n = 0; n < arrLen; n++) {
                arr[n] = (byte) ((("").indexOf(chars[n * 2]) << 4) | (("").indexOf(chars[(n * 2) + 1])));
            }
            // With the mask 23 passed in bind, maskCode is 23 ^ 28 = 11.
            byte maskCode = (byte) (mask ^ 28);
            // The first byte is only XORed with a constant; from the second on, each byte is XORed
            // with maskCode and with the previous byte after its own transformation, so a change
            // early in the input alters every later byte.
            arr[0] = (byte) (arr[0] ^ 97);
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
