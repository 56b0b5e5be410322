/*
 * Binds rows of maps into a numbered list item: a name line, a content line joined from a nested
 * list in the row, and the row's one-based rank. The nested value is converted through Gson into a
 * list of maps before joining, and the map keys and the separator come from stringDecrypt.
 */
package com.simple.search.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int i, HashMap<String, Object> hashMap) {
        // The position itself is returned as the view type, so each row has its own type value.
        return i;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int i, int i2, ArrayList<HashMap<String, Object>> arrayList) {
        ItemMusicBangListBinding itemMusicBangListBinding = (ItemMusicBangListBinding) viewBinding;
        itemMusicBangListBinding.name.setText(String.valueOf(hashMap.get(stringDecrypt("", 4))));
        // The Gson round trip turns whatever object the map holds into a list of HashMaps; a null
        // value serializes to "null" and parses back to null, which the next line treats as empty
        // content.
        ArrayList arrayList2 = (ArrayList) new Gson().fromJson(new Gson().toJson(hashMap.get(stringDecrypt("", 4))), new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // The first entry seeds the builder and each later entry is preceded by the separator, so
        // entries A, B, C give A, sep, B, sep, C with no trailing separator.
        StringBuilder sb = new StringBuilder(arrayList2 == null || arrayList2.isEmpty() ? "" : String.valueOf(((HashMap) arrayList2.get(0)).get(stringDecrypt("", 4))));
        for (int i3 = 1; arrayList2 != null && i3 < arrayList2.size(); i3++) {
            sb.append(stringDecrypt("", 4));
            sb.append(((HashMap) arrayList2.get(i3)).get(stringDecrypt("", 4)));
        }
        itemMusicBangListBinding.content.setText(sb);
        // Shows the rank counting from one, so position 0 displays "1".
        itemMusicBangListBinding.text.setText(String.valueOf(i + 1));
    }

    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    /**
     * Uses the same decoding steps as MusicSearchActivity.stringDecrypt, with its own two XOR
     * constants.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 107);
            byte b2 = (byte) (bArr[0] ^ 46);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) ((bArr[i4] ^ b2) ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicBangListBinding.class;
    }
}
