/*
 * Fetches an image with Glide from a URL made of a fixed prefix plus the user's text, shows it in
 * binding.img, and on request writes that bitmap to storage on a worker thread. After a successful
 * write the file goes to the media scanner, whose callback broadcasts an intent for the scanned
 * Uri, closes the shared CommonUtils.loadingDialog and shows the saved location. Saving only works
 * once binding.img holds a BitmapDrawable, so a generate has to come before a save. All fixed
 * strings come from stringDecrypt with iv 3.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPlacardBinding;
import com.simple.tools.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import fileutils.FileUtils;
import holder.ActivityHolderBase;
import theme.ThemeColors;

public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {

    // Static forms for the save task and the media-scan listener
    public static void saveImage(PlacardActivity a) { a.saveImage(); }
    /**
     * Static entry points that forward to the private instance methods of the given activity.
     */
    public static void onImageSaved(PlacardActivity a, String location, String path, Uri uri) { a.onImageSaved(location, path, uri); }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = color;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 3));
        binding.ctl.setSubtitle(stringDecrypt("", 3));
        binding.toolbar.setNavigationOnClickListener(this::backClick);

        binding.button1.setOnClickListener(this::generateClick);
        binding.button2.setOnClickListener(this::saveClick);
        // Edits to the input field are watched by an ActivityTextWatcher built with this activity
        // and code 2.
        binding.textInputEditText.addTextChangedListener(new ActivityTextWatcher(this, 2));
    }

    void saveClick(View view) {
        CommonUtils.showLoading(context);
        // saveImage runs off the main thread so the bitmap write in CommonUtils.saveBitmap does
        // not block the UI.
        new Thread(this::saveImage).start();
    }

    private void saveImage() {
        // Anything other than a BitmapDrawable, including no image at all, ends the save here
        // after closing the loading dialog.
        if (!(binding.img.getDrawable() instanceof BitmapDrawable)) {
            CommonUtils.loadingDialog.dismiss();
            return;
        }
        BitmapDrawable drawable = (BitmapDrawable) binding.img.getDrawable();
        // The folder argument wraps the app name between two fixed strings and the file name wraps
        // the current time, formatted by a SimpleDateFormat pattern, between two more; a null
        // result means the write failed.
        String location = CommonUtils.saveBitmap(
                drawable.getBitmap(),
                stringDecrypt("", 3) + getString(R.string.app_name) + stringDecrypt("", 3),
                stringDecrypt("", 3) + new SimpleDateFormat(stringDecrypt("", 3)).format(new Date()) + stringDecrypt("", 3)
        );
        if (location != null) {
            // Completion is handled in onImageSaved; location is captured so the toast can show
            // the path that saveBitmap returned.
            MediaScannerConnection.scanFile(context, new String[]{location}, null, (path, uri) -> onImageSaved(location, path, uri));
        } else {
            CommonUtils.loadingDialog.dismiss();
        }
    }

    private void onImageSaved(String location, String path, Uri uri) {
        // Runs in the scanner callback: the Uri the scan reports is set as the intent's data and
        // broadcast before the dialog closes.
        Intent intent1 = new Intent(stringDecrypt("", 3));
        intent1.setData(uri);
        context.sendBroadcast(intent1);
        CommonUtils.loadingDialog.dismiss();
        // The scan callback is not tied to the main thread, so the toast is posted through
        // runOnUiThread.
        runOnUiThread(() -> showSavedPath(location));
    }

    private void showSavedPath(String path) {
        // The toast text is a fixed prefix plus the slice CommonUtils.substringBetween takes from
        // the saved path, with FileUtils.getStoragePath() as its start marker.
        Toast.makeText(context, stringDecrypt("", 3) + CommonUtils.substringBetween(path, FileUtils.getStoragePath(), ""), Toast.LENGTH_SHORT).show();
    }

    void generateClick(View view) {
        // Blank input stops here with a toast, before any loading dialog is shown.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 3), Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.showLoading(context);
        // The input text is appended unchanged to a fixed prefix, so text abc yields prefix
        // followed by abc, with no URL encoding applied here.
        RequestBuilder builder = Glide.with(context).asBitmap().load(stringDecrypt("", 3) +
                binding.textInputEditText.getText());
        // The loaded bitmap goes to an ActivityHolderBase built with this activity, the target
        // ImageView and code 3.
        builder.into(new ActivityHolderBase(this, binding.img, 3));
    }

    void backClick(View v) {
        onBackPressed();
    }

    /**
     * Same byte routine as in the other activities but with its own constants: nibbles from lookup
     * indexes, the first byte XORed with 0x11, the rest chained with ek; exceptions are printed
     * and yield the empty string held in unicode.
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
            byte ek = (byte) (iv ^ 0x22);
            // With iv 3, ek = 0x03 ^ 0x22 = 0x21; stored bytes 0x11, 0x23 decode to 0x00 and then
            // 0x00 ^ 0x23 ^ 0x21 = 0x02, each output becoming prev for the next byte.
            byte prev = (byte) (data[0] ^ 0x11);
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
