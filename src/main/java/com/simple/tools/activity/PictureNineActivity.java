/*
 * A picked picture goes into imageItem and every preview view. Next splits it on a worker thread
 * through PictureNineCallback, shows the pieces on the main thread and writes each piece as a PNG.
 * Each written file is posted back to the main thread, and onFileReady shows the result once as
 * many paths have arrived as there are result views.
 */
package com.simple.tools.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.analytics.SharedCallback;
import com.simple.music.notification.PictureSplitHandler;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPictureNineBinding;
import com.simple.tools.utils.DefaultImageItem;
import com.simple.tools.utils.ImageItem;
import com.simple.tools.utils.PictureNineCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import fileutils.FileUtils;

/**
 * Nine-grid split: a picture from the picker is cut into a three-by-three grid, the nine pieces are
 * shown and saved into the app folder.
 */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {

    /**
     * Holds the chosen bitmap between picking and splitting; while the bitmap is null, Next does
     * nothing.
     */
    private final ImageItem imageItem = new DefaultImageItem();
    private final List<ImageView> previewViews = new ArrayList<>();
    /**
     * initActivity fills this with exactly nine views, and its size is the count onFileReady waits
     * for.
     */
    private final List<ImageView> resultViews = new ArrayList<>();
    private List<Bitmap> pieces;
    private ActivityResultLauncher<String> launcher;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        imageItem.marker = new PictureSplitHandler(this);
        previewViews.add(binding.image);
        for (int i = 0; i < 9; i++) {
            ImageView piece = new AppCompatImageView(this);
            piece.setVisibility(View.GONE);
            binding.grid.addView(piece);
            resultViews.add(piece);
        }
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new PictureNineResultCallback(this));
        binding.image.setOnClickListener(new PictureNineClickListener(this, 0));
        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 2));
        binding.button2.setOnClickListener(new PictureNineClickListener(this, 1));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onAddClick(PictureNineActivity activity, View view) {
        launchPicker(activity.launcher, view);
    }

    public static void onPictureSelected(PictureNineActivity activity, Uri uri) {
        String path = uri == null ? null : FileUtils.getPath(activity, uri);
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        // A cancelled pick, an unresolvable path or an undecodable file all stop here and keep the
        // earlier picture.
        if (bitmap == null) {
            return;
        }
        activity.imageItem.bitmap = bitmap;
        for (ImageView view : activity.previewViews) {
            view.setImageBitmap(bitmap);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Splits the chosen picture off the main thread, shows the pieces, then saves them. */
    public static void onNextClick(PictureNineActivity activity, View view) {
        // Read once on the main thread, so the worker splits the picture that was chosen when Next
        // was tapped.
        Bitmap source = activity.imageItem.bitmap;
        if (source == null) {
            return;
        }
        activity.binding.layoutProgress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                Object list = new PictureNineCallback(activity.imageItem, 1).apply(source);
                // The display step is posted to the main thread while saving goes on in the
                // worker, so the two can overlap.
                activity.runOnUiThread(() -> new PictureNineCallback(activity.imageItem, 1).accept(list));
                activity.savePieces((List<Bitmap>) list);
            } catch (RuntimeException e) {
                activity.runOnUiThread(() -> new PictureNineCallback(activity.imageItem, 0).accept(e));
            }
        }).start();
    }

    private void savePieces(List<Bitmap> list) {
        // One callback, holding one list, is reused for every piece of the batch.
        SharedCallback onSaved = new SharedCallback(0, this, new ArrayList<String>());
        File folder = new File(FileUtils.getRootPath(), getString(R.string.app_name));
        // The result of mkdirs is not checked. An existing folder is fine, and a folder that
        // cannot be made shows up as an IOException when the first file is opened.
        folder.mkdirs();
        // One timestamp names the whole batch: with time t the files are t_1.png through t_9.png,
        // so batches split at different milliseconds do not overwrite each other.
        long time = System.currentTimeMillis();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(folder, time + "_" + (i + 1) + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 does not change the output.
                list.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed write is reported on the main thread and ends the loop, so later pieces
                // are not written.
                runOnUiThread(() -> new PictureNineResultCallback(this).accept(e));
                return;
            }
            runOnUiThread(() -> onSaved.accept(file));
        }
    }

    /** One piece is saved; once all are, they go to the media scanner and the result shows. */
    public static void onFileReady(PictureNineActivity activity, File file, ArrayList paths) {
        paths.add(file.getPath());
        // When the ninth path arrives, the size is 9, matching the nine result views, so all files
        // go to the scanner together and the result shows; the first eight paths are only
        // collected.
        if (paths.size() == activity.resultViews.size()) {
            MediaScannerConnection.scanFile(activity, (String[]) paths.toArray(new String[0]), null, null);
            activity.binding.layoutResult.setVisibility(View.VISIBLE);
        }
    }

    public static void onError(PictureNineActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        // Only the progress layout is reset, and imageItem keeps its bitmap, so Next can be tapped
        // again.
        activity.binding.layoutProgress.setVisibility(View.GONE);
    }

    public static ImageItem getImageItem(PictureNineActivity activity) {
        return activity.imageItem;
    }

    public static List getPreviewViews(PictureNineActivity activity) {
        return activity.previewViews;
    }

    public static List getResultViews(PictureNineActivity activity) {
        return activity.resultViews;
    }

    public static List getPieces(PictureNineActivity activity) {
        return activity.pieces;
    }

    public static void setPieces(PictureNineActivity activity, List pieces) {
        activity.pieces = pieces;
    }
}
