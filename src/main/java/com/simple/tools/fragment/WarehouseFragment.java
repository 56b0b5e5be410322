/*
 * Shows a list of entries, parsed from a JSON string in the fragment arguments, in a RecyclerView
 * through WarehouseAdapter. A click reaches handleItemClick through the static bridge. It tests
 * text fields of the clicked entry to choose an action: opening something local, starting
 * FolderActivity with three extras, firing a view intent on a parsed Uri, or opening the link held
 * in StartActivity.peizhi. An insets callback pads the list so its end clears the system bars.
 * String constants pass through the same pair-to-byte XOR routine as in SniffWebFragment, with
 * different constants.
 */
package com.simple.tools.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.InsetsHelper;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.lanzou.FolderActivity;
import com.simple.tools.StartActivity;
import com.simple.tools.adapter.WarehouseAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentWarehouseBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class WarehouseFragment extends BaseFragment<FragmentWarehouseBinding> {

    /**
     * Replaced by the parsed list in onInitView, and handed to the adapter as that same object.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Static bridges used by ItemClickListener, which is built with this fragment and serves both
     * as the click listener and as the insets callback.
     */
    public static void onItemClick(WarehouseFragment fragment, View view, HashMap map, int index) {
        fragment.handleItemClick(view, map, index);
    }

    public static WindowInsetsCompat onApplyInsets(WarehouseFragment fragment, View v, WindowInsetsCompat i, RelativePadding p) {
        return fragment.applyInsets(v, i, p);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWarehouseBinding view, FragmentActivity activity) {
        // A very large view cache keeps nearly every item's view bound instead of recycled and
        // rebound while scrolling.
        view.rv.setItemViewCacheSize(9999);
        InsetsHelper.doOnApplyWindowInsets(view.rv, new ItemClickListener(this));
        // Without arguments no adapter is set and the list shows nothing.
        if (getArguments() != null) {
            String u = getArguments().getString(stringDecrypt("", 4));
            Gson gson = GsonFactory.getSingletonGson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // HashMaps inside an ArrayList.
            TypeToken<ArrayList<HashMap<String, Object>>> typeToken = new TypeToken<ArrayList<HashMap<String, Object>>>() {
            };
            ArrayList<HashMap<String, Object>> list = gson.fromJson(u, typeToken.getType());
            listmap = list;
            BaseAdapter<HashMap<String, Object>> adapter = new WarehouseAdapter(listmap);
            adapter.setOnItemClickListener(new ItemClickListener(this));
            view.rv.setAdapter(adapter);
        }
    }


    @Override
    public void lazyLoad() {
    }

    private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat i, RelativePadding p) {
        // Pads 15 dp on the left, top and right, and the bottom inset plus 93 dp at the bottom. At
        // density 2 with a 48 px bottom inset, that is 30 px on three sides and 48 + 186 = 234 px
        // at the bottom.
        int rp = (int) InsetsHelper.dpToPx(15, context);
        v.setPadding(rp, rp, rp, i.getSystemWindowInsetBottom() + (int) InsetsHelper.dpToPx(93, context));
        // The insets are returned unconsumed, so other views still receive them.
        return i;
    }

    /**
     * String.valueOf turns a missing field into the text "null" before the contains test. An entry
     * that passes the outer test but matches none of the three inner tests returns without doing
     * anything. Failing the outer test, or a view intent that no activity can handle, reaches the
     * configured link at the end.
     */
    private void handleItemClick(View view, HashMap<String, Object> value, int index) {
        if (!String.valueOf(value.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
            if (String.valueOf(value.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
                AppUtils.openLocal(context);
                return;
            } else {
                if (String.valueOf(value.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
                    // FolderActivity receives three string extras copied from the entry's fields.
                    Intent intent = new Intent(requireContext(), FolderActivity.class);
                    intent.putExtra(stringDecrypt("", 4), String.valueOf(value.get(stringDecrypt("", 4))));
                    intent.putExtra(stringDecrypt("", 4), String.valueOf(value.get(stringDecrypt("", 4))));
                    intent.putExtra(stringDecrypt("", 4), String.valueOf(value.get(stringDecrypt("", 4))));
                    context.startActivity(intent);
                    return;
                } else if (String.valueOf(value.get(stringDecrypt("", 4))).contains(stringDecrypt("", 4))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(stringDecrypt("", 4));
                        Uri uri = Uri.parse(String.valueOf(value.get(stringDecrypt("", 4))));
                        intent.setData(uri);
                        startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException ex) {
                        // no activity can open it: fall back to the configured link below
                        ex.printStackTrace();
                    }
                } else {
                    return;
                }
            }
        }
        // Reads the link from StartActivity's static peizhi map, so it depends on that map having
        // been filled before any click.
        AppUtils.openLink(context, String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 4))));
    }
    /**
     * The same pair-to-byte routine as SniffWebFragment.stringDecrypt, with 111 (0x6F) for the
     * first byte and sign = d ^ 0x54. The d = 4 used throughout this class gives 0x50.
     */
    public static String stringDecrypt(String decodeda,int d){
        try {
            String decoded = decodeda;
            int len2 = decoded.length() / 2;
            char[] decodedArray = decoded.toCharArray();
            byte[] bytesToEncrypt = new byte[len2];

            for (int i = 0; i < len2; i++) {
                char a = decodedArray[i*2];
                char b = decodedArray[i*2+1];
                int byteValue = "".indexOf(a) << 4 | "".indexOf(b);
                bytesToEncrypt[i] = (byte) byteValue;
            }

            // 解密逻辑
            byte pre = (byte) 111;
            byte sign = (byte) (d ^ 0x54);
            bytesToEncrypt[0] = (byte) (bytesToEncrypt[0] ^ pre);
            for (int i = 1; i < len2; i++) {
                bytesToEncrypt[i] = (byte) (bytesToEncrypt[i] ^ bytesToEncrypt[i - 1] ^ sign);
            }

            return new String(bytesToEncrypt, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
