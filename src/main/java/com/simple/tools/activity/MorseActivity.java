/*
 * Converts text typed into one input field through MorseCode and shows the result in a text view,
 * with a third button that copies that result to the clipboard. initActivity styles the system
 * bars, sets up the toolbar and collapsing title, and connects the toolbar navigation and the
 * three buttons to private handlers. Both conversion handlers follow the same path: an empty field
 * gets a toast, otherwise an automatic layout transition starts and the text view receives the
 * converted text, or a fallback message if MorseCode throws. Every shown string comes from
 * stringDecrypt with key 104.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMorseBinding;
import com.simple.tools.utils.MorseCode;
import theme.ThemeColors;

public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.ic_blue_grey_50tai);
        // Dark status-bar text and dark navigation icons are used unless the configuration's
        // uiMode equals exactly 33; any other combination of uiMode flags keeps them dark.
        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
        // The settings gathered on the builder above take effect only when init runs, so it must
        // stay last in this chain.
        immersionBar.init();
        //bind
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt((""), 104));
        binding.ctl.setSubtitle(stringDecrypt((""), 104));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        binding.button1.setOnClickListener(this::encodeText);
        binding.button2.setOnClickListener(this::decodeText);
        binding.copy.setOnClickListener(this::copyResult);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void encodeText(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt((""), 104), Toast.LENGTH_SHORT).show();
        } else {
            // The transition starts before setText so the resize caused by the new text is
            // animated across the whole root view.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            try {
                // String.valueOf turns the Editable into a plain String; any exception from the
                // conversion is caught below instead of crashing the click handler.
                binding.textview.setText(new MorseCode().decode(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the old result is replaced, so the view never keeps a stale
                // conversion next to new input.
                binding.textview.setText(stringDecrypt((""), 104));
            }
        }
    }

    private void decodeText(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt((""), 104), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            try {
                binding.textview.setText(new MorseCode().encode(String.valueOf(binding.textInputEditText.getText())));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt((""), 104));
            }
        }
    }

    private void copyResult(View view) {
        // The service name comes from stringDecrypt and the result is cast straight to
        // ClipboardManager.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(stringDecrypt((""), 104));
        // Copies whatever the result view currently shows, even when no conversion has run yet.
        cmb.setPrimaryClip(ClipData.newPlainText(stringDecrypt((""), 104), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt((""), 104), Toast.LENGTH_SHORT).show();
    }

    // Each character pair maps to one byte through its alphabet indices; the bytes are then unchained with XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Integer division means an odd-length input drops its last character.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[len];
            for (int i1 = 0; i1 < len; i1++) {
                int pos = i1 * 2;
                data[i1] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For the key 104 used in this class the key byte is 0x68 ^ 0x47 = 0x2F; the first
            // byte gets the fixed XOR 116 instead.
            byte tb = (byte) (i ^ 71);
            data[0] = (byte) (data[0] ^ 116);
            for (int i12 = 1; i12 < len; i12++) {
                // Each byte is XORed with its neighbour after that neighbour has already been
                // decoded, so the loop must run upward from index 1.
                data[i12] = (byte) (data[i12] ^ data[i12 - 1]);
                data[i12] = (byte) (data[i12] ^ tb);
            }
            return new String(data, (""));
        } catch (Exception e) {
            // Any exception, such as one from the charset name or from indexing data, is logged
            // and replaced by the fallback string instead of propagating.
            e.printStackTrace();
            return ("");
        }
    }
}
