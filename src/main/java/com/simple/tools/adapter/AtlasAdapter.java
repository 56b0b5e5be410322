/*
 * Binds a list of HashMap records to image rows of the ItemImageBinding layout. For each row, the
 * value stored under a key produced by stringDecrypt is turned into a string and loaded with
 * Glide. The request is passed through ViewHelpers.crossFade before being sent to the row's image
 * view. stringDecrypt matches the helper in the other adapter but derives its bytes from different
 * constants, so text encoded for one helper does not decode the same way in the other.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AtlasAdapter extends BaseAdapter<HashMap<String,Object>> {

    public AtlasAdapter(ArrayList<HashMap<String,Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // The position is returned as the view type, so each row gets its own type number and no
        // two rows share one.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int  viewType, ArrayList<HashMap<String, Object>>   _data) {
        ItemImageBinding view = (ItemImageBinding) binding;

        // String.valueOf turns a missing map entry into the text "null" rather than throwing.
        // SIZE_ORIGINAL keeps the source resolution before centerCrop fills the view, and
        // IMMEDIATE puts the load ahead of lower-priority requests.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true, Glide.with(context)
          .load(String.valueOf(data.get(stringDecrypt("", 5))))
          .centerCrop()
          .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(view.image);
    }



    // Decodes a hex-encoded string that was XOR-chained with the given key.
    public static String stringDecrypt(String encryptedData, int key) {
        try {
            // Each pair of hex characters forms one byte; an odd trailing character is ignored.
            int len = encryptedData.length() / 2;
            char[] hexChars = encryptedData.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((("").indexOf(hexChars[i * 2]) << 4) | ("").indexOf(hexChars[i * 2 + 1]));
            }
            // The key is combined with 0x41 and the first byte with 0x4D, whereas the other
            // adapter uses 0x14 and 0x2E for the same steps.
            byte keyBytes = (byte) (key ^ 0x41);
            bytes[0] ^= 0x4D;
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ keyBytes);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
