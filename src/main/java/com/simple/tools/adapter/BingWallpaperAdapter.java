/*
 * Shows one wallpaper per row: a title and a subtitle from the row's map, plus an image whose
 * address is a decoded prefix joined to a map value. Glide loads the image at full size and
 * centre-cropped, wrapped by ViewHelpers.crossFade. Each map key is produced at bind time by
 * stringDecrypt.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemBingWallpaperBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class BingWallpaperAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Decodes character pairs into bytes using their positions in a lookup string, then reverses a
     * chained XOR. The first byte uses a fixed constant, and each later byte uses the restored
     * byte before it, the key and 0x20. Errors are printed and give an empty string.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            byte[] bytes = new byte[length];
            char[] chars = s.toCharArray();
            for (int i = 0; i < length; ++i) {
                bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte)(bytes[0] ^ 0x5b);
            for (int i = 1; i < length; ++i) {
                bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ key ^ 0x20);
            }
            return new String(bytes, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public BingWallpaperAdapter(ArrayList<HashMap<String,Object>> _arr) {
        super(_arr);
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemBingWallpaperBinding.class;
    }
    @Override
    public int getItemViewType(int i, HashMap<String,Object> _data) {
        // The position itself becomes the view type, so every row has its own type, yet
        // onCreateView returns the same binding class for all of them.
        return i;
    }
    @Override
    public void onBindView(ViewBinding _viewbind, HashMap<String,Object> _data, int _position, final int _v, ArrayList<HashMap<String,Object>> _arr) {
        ItemBingWallpaperBinding _v1 = (ItemBingWallpaperBinding)_viewbind;
        final ItemBingWallpaperBinding binding = _v1;
        // Title and subtitle decode the same input with the same key, so both show the same map
        // entry; a missing entry appears as "null".
        binding.title.setText(String.valueOf(_data.get(stringDecrypt("", 19))));
        binding.subtitle.setText(String.valueOf(_data.get(stringDecrypt("", 19))));
        // The image address is the decoded prefix with the map value appended by concat; with the
        // value absent, the text "null" is appended instead.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
                Glide.with(context)
                        .load(stringDecrypt("", 19).concat(String.valueOf(_data.get(stringDecrypt("", 19)))))
                        .centerCrop()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.IMMEDIATE))
                .into(binding.imageview1);
    }

}
