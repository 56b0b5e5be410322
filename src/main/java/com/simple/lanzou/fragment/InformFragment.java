/*
 * Shows one page of items as a RecyclerView list. onInitView reads a JSON string from the fragment
 * arguments, parses it with Gson into a list of maps, and hands that list to InformAdapter.
 * Tapping a row starts BrowserActivity, passing one field of the tapped item as an intent extra.
 * LanzouOneFragment creates one instance per tab and builds these arguments.
 */
package com.simple.lanzou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.lanzou.adapter.InformAdapter;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentInformBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class InformFragment extends BaseFragment<FragmentInformBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle bundle, FragmentInformBinding viewBinding, FragmentActivity activity) {
        // Up to 9999 detached row views stay cached. Together with the adapter's per-position view
        // types, this keeps rows that are already built from being rebound when they scroll back
        // into view.
        viewBinding.rv.setItemViewCacheSize(9999);
        // Without arguments no adapter is set and the list stays empty.
        if (getArguments() != null) {
            String theParams = getArguments().getString(stringDecrypt("", 54));
            // The anonymous TypeToken keeps the generic type, so Gson builds an ArrayList of
            // HashMaps rather than an untyped structure.
            listmap = GsonFactory.getSingletonGson().fromJson(theParams, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            // The delayed transition animates the RecyclerView's layout change caused by attaching
            // the adapter below.
            TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());
            InformAdapter informAdapter = new InformAdapter(listmap);
            informAdapter.setOnItemClickListener((view, item, position) -> openItem(view, item, position));

            viewBinding.rv.setAdapter(informAdapter);
        }
    }
    /**
     * The item arrives as a raw HashMap from the click listener. If the field is missing, the
     * string "null" is sent as the extra.
     */
    private  void openItem(View view, HashMap item, int position) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 54), String.valueOf(item.get(stringDecrypt("", 54))));
        context.startActivity(intent);
    }
    // Decodes a hex-encoded, xor-chained string with the given key
    public static String stringDecrypt(String str, int key) {
        // Uses the same decoding steps as InformAdapter, but with the constants 0x7b and 0x28.
        // With key 54, dk = 54 ^ 0x28 = 30. Any exception prints a stack trace and the method
        // returns an empty string.
        try {
            int len = str.length() / 2;
            char[] strChar = str.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(strChar[i * 2]) << 4) | "".indexOf(strChar[i * 2 + 1]));
            }
            bytes[0] ^= 0x7b;
            byte dk = (byte) (key ^ 0x28);
            for (int i = 1; i < len; i++) {
                bytes[i] ^= bytes[i - 1] ^ dk;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
