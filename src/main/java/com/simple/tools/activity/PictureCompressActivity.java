/*
 * The picker's result sets picture and shows its size. The compress button hands that file to a
 * worker thread, which writes a bounded JPEG and registers it with the media scanner, and the new
 * size is then shown on the main thread. picture is the only state the two steps share.
 */
package com.simple.tools.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPictureCompressBinding;
import com.simple.tools.utils.AppUtils;

import java.io.File;

import fileutils.FileUtils;

/**
 * Picture compress: a picture from the picker is written again as a JPEG at the chosen quality
 * into the app folder, and the sizes before and after are shown.
 */
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {

    /**
     * Null until a picture is chosen, and compression does nothing while it is null.
     */
    private File picture;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new PictureCompressClickListener(this, 0));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ViewActionDispatcher(0, this));
        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 1));
        binding.button2.setOnClickListener(new PictureCompressClickListener(this, 1));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onPictureChosen(PictureCompressActivity activity, Uri uri) {
        // GetContent returns null when the user cancels, and a URI with no resolvable path also
        // yields null; both leave the previous picture in place.
        String path = uri == null ? null : FileUtils.getPath(activity, uri);
        if (path == null) {
            return;
        }
        activity.picture = new File(path);
        activity.binding.image.setImageBitmap(BitmapFactory.decodeFile(path));
        activity.binding.info.setText(AppUtils.formatSize(activity.picture.length()));
    }

    public static void onFirstClick(PictureCompressActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onSecondClick(PictureCompressActivity activity, View view) {
        if (activity.picture == null) {
            return;
        }
        ImageCompressor compressor = new ImageCompressor();
        compressor.maxWidth = 1920;
        compressor.maxHeight = 1920;
        compressor.format = Bitmap.CompressFormat.JPEG;
        compressor.config = Bitmap.Config.ARGB_8888;
        // The cast drops any fraction of the quality value, so 75.8 becomes quality 75.
        compressor.quality = (int) activity.binding.quality.getValue();
        compressor.directory = new File(FileUtils.getRootPath(), activity.getString(R.string.app_name)).getPath();
        compressor.context = activity;
        // Read into a local before the thread starts, so picking another picture meanwhile does
        // not change the file being compressed.
        File source = activity.picture;
        AppUtils.showLoading(activity);
        new Thread(() -> {
            File output = compressor.compress(source);
            // Registering the output makes it visible to galleries. The size label is updated
            // afterwards on the main thread, because views cannot be touched from this worker.
            MediaScannerConnection.scanFile(activity, new String[]{output.getPath()}, null, null);
            activity.runOnUiThread(() -> {
                AppUtils.loadingDialog.dismiss();
                activity.binding.info.setText(AppUtils.formatSize(output.length()));
            });
        }).start();
    }
}
