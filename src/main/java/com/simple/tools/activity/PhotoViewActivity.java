/*
 * Displays one image from a URL passed in the intent and offers two overflow actions: queue a
 * download of that URL, or load it again as a bitmap into a BitmapLoadTarget. initActivity shows a
 * loading dialog and starts a Glide load into an ImageViewLoadTarget, and both targets receive
 * this activity. The uri field, exposed through static accessors for those targets, names content
 * that onDestroy deletes through the ContentResolver when the activity is destroyed.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.music.notification.BitmapLoadTarget;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPhotoViewBinding;
import com.simple.tools.utils.CommonUtils;
import fileutils.FileUtils;
import imageload.ImageViewLoadTarget;
import theme.ThemeColors;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding> {
    /**
     * Read once from the intent and reused by the display load and by both menu actions.
     */
    private String url;
    /**
     * Assigned only through setUri and null until a caller stores a value.
     */
    private Uri uri;

    // Accessors for the image load targets
    public static Uri getUri(PhotoViewActivity activity) {
        return activity.uri;
    }

    public static void setUri(PhotoViewActivity activity, Uri uri) {
        activity.uri = uri;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.default_color);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 40));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A custom overflow icon is set because both menu items live in the overflow menu.
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.ic_more_vert_48));
        url = getIntent().getStringExtra(stringDecrypt("", 40));
        CommonUtils.showLoadingDialog(context);
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the bitmap is decoded at full size rather
        // than fitted to the view; IMMEDIATE priority puts this load ahead of other queued loads.
        RequestBuilder requestBuilder = Glide.with(context).asBitmap()
                .load(url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE);
        requestBuilder.into(new ImageViewLoadTarget(this, binding.image, 2));
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0 and 1 match the two cases in onOptionsItemSelected, and SHOW_AS_ACTION_NEVER
        // places both items in the overflow menu.
        menu.add(0, 0, 0, stringDecrypt("", 40)).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, 1, 0, stringDecrypt("", 40)).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }
    
    @SuppressLint("SimpleDateFormat")
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0:
                // The image URL serves as both the download source and the extend field; the file
                // name includes a timestamp taken when the item is tapped.
                Aria.download(context)
                        .load(url)
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(url)
                        .setFilePath(FileUtils.getRootPath() + stringDecrypt("", 40) + getString(R.string.app_name) + stringDecrypt("", 40) + new SimpleDateFormat(stringDecrypt("", 40)).format(new Date()) + stringDecrypt("", 40))
                        .create();
                // Duration 0 equals Snackbar.LENGTH_LONG; the action opens DownloadActivity.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 40), 0);
                snackbar.setAction(stringDecrypt("", 40), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(context, DownloadActivity.class));
                    }
                });
                snackbar.show();
                break;
            case 1:
                // Repeats the full-size, immediate-priority load but sends the bitmap to a
                // BitmapLoadTarget built with 1 and this activity instead of the image view.
                RequestBuilder requestBuilder = Glide.with(context).asBitmap()
                        .load(url)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE);
                requestBuilder.into(new BitmapLoadTarget(1, this));
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Decodes a string stored as character pairs, chained with XOR
    public static String stringDecrypt(String s, int i) {
        try {
            // Pairs of characters become single bytes, and a leftover odd character is dropped.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Positions in the alphabet string give the high nibble from the first character
                // and the low nibble from the second.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call here passes 40, so the key, derived with 0x1d, is the same for all of
            // them.
            byte key = (byte) (i ^ 0x1d);
            byte value = (byte) (bytes[0] ^ 0x69);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                // Each byte is XORed with the previously decoded byte and the key, so decoding has
                // to run in order from the first byte.
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // On any exception the stack trace is printed and an empty string is returned.
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and the content delete comes after it.
        super.onDestroy();
        try {
            // Any exception from the delete is printed and ignored, so a failed delete does not
            // stop teardown.
            getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
