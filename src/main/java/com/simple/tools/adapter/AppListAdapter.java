/*
 * Fills one app-list row from a HashMap record. It sets the name, size and content text, loads an
 * image into imageview1 through Glide, and shows or hides the slanted tag view st with a text and
 * color chosen from the record's values. Every map key, compared literal and URL prefix comes from
 * stringDecrypt with key 53. getItemViewType returns 0 for every row, and onBindView sets the
 * tag's visibility on each of its paths.
 */
package com.simple.tools.adapter;

import com.simple.tools.R;
import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {


    public AppListAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }



    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        // The cast at the top of onBindView depends on this class, so changing the binding here
        // means changing that cast too.
        return ItemAppListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // One view type for all rows; nothing in onBindView reads _viewType.
        return 0;
    }

    @Override
    public void onBindView(ViewBinding _viewBinding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
        ItemAppListBinding binding = (ItemAppListBinding) _viewBinding;

        // String.valueOf turns a missing value into the text null, so replace still runs; the
        // removed substring is also a stringDecrypt result.
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 53))).replace(stringDecrypt("", 53), ""));
        // The value must be a CharSequence or absent, otherwise the cast throws ClassCastException
        // during binding.
        binding.size.setText((CharSequence) _data.get(stringDecrypt("", 53)));

        // When the value differs from the compared literal, content gets that value and the image
        // source depends on whether another value contains a marker; otherwise the image comes
        // from a prefix plus a map value.
        if (!String.valueOf(_data.get(stringDecrypt("", 53))).equals(stringDecrypt("", 53))) {
            binding.content.setText(String.valueOf(_data.get(stringDecrypt("", 53))));
            if (String.valueOf(_data.get(stringDecrypt("", 53))).contains(stringDecrypt("", 53))) {
                // The value is loaded as-is; Integer.MIN_VALUE in override is Glide's
                // original-size marker, so the image is not resized to the view before centerCrop.
                CommonHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 53)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.imageview1);
            } else {
                // A decrypted prefix is joined to the map value; a null value becomes the text
                // null after the prefix.
                CommonHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(stringDecrypt("", 53) + _data.get(stringDecrypt("", 53))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.imageview1);
            }
        } else {
            CommonHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(stringDecrypt("", 53) + _data.get(stringDecrypt("", 53))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.imageview1);
        }

        // Reset to visible on every bind, before the tag logic runs.
        binding.materialbutton1.setVisibility(View.VISIBLE);
        // Tag case one needs equality on one value and no marker in another; this path also starts
        // a new image load into the same view, which replaces the request made above.
        if (String.valueOf(_data.get(stringDecrypt("", 53))).equals(stringDecrypt("", 53)) && !String.valueOf(_data.get(stringDecrypt("", 53))).contains(stringDecrypt("", 53))) {
            CommonHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 53)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.imageview1);
            binding.materialbutton1.setVisibility(View.VISIBLE);
            binding.st.setVisibility(View.VISIBLE);
            // The tag's text field is assigned directly, so postInvalidate is needed to redraw it.
            binding.st.text = stringDecrypt("", 53);
            binding.st.postInvalidate();
            // The same resolved color goes into slantedBackgroundColor and the paint, then another
            // redraw is requested.
            int color = binding.st.slantedBackgroundColor = ContextCompat.getColor(context, R.color.tag_color_a);
            binding.st.paint.setColor(color);
            binding.st.postInvalidate();
        } else {
            // Tag case two: either of two values contains a marker; the tag then uses colorPrimary
            // instead of tag_color_a.
            if (String.valueOf(_data.get(stringDecrypt("", 53))).contains(stringDecrypt("", 53)) || String.valueOf(_data.get(stringDecrypt("", 53))).contains(stringDecrypt("", 53))) {
                binding.st.setVisibility(View.VISIBLE);
                binding.st.text = stringDecrypt("", 53);
                binding.st.postInvalidate();
                int color = binding.st.slantedBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary);
                binding.st.paint.setColor(color);
                binding.st.postInvalidate();
            } else {
                // Hiding it here keeps a reused row from showing an earlier item's tag.
                binding.st.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each pair of hex characters becomes one byte, a chained XOR seeded by key is undone, and the
     * bytes are decoded with the named charset; any exception is printed and an empty string
     * returned.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            // An odd trailing character is dropped by the integer division.
            int dataLen = data.length() / 2;
            char[] hex = data.toCharArray();
            byte[] bytes = new byte[dataLen];
            for (int e = 0; e < dataLen; e++) {
                int position = e * 2;
                // The first character of a pair gives the high four bits, the second the low four.
                bytes[e] = (byte) ("".indexOf(hex[position]) << 4 | "".indexOf(hex[position + 1]));
            }
            // For key 53 the mask is 0x35 ^ 0x54 = 0x61.
            byte iv = (byte) (key ^ 0x54); // 'T'
            // Undo the chained XOR with the key
            byte previousByte = (byte) (bytes[0] ^ 'C');
            // The first byte is only XORed with a constant; each later byte also depends on the
            // decoded byte before it.
            bytes[0] = previousByte;
            for (int i = 1; i < dataLen; i++) {
                // Example with mask 0x61: previous decoded byte 0x10 and raw byte 0x20 give 0x10 ^
                // 0x20 ^ 0x61 = 0x51.
                previousByte = (byte) (previousByte ^ bytes[i] ^ iv);
                bytes[i] = previousByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
