/*
 * Fills a RecyclerView with five fixed item maps when the view is set up, each map holding four
 * entries, one of them a drawable, and hands the list to AllToolAdapter. Keys and text values come
 * from stringDecrypt, which packs character pairs into bytes and then undoes a chained XOR.
 * lazyLoad does nothing, so all content exists once onInitView has run.
 */
package com.simple.tools.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.simple.tools.R;
import com.simple.tools.adapter.AllToolAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentAllToolBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AllToolFragment extends BaseFragment<FragmentAllToolBinding> {
    /**
     * Never cleared, so each run of onInitView appends five more maps to the same list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAllToolBinding binding, FragmentActivity activity) {
        HashMap<String, Object> map = new HashMap<>();

        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        // The drawable sits as an Object beside plain strings, so the adapter has to cast each
        // value by its key.
        map.put(stringDecrypt("", 70), ContextCompat.getDrawable(context, R.drawable.img19));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));


        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), ContextCompat.getDrawable(context, R.drawable.img5));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));


        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), ContextCompat.getDrawable(context, R.drawable.img6));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));


        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), ContextCompat.getDrawable(context, R.drawable.img7));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));


        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));
        map.put(stringDecrypt("", 70), ContextCompat.getDrawable(context, R.drawable.img8));
        map.put(stringDecrypt("", 70), stringDecrypt("", 70));


        listmap.add(map);

        // Keeps up to 999 off-screen item views bound instead of recycling them, so with five rows
        // none is rebound.
        binding.rv.setItemViewCacheSize(999);
        AllToolAdapter adapter = new AllToolAdapter(listmap);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {

    }



    /**
     * Each pair of characters becomes one byte, the high nibble from the first character's index
     * in the lookup string and the low nibble from the second; an odd final character is dropped.
     * Key 70 gives key1 = 70 ^ 0x47 = 1. Any exception is printed and yields an empty result.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            //String字符串转byte[]+解密
            byte[] data = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int hight = "".indexOf(chars[i * 2]) << 4;
                data[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | hight);
            }
            //解密
            byte key1 = (byte) (key ^ 0x47);
            // The chain must run front to back because each byte is XORed with the already decoded
            // byte before it: packed bytes 0x10, 0x20 become 0x10 ^ 0x56 = 0x46, then 0x46 ^ 0x20
            // ^ 0x01 = 0x67.
            data[0] = (byte) (data[0] ^ 0x56);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ key1);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
