/*
 * Fills ItemSniffVideoBinding rows: the name, the fixed caption and the formatted size are set at
 * once, while the thumbnail arrives later. Each bind starts a background task that opens the
 * entry's path with MediaMetadataRetriever and grabs one frame. That task then frees the retriever
 * and posts the bitmap back through the Activity's UI thread into the row's image view. Map keys
 * and caption text come from stringDecrypt.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemSniffVideoBinding;
import com.simple.tools.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class SniffVideoAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSniffVideoBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(
            ViewBinding viewBinding,
            HashMap<String, Object> bean,
            int position,
            int viewType,
            ArrayList<HashMap<String, Object>> _data) {
        ItemSniffVideoBinding binding = (ItemSniffVideoBinding) viewBinding;
        // A fresh cached thread pool runs the frame extraction, so onBindView returns without
        // waiting on media decoding.
        Executors.newCachedThreadPool().execute(() -> loadThumbnail(bean, binding));
        binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 41))));
        binding.content.setText(stringDecrypt("", 41));
        // "10485760.0" rounds to 10485760 before formatSize. Text that is not numeric throws here.
        binding.size.setText(AppUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 41))).replace(stringDecrypt("", 41), stringDecrypt("", 41))))));
    }

    public SniffVideoAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    // Runs on a worker thread; the frame is handed back to the UI thread.
    private void loadThumbnail(HashMap<String, Object> bean, ItemSniffVideoBinding binding) {
        String videoPath = String.valueOf((bean.get(stringDecrypt("", 41))));
        Bitmap thumbnail = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            // If opening or reading fails, the RuntimeException is printed and thumbnail stays
            // null, so the row's image is set to null.
            thumbnail = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release sits in finally so the retriever is freed whether extraction succeeded
                // or not. A failure while releasing is only printed.
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        // The lambda needs an effectively final variable, and thumbnail is reassigned above, hence
        // the copy.
        Bitmap frame = thumbnail;
        ((Activity) context).runOnUiThread(() -> setThumbnail(binding, frame));
    }

    static void setThumbnail(ItemSniffVideoBinding binding, Bitmap thumbnail) {
        // Reached on the UI thread when posted from loadThumbnail. A null bitmap clears the image.
        binding.image.setImageBitmap(thumbnail);
    }

    // Decodes a hex string and undoes the chained XOR over its bytes.
    public static String stringDecrypt(String s, int offsetInt) {
        try {
            String key = "";
            int offset = offsetInt;
            int n = s.length() / 2;
            byte[] stringBytes = new byte[n];
            char[] chars = s.toCharArray();
            for (int j = 0; j < n; j++) {
                stringBytes[j] = (byte)(((key.indexOf(chars[2 * j]) << 4) | key.indexOf(chars[2 * j + 1])) & 255);
            }
            int keyOffset = offset;
            // Offset 41 gives 41 ^ 83 = 122 as the mixing byte, and the first byte is XORed with
            // 59 alone.
            byte random = (byte)(keyOffset ^ 83);
            byte prev = (byte)(stringBytes[0] ^ 59);
            stringBytes[0] = prev;
            for (int k = 1; k < n; k++) {
                prev = (byte)(stringBytes[k] ^ prev ^ random);
                stringBytes[k] = prev;
            }
            return new String(stringBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
