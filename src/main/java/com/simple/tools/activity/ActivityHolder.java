/*
 * Loads one more page of items into AvatarTwoActivity's list. On success it parses the response
 * body into a map, replaces that map with one nested entry, takes a list of item maps from the
 * nested map, appends them to the activity's shared list and tells the RecyclerView adapter about
 * the new rows. On failure it calls AvatarTwoActivity.pageBack. Both paths end the load-more state
 * on binding.srl. decodeText produces the keys used for the two nested lookups.
 */
package com.simple.tools.activity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityAvatarTwoBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ActivityHolder extends BodyReader {

    /**
     * Every result is written into this activity, through its binding and through the static
     * accessors on AvatarTwoActivity.
     */
    public final AvatarTwoActivity avatarActivity;

    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeText(String str) {
        try {
            // Two hex characters make one byte, so a trailing odd character is ignored. Only
            // lowercase digits are matched by the lookup string.
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // The high nibble is shifted left by 4 and ORed with the low nibble, so "a3" gives
                // 0xa0 | 0x03 = 0xa3.
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }

            byte key = (byte) 2;
            // The first byte is XORed with a fixed seed. Each later byte is XORed with the key and
            // with the previous decoded byte, so bytes must be decoded left to right. An empty
            // input fails at bytes[0], and the catch then returns "".
            byte prev = (byte) (bytes[0] ^ 0x2c);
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


    public ActivityHolder(AvatarTwoActivity avatarActivity) {
        super(2);
        this.avatarActivity = avatarActivity;
    }

    @Override
    public final void onSuccess(int num, Object object) {
        String data = (String) object;
        // Load-more is finished as successful before parsing starts, so the indicator stops even
        // when parsing fails.
        avatarActivity.binding.srl.finishLoadMore(true);
        try {
            // The activity's map is set three times in a row: first to the whole body, then to its
            // nested entry. The list is read from that nested entry.
            AvatarTwoActivity.
                    setMap(avatarActivity, (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                    }.getType()));
            // The nested value is turned back into JSON and parsed again so that it comes out as a
            // typed HashMap.
            AvatarTwoActivity.
                    setMap(avatarActivity, (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(avatarActivity).get(decodeText("5e1514"))), new TypeToken<HashMap<String, Object>>() {
                    }.getType()));
            AvatarTwoActivity.
                    setListmap1(avatarActivity, (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(avatarActivity).get(decodeText("4d1515171711"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType()));
            // New items are appended, so the shared list keeps growing with each page.
            AvatarTwoActivity.getListmap(avatarActivity).addAll(AvatarTwoActivity.getListmap1(avatarActivity));
            avatarActivity.binding.rv.setItemViewCacheSize(AvatarTwoActivity.getListmap(avatarActivity).size());
            // The insert starts at the old size. For example, with 20 rows already shown and 10
            // new ones, the size is now 30, so the insert starts at 30 - 10 = 20 with a count of
            // 10. If the adapter is missing, requireNonNull throws, and the catch below handles
            // it.
            Objects.requireNonNull(avatarActivity.binding.rv.getAdapter()).notifyItemRangeInserted(AvatarTwoActivity.getListmap(avatarActivity).size() - AvatarTwoActivity.getListmap1(avatarActivity).size(), AvatarTwoActivity.getListmap1(avatarActivity).size());
        } catch (JsonSyntaxException | NullPointerException error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // pageBack runs before load-more is ended as failed.
        AvatarTwoActivity.pageBack(avatarActivity);
        avatarActivity.binding.srl.finishLoadMore(false);
    }
}
