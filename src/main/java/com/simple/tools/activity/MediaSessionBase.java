/*
 * Response handler for the avatar list. On success it parses the body as JSON, narrows it twice by
 * key to a list of row maps, stores these on the AvatarOneActivity and binds them to its
 * RecyclerView. On failure it only closes the shared progress dialog. The keys are kept as hex and
 * decoded by decodeHexXor4.
 */
package com.simple.tools.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.AvatarOneAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaSessionBase extends BodyReader {

    /**
     * Reads lowercase hex in pairs, so "7f" gives 7<<4 | 15 = 127. It then XORs the first byte
     * with 0x13 and each later byte with the decoded byte before it and the key 2, and reads the
     * result as UTF-8. An odd trailing digit is dropped by the integer division. Any exception,
     * such as data[0] being out of range on empty input, is printed and yields "".
     */
    public static String decodeHexXor4(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            // 密钥 0x02
            byte key = (byte) 2;
            data[0] ^= 0x13; // 解第一个字节
            for (int i = 1; i < data.length; i++) {
                // data[i - 1] already holds its decoded value, so the chain has to run from left
                // to right.
                data[i] ^= data[i - 1] ^ key;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public final AvatarOneActivity activity;

    public MediaSessionBase(AvatarOneActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int code, Object result) {
        String body = (String) result;
        // The dialog is closed before parsing, so it goes away whether parsing succeeds or not.
        CommonUtils.progressDialog.dismiss();
        try {
            AvatarOneActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // The stored map is replaced by its own entry under the decoded key, turned back into
            // JSON and parsed again as a HashMap. If that key is missing, the map becomes null and
            // the next lookup throws NullPointerException, which is caught below.
            AvatarOneActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarOneActivity.getMap(activity).get(decodeHexXor4("611514"))), new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            AvatarOneActivity.setListmap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarOneActivity.getMap(activity).get(decodeHexXor4("70001713000a1f09"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new AvatarOneAdapter(AvatarOneActivity.getListmap(activity));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(19, this));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.progressDialog.dismiss();
    }
}
