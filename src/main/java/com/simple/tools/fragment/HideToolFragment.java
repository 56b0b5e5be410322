/*
 * A fragment that builds a fixed list of four two-entry items on a background thread, then shows
 * it in a RecyclerView. The items are built off the main thread, and setupAdapter is queued onto
 * the UI thread only after all four are added. An item click compares one field of the item with
 * fixed strings and starts one of three activities. Keys and values come from this class's own
 * stringDecrypt.
 */
package com.simple.tools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.adapter.HideToolAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentHideToolBinding;
import com.simple.yellow.cgw.CgwActivity;
import com.simple.yellow.wwsq.WwsqActivity;
import com.simple.yellow.zbhz.ZbhzActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class HideToolFragment extends BaseFragment<FragmentHideToolBinding> {

    /**
     * Written by the background thread and then handed to the adapter; nothing adds to it after
     * the adapter is set.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHideToolBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly every row's view alive instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        initList();
    }

    private void initList() {
        // Each call creates its own single-thread executor to run addListItems.
        Executors.newSingleThreadExecutor().execute(() -> addListItems());
    }
    /**
     * Static bridge that forwards a click to the given fragment; the raw HashMap is passed to the
     * typed method without a check.
     */
    public static void onItemClick(HideToolFragment fragment, View view, HashMap item, int position) { fragment.onItemClick(view, item, position); }

    private void onItemClick(View view, HashMap<String, Object> item, int position) {        
        // The item must hold a value under this key, or get returns null and equals throws
        // NullPointerException. The three checks are separate ifs, not else-ifs, so each one is
        // tested.
        if (item.get(stringDecrypt("", 66)).equals(stringDecrypt("", 66))) {            
            
            Intent intent = new Intent(context, CgwActivity.class);
            context.startActivity(intent);
        } 
        if (item.get(stringDecrypt("", 66)).equals(stringDecrypt("", 66))) {         
            
            Intent intent = new Intent(context, ZbhzActivity.class);
            context.startActivity(intent);
        }  
        if (item.get(stringDecrypt("", 66)).equals(stringDecrypt("", 66))) {       
            
            Intent intent = new Intent(context, WwsqActivity.class);
            context.startActivity(intent);
        }  
        item.get(stringDecrypt("", 66)).equals(stringDecrypt("", 66));
    }
    void setupAdapter() {
        // Must run on the UI thread; the transition animates the RecyclerView's change when the
        // adapter is attached.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // The adapter receives listmap itself, not a copy.
        BaseAdapter<HashMap<String, Object>> adapter = new HideToolAdapter(listmap);
        adapter.setOnItemClickListener((view, item, position) -> onItemClick(view, item, position));
        binding.rv.setAdapter(adapter);
    }
    
    /**
     * Runs on the executor thread, so it touches no views until the handoff at the end.
     */
    void addListItems() {
        HashMap<String, Object> item = new HashMap<>();
        
        item.put(stringDecrypt("", 66), stringDecrypt("", 66));     
        item.put(stringDecrypt("", 66), stringDecrypt("", 66));
        listmap.add(item);
        HashMap<String, Object> item1 = new HashMap<>();
        
        item1.put(stringDecrypt("", 66), stringDecrypt("", 66));     
        item1.put(stringDecrypt("", 66), stringDecrypt("", 66)); 
        listmap.add(item1);
        
        HashMap<String, Object> item2 = new HashMap<>();
        
        item2.put(stringDecrypt("", 66), stringDecrypt("", 66));     
        item2.put(stringDecrypt("", 66), stringDecrypt("", 66)); 
        listmap.add(item2);
        HashMap<String, Object> item3 = new HashMap<>();
        
        item3.put(stringDecrypt("", 66), stringDecrypt("", 66));     
        item3.put(stringDecrypt("", 66), stringDecrypt("", 66)); 
        listmap.add(item3);
        // The UI work is posted only after all four items exist, so the adapter sees the complete
        // list. context must be an Activity for runOnUiThread.
        context.runOnUiThread(() -> setupAdapter());
    }

    // Decodes an obfuscated string literal; returns an empty string on failure.
    public static String stringDecrypt(String encoded, int key) {
        // Same scheme as the other fragment's stringDecrypt but with different constants, so the
        // same input decodes differently.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // With key 66 the mask is 0x42 ^ 0x51 = 0x13. The first byte is XORed only with 0x4D.
            byte mask = (byte) (key ^ 0x51);
            byte current = (byte) (bytes[0] ^ 0x4d);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Nothing to do on first show, because onInitView already starts building the list.
     */
    @Override
    public void lazyLoad() {}
    
}
