/*
 * Shows a tabbed ViewPager2 whose pages and tab titles come from two parallel lists, where entry i
 * of titles names page i of fragments. onInitView adds two pages, builds the adapter and links the
 * tabs through TabLayoutMediator, which asks applyTabTitle for each label. A long press on the
 * toolbar, while only two pages exist, prepares a third page on a worker thread, appends it on the
 * UI thread and notifies the adapter so a new tab appears.
 */
package com.simple.tools.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentHomeTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    void addHideTool(FragmentHomeTwoBinding binding, ViewPager2Adapter adapter) {
        // The fragment is built before the size check, so instances from extra long presses are
        // simply dropped.
        HideToolFragment hideToolFragment = new HideToolFragment();

        // The lists the pager reads change on the main thread, once even after two quick presses.
        context.runOnUiThread(() -> {
            if (fragments.size() == 2) {
                titles.add(stringDecrypt("", 16));
                fragments.add(hideToolFragment);
                refreshAdapter(binding, adapter);
            }
        });
    }

    public static void configureTabTitle(HomeTwoFragment fragment, com.google.android.material.tabs.TabLayout.Tab tab, int position) { fragment.applyTabTitle(tab, position); }

    private void applyTabTitle(com.google.android.material.tabs.TabLayout.Tab callback, int position) {
        // Relies on titles having an entry for every position the pager reports, so titles and
        // fragments must always grow together.
        callback.setText(titles.get(position));
    }


    void refreshAdapter(FragmentHomeTwoBinding binding, ViewPager2Adapter adapter) {
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // With three pages, fragments.size() - 1 is 2, the index of the page just appended; the
        // attached mediator rebuilds the tabs when the adapter reports the insertion.
        adapter.notifyItemInserted(fragments.size() - 1);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        binding.toolbar.setTitle(stringDecrypt("", 16));

        HotToolFragment hotToolFragment = new HotToolFragment();
        titles.add(stringDecrypt("", 16));
        fragments.add(hotToolFragment);

        AllToolFragment allToolFragment = new AllToolFragment();
        titles.add(stringDecrypt("", 16));
        fragments.add(allToolFragment);


        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // The limit is computed from the two initial pages only.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);

        // attach() must follow setAdapter, because the mediator needs the pager's adapter when it
        // attaches.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> applyTabTitle(tab, position)).attach();

        // A long press on the toolbar reveals the hidden tools tab once.
        binding.toolbar.setOnLongClickListener(v -> {
                    if (fragments.size() == 2) {
                        Executors.newSingleThreadExecutor().execute(() -> addHideTool(binding, adapter));
                    }
                    // Returning false leaves the long press unconsumed, so other handling of the
                    // event still runs.
                    return false;
                }
        );
    }

    @Override
    public void lazyLoad() {

    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String content, int key) {
        try {
            int length = content.length() / 2;
            char[] data = content.toCharArray();
            byte[] bytData = new byte[length];

            for (int i = 0; i < length; i++) {
                bytData[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
            }

            // With key 16 (0x10) the per-byte key is 0x10 ^ 0x76 = 0x66.
            byte realKey = (byte) (key ^ 0x76);
            bytData[0] ^= 0x07;

            for (int i = 1; i < length; i++) {
                bytData[i] ^= bytData[i - 1] ^ realKey;
            }

            return new String(bytData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
