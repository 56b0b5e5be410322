/*
 * Lets the user pick a file through the system content picker, shows its resolved filesystem path
 * in a card, and uploads that file as one multipart part of a POST request when the confirm button
 * is pressed. The path TextView is the only state the picker and the upload share: onPictureChosen
 * fills it and confirmClick reads it, so no upload is built until a pick has succeeded. A copy
 * button puts the text of binding.textview on the clipboard. Titles, toasts, the picker's input
 * string and the request URL and field name all come from stringDecrypt with iv 11.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPictureUrlBinding;
import com.simple.tools.utils.CommonUtils;
import httprequest.HttpRequest;

import java.io.File;
import java.util.ArrayList;

import fileutils.FileUtils;
import theme.ThemeColors;

public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {

    // Static form of the picker result for the shared activity-result callback
    public static void onPictureChosen(PictureUrlActivity a, Uri uri) { a.onPictureChosen(uri); }

    /**
     * Static counterpart of the button1 listener set in initActivity; it launches the given
     * GetContent launcher with the same input string.
     */
    public static void pickClick(ActivityResultLauncher<String> launcher, View view) { launcher.launch(stringDecrypt("", 11)); }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = color;
        // Status bar text and navigation icons are dark for every uiMode value except exactly 33,
        // compared as a whole number with no masking.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 11));
        binding.ctl.setSubtitle(stringDecrypt("", 11));
        binding.toolbar.setNavigationOnClickListener(this::backClick);

        // The launcher is registered here, during creation, because the activity-result API
        // rejects registration once the activity is started; the button1 lambda captures it.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPictureChosen);
        binding.button1.setOnClickListener(v -> launcher.launch(stringDecrypt("", 11)));
        binding.button2.setOnClickListener(this::confirmClick);
        binding.copy.setOnClickListener(this::copyClick);
    }

    /**
     * GetContent delivers null when the user backs out of the picker, so the card and any earlier
     * path stay as they were.
     */
    private void onPictureChosen(Uri uri) {
        if (uri != null) {
            // The delayed transition animates the card appearing instead of letting it pop in.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.card.setVisibility(View.VISIBLE);
            String path = FileUtils.getPath(context, uri);
            binding.path.setText(path);
        }
    }

    void confirmClick(View view) {
        // An empty path means nothing has been picked yet, so only a toast is shown and no request
        // is built.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 11), Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.showLoading(context);
        HttpRequest call = NetClientHolder.HttpClientProvider.post();
        call.url = stringDecrypt("", 11);
        String key = stringDecrypt("", 11);
        // The part's file name and its File both come from the same path text; getName keeps only
        // the last segment, so /a/b/c.jpg gives c.jpg.
        String name = new File(String.valueOf(binding.path.getText())).getName();
        File file = new File(String.valueOf(binding.path.getText()));
        ArrayList files = call.files;
        HttpRequest.FilePart part = new HttpRequest.FilePart();
        part.key = key;
        part.filename = name;
        part.file = file;
        files.add(part);
        // The response goes to ResultHolder with code 2; the loading dialog opened above is not
        // closed in this method.
        call.build().execute(new ResultHolder(this, 2));
    }

    void copyClick(View view) {
        // The service name comes from stringDecrypt and the result is cast straight to
        // ClipboardManager.
        ClipboardManager mClipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 11));
        ClipData mClip = ClipData.newPlainText(stringDecrypt("", 11), String.valueOf(binding.textview.getText()));
        mClipboard.setPrimaryClip(mClip);
        Toast.makeText(context, stringDecrypt("", 11), Toast.LENGTH_SHORT).show();
    }

    void backClick(View v) {
        onBackPressed();
    }

    /**
     * Turns a string into bytes two characters at a time, each character's index in a lookup
     * string giving one nibble, then reverses an XOR chain and builds a String in a named charset.
     * Any exception, such as an unknown charset name, is printed and the empty string held in
     * unicode is returned instead.
     */
    public static String stringDecrypt(String str, int iv) {
        String unicode = "";
        try {
            int strSize = str.length() / 2;
            char[] charArr = str.toCharArray();
            byte[] data = new byte[strSize];
            for (int i = 0; i < strSize; i++) {
                char char1 = charArr[i * 2], char2 = charArr[i * 2 + 1];
                int b1 = "".indexOf(char1), b2 = "".indexOf(char2);
                data[i] = (byte) ((b1 << 4) | b2);
            }
            // Each byte is chained with the previous decoded byte and the key
            byte ek = (byte) (iv ^ 0x3b);
            // The first byte is only XORed with 0x3a; with iv 11 the later key ek is 0x0b ^ 0x3b =
            // 0x30, so stored bytes 0x3a, 0x31 become 0x00 and then 0x00 ^ 0x31 ^ 0x30 = 0x01,
            // each output feeding the next step.
            byte prev = (byte) (data[0] ^ 0x3a);
            data[0] = prev;
            for (int i = 1; i < strSize; i++) {
                prev = (byte) (prev ^ data[i] ^ ek);
                data[i] = prev;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return unicode;
        }
    }
}
