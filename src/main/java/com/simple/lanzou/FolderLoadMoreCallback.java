/*
 * Handles the response to a folder "load more" request. The JSON body becomes a map on the
 * activity, the list held under a decoded key is copied into a second list, and that list is
 * appended to the activity's main list behind a slide-in animation. Only the new rows are
 * announced to the RecyclerView adapter, and the refresh layout's load-more state is closed with
 * success or failure. On a network error the activity's page counter is stepped back, so the same
 * page can be asked for again.
 */
package com.simple.lanzou;

import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.simple.tools.databinding.ActivityFolderBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class FolderLoadMoreCallback extends BodyReader {

    public final FolderTask owner;

    public FolderLoadMoreCallback(FolderTask owner) {
        // The value 2 is passed to BodyReader, whose handling of it is defined there.
        super(2);
        this.owner = owner;
    }

    @Override
    public void onResult(int length, Object result) {
        String s = (String) result;
        try {
            // Parsing with TypeToken<HashMap<String, Object>> gives a generic map, so nested
            // arrays arrive as Gson's own list and map types rather than a typed list.
            FolderActivity.setMap1(owner.activity2, new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The nested value is serialised back to JSON and parsed again to get an ArrayList of
            // HashMaps; a missing key gives null, which the final size calls later turn into the
            // caught NullPointerException.
            FolderActivity.setListmap1(owner.activity2, new Gson().fromJson(new Gson().toJson(FolderActivity.getMap1(owner.activity2).get(decodeString())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            Transition anim = new Slide(Gravity.BOTTOM).setDuration(400);
            // The slide transition must start before the list changes so the insert that follows
            // is animated.
            TransitionManager.beginDelayedTransition(owner.activity2.binding.rv, anim);
            FolderActivity.getListmap(owner.activity2).addAll(FolderActivity.getListmap1(owner.activity2));
            RecyclerView.Adapter adapter = owner.activity2.binding.rv.getAdapter();
            // The first new row's index is the total size minus the batch size: with 20 rows held
            // and 10 loaded, the list grows to 30 and rows 20 to 29 are reported.
            Objects.requireNonNull(adapter).notifyItemRangeInserted(FolderActivity.getListmap(owner.activity2).size() - FolderActivity.getListmap1(owner.activity2).size(), FolderActivity.getListmap1(owner.activity2).size());
            owner.activity2.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            owner.activity2.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onError(Exception error) {
        // The request failed, so the page number is rolled back before load-more is marked as
        // failed.
        FolderActivity.pageBack(owner.activity2);
        owner.activity2.binding.srl.finishLoadMore(false);
    }

    // Decodes the fixed lookup key from its hex form with chained XOR.
    public static String decodeString() {
        try {
            char[] chars = "20131f0e".toCharArray();
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; ++i) {
                int i2 = i << 1;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i2]) << 4 | "0123456789abcdef".indexOf(chars[i2 + 1]));
            }
            byte b = (byte) (bytes[0] ^ 84);
            bytes[0] = b;
            byte b2 = 2;
            for (int i3 = 1; i3 < 4; ++i3) {
                b = (byte) (b2 ^ b ^ bytes[i3]);
                bytes[i3] = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
