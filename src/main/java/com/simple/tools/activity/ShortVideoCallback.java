/*
 * Handles a short-video lookup response for ShortVideoActivity in one of two modes, fixed at
 * construction. Both modes dismiss the loading dialog, then check the text for a marker. Mode 0
 * passes the whole body to a single-thread executor. Any other mode splits the text on its marker
 * and starts one thread per piece. parseVideo and playUrl each post play to the UI thread, and
 * play shows the player area and restarts the video view with the new URL. A missing marker or an
 * exception hides the player area and shows a toast.
 */
package com.simple.tools.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.databinding.ActivityShortvideoBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

public final class ShortVideoCallback extends BodyReader {
    
    /**
     * The mode is 0 for the single-body path. Any other value selects the split-text path.
     */
    public final int mode;
    public final ShortVideoActivity activity;
    
    public ShortVideoCallback(ShortVideoActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }
    
    public final void handleResult(String data) {
        switch (mode) {
            case 0 -> {
                CommonUtils.loadingDialog.dismiss();
                try {
                    // The executor is created for each response. shutdown lets the one submitted
                    // task finish and then frees the thread.
                    if (data.contains(decodeReverse("4e1d0105"))) {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new androidx.constraintlayout.motion.widget.ResponseStep(16, this, data));
                        executor.shutdown();
                    } else {
                        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                        // INVISIBLE hides the player area but keeps its space in the layout.
                        activity.binding.linear.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity.context, decodeReverse("ce4e0544790f744014585d10"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    activity.binding.linear.setVisibility(View.INVISIBLE);
                    Toast.makeText(activity.context, decodeReverse("ce4e0544790f744014585d10"), Toast.LENGTH_SHORT).show();
                }
            }

            default -> {
                CommonUtils.loadingDialog.dismiss();
                try {
                    // Each mode checks for its own marker and decodes it with its own decoder.
                    if (data.contains(decodeHexXor("7f4c5054"))) {
                        final Context mContext = activity.context;
                        final String[] arr = CommonUtils.substringBetween(data, decodeHexXor("7f4c5054"), "").split(decodeHexXor("7f4c5054"));
                        // Each piece gets its own thread, so pieces are processed concurrently and
                        // in no fixed order.
                        for (final String url : arr) {
                            new Thread(new androidx.constraintlayout.motion.widget.ResponseStep(17, this, url)).start();
                        }
                    } else {
                        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                        activity.binding.linear.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity.context, decodeHexXor("ff1f5415285e251145090c41"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    activity.binding.linear.setVisibility(View.INVISIBLE);
                    Toast.makeText(activity.context, decodeHexXor("ff1f5415285e251145090c41"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    
    // 接口返回的 JSON 里取出视频地址，回到界面线程播放（在单线程池上运行）
    public static void parseVideo(ShortVideoCallback callback, String data) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(data, new TypeToken<HashMap<String, Object>>() {}.getType());
            // String.valueOf turns a missing value into the text "null" rather than throwing.
            String url = String.valueOf(map.get(ShortVideoActivity.stringDecrypt("", 65)));
            // View and player calls are posted to the UI thread because this method runs on a
            // background thread.
            callback.activity.runOnUiThread(() -> play(callback.activity, url));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // The failure UI is also posted to the UI thread before any view is touched.
            callback.activity.runOnUiThread(() -> {
                TransitionManager.beginDelayedTransition(callback.activity.binding.getRoot(), new AutoTransition());
                callback.activity.binding.linear.setVisibility(View.INVISIBLE);
                Toast.makeText(callback.activity.context, decodeReverse("ce4e0544790f744014585d10"), Toast.LENGTH_SHORT).show();
            });
        }
    }

    // 文本结果里的一个视频地址：回到界面线程播放（在新线程上运行）
    public static void playUrl(ShortVideoCallback callback, String url) {
        callback.activity.runOnUiThread(() -> play(callback.activity, url));
    }

    static void play(ShortVideoActivity activity, String url) {
        ActivityShortvideoBinding binding = activity.binding;
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.linear.setVisibility(View.VISIBLE);
        // The view is released before the new URL is set, so earlier playback stops before the
        // next one starts.
        binding.videoview.release();
        binding.videoview.setUrl(url);
        binding.videoview.start();
    }

    @Override
    public final void onSuccess(int num, Object object) {
        // Both modes go through handleResult, which switches on mode itself.
        switch (mode) {
            case 0 -> handleResult((String) object);
            default -> handleResult((String) object);
        }
    }
    
    @Override
    public final void onFailure(Exception e) {
        // A failed request only closes the dialog. The player area and toasts are not changed.
        switch (mode) {
            case 0 -> CommonUtils.loadingDialog.dismiss();
            default -> CommonUtils.loadingDialog.dismiss();
        }
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeHexXor(String str) {
        try {
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            byte key = (byte) 80;
            // The seed 0x17 and the key 80 serve the marker and message used by the non-zero mode.
            byte prev = (byte) (bytes[0] ^ 0x17);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) (prev ^ key ^ cur);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeReverse(String str) {
        try {
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            byte key = (byte) 1;
            // This copy uses the seed 0x26 and the key 1 with the same chained XOR as
            // decodeHexXor. An empty input fails at bytes[0] and returns "".
            byte prev = (byte) (bytes[0] ^ 0x26);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) (prev ^ key ^ cur);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
