/*
 * Response handler for the picture detail screen. On success it cuts a delimited span out of the
 * body, splits it into skin names and builds one row map per name, with an image address put
 * together from parts of the activity's URL. It then shows the rows in a vertical list and ends
 * the pull-to-refresh as successful. A failure in that path, or a failed request, ends the refresh
 * as failed. Hex fragments are decoded by decodeHexXor2.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.adapter.SgamePictureAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

public final class PictureDetailCallback extends BodyReader {
    /**
     * Uses the same hex-to-bytes step as the other decoders, but the first byte stays as it is and
     * each later byte is XORed with the decoded byte before it and the key 82. Because data[0] is
     * never read here, empty input gives an empty string instead of an exception.
     */
    public static String decodeHexXor2(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }
            byte key = (byte) 82;
            // 第一个字节保持不变
            for (int i = 1; i < data.length; i++) {
                data[i] ^= data[i - 1] ^ key;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public final SgamePictureDetailActivity activity;

    public PictureDetailCallback(SgamePictureDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int code, Object result) {
        String body = (String) result;
        try {
            // The span between two decoded markers is split on a decoded separator. String.split
            // reads that separator as a regular expression.
            SgamePictureDetailActivity.setSkinName(activity, CommonUtils.substringBetween(body, decodeHexXor2("3c0f131a484551094d5250115d5f40521c4d185f454f100c4a50551e50165747471e1656585b5d5e5a0a4d"), decodeHexXor2("22")).split(decodeHexXor2("5c72")));
            for (int i = 0; i < SgamePictureDetailActivity.getSkinName(activity).length; i++) {
                HashMap<String, Object> maps = new HashMap<>();
                // The address is a decoded prefix, the same URL substring used twice, and a
                // 1-based number (i + 1), so the first name gets number 1.
                maps.put(decodeHexXor2("695658"), decodeHexXor2("684e5256511b47521a545e5a191b414f56581b1f5f1314565e5450440e04535042171456580750535554544b0e4a505513155f454f1016555a5b12") + CommonUtils.substringBetween(SgamePictureDetailActivity.getUrl(activity), decodeHexXor2("2f1010"), decodeHexXor2("2e144e4b53")) + decodeHexXor2("2f") + CommonUtils.substringBetween(SgamePictureDetailActivity.getUrl(activity), decodeHexXor2("2f1010"), decodeHexXor2("2e144e4b53")) + decodeHexXor2("2d1d595c464a505511") + (i + 1) + decodeHexXor2("2e164845"));
                maps.put(decodeHexXor2("6e5d5e5a"), SgamePictureDetailActivity.getSkinName(activity)[i]);
                // Rows are appended to the activity's existing list, so a second successful
                // response adds to the earlier rows.
                SgamePictureDetailActivity.getListmap(activity).add(maps);
            }
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new SgamePictureAdapter(SgamePictureDetailActivity.getListmap(activity));
            adapter.setOnItemClickListener(new ViewActionDispatcher(4, this));
            // A new layout manager and a new adapter are set on every success.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity.context);
            activity.binding.rv.setLayoutManager(layoutManager);
            activity.binding.rv.setAdapter(adapter);
            activity.binding.srl.finishRefresh(true);
        } catch (Exception e) {
            // Errors are logged and the refresh is reported as failed. Any rows added before the error stay in the list.
            e.printStackTrace();
            activity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed request only ends the refresh as failed and leaves the list as it is.
        activity.binding.srl.finishRefresh(false);
    }
}
