/*
 * Binds map-based records into video item rows. Each bind unpacks a nested map from the item,
 * shows one of its values as compact HTML text, hides the position label, and loads a cover image
 * with Glide from CgwActivity.cdn plus another map value. Every map key is computed during binding
 * by stringDecrypt.
 */
package com.simple.yellow.cgw;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class CgwListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public CgwListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // A constant type means every row uses the single binding returned by onCreateView.
        return 0;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> data) {
        ItemVideoBinding holder = (ItemVideoBinding) binding;

        // Serialising the stored value to JSON and parsing it back yields a plain HashMap<String,
        // Object> whatever concrete map type the item held.
        HashMap<String, Object> elementAt = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(item.get(stringDecrypt("", 31))), (new TypeToken<HashMap<String, Object>>() {
        }).getType());

        // String.valueOf turns a missing value into the text "null" rather than failing here.
        holder.text.setText(HtmlCompat.fromHtml(String.valueOf(elementAt.get(stringDecrypt("", 31))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        holder.position.setVisibility(View.GONE);

        // Integer.MIN_VALUE is Glide's original-size marker, so the image is not downscaled before
        // centerCrop; the 300 ms cross-fade runs when it appears.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(CgwActivity.cdn + elementAt.get(stringDecrypt("", 31))).centerCrop())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                .into(holder.image);
    }

    // Decodes a hex encoded, xor chained string
    public static String stringDecrypt(String encrypted, int key) {
        try {
            // Odd-length input drops its last character; empty input makes bytes[0] throw, so the
            // catch returns "".
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 31 the mask is 0x1F ^ 0x28 = 0x37.
            byte mask = (byte) (key ^ 0x28);
            byte last = (byte) (bytes[0] ^ 0x4a);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                // Each decoded byte is the previous decoded byte XOR this input byte XOR the mask,
                // so one bad byte corrupts all that follow.
                last = (byte) (last ^ bytes[index] ^ mask);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
