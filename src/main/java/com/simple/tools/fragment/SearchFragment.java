/*
 * Builds a search screen with a text box, a selectable source, a row of chips filled from shared
 * configuration, and card backgrounds. onInitView starts a network request, wires the
 * source-picker and search cards, and hands chip loading to a one-thread executor. That executor
 * queues one task per chip, and each finished chip is posted to the UI thread. The chosen source
 * lives only as the text of switchText, which applySwitchItem writes and doSearch reads. Nearly
 * every literal passes through stringDecrypt, which turns hex text into bytes and runs a chained
 * XOR over them.
 */
package com.simple.tools.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.search.activity.MusicSearchActivity;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.adapter.SwitchListAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.DialogListBinding;
import com.simple.tools.databinding.FragmentSearchBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> {

    /**
     * There is a single worker thread, so tasks run one at a time in the order they were
     * submitted. Chip tasks queued by doLoadChips therefore start only after the loading task
     * returns, and they keep the list's order.
     */
    private ExecutorService SearchFragmentThreadExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();//线程池

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSearchBinding views, FragmentActivity activity) {
        // The request starts before any listener is set and runs alongside the rest of setup. Its
        // result is handled by DayNewCallback, which holds this fragment.
        getDayNew();

        //点击事件
        views.switchCard.setOnClickListener(view -> doShowSwitchDialog(views, view));//切换源
        // The search card reads the text box and switchText at click time, so the source picked
        // most recently in the dialog is the one used.
        views.searchCard.setOnClickListener(view -> doSearch(views, view));//搜索

        //设置标签
        SearchFragmentThreadExecutor.execute(() -> doLoadChips(views));

        //设置各卡片背景
        AppUtils.setBackgroundImage(views.movieBack, stringDecrypt("", 48), stringDecrypt("", 48));
        // Each card background gets two values from stringDecrypt. These calls run on the UI
        // thread while chip loading continues on the executor.
        AppUtils.setBackgroundImage(views.musicBack, stringDecrypt("", 48), stringDecrypt("", 48));
        AppUtils.setBackgroundImage(views.avatarBack, stringDecrypt("", 48), stringDecrypt("", 48));
        AppUtils.setBackgroundImage(views.videoBack, stringDecrypt("", 48), stringDecrypt("", 48));
        AppUtils.setBackgroundImage(views.wallBack, stringDecrypt("", 48), stringDecrypt("", 48));
        AppUtils.setBackgroundImage(views.zyxtBack, stringDecrypt("", 48), stringDecrypt("", 48));
        AppUtils.setBackgroundImage(views.atlasBack, stringDecrypt("",48), stringDecrypt("", 48));
        AppUtils.setBackgroundImage(views.douyinBack, stringDecrypt("", 48), stringDecrypt("", 48));
    }

    private void getDayNew() {
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 48), null, null).enqueue(new DayNewCallback(SearchFragment.this));
    }

    /**
     * Static UI-thread step. The transition is begun on the root before addView, so the chip's
     * insertion happens inside it.
     */
    private static void addChipView(FragmentSearchBinding views, com.google.android.material.chip.Chip newchip) {
        com.arialyy.aria.core.download.ViewHelpers.beginTransition(views.getRoot());
        views.newGroup.addView(newchip);
    }

    /**
     * This runs on the executor thread. It inflates a chip without attaching it (attachToRoot is
     * false), labels it from one map field, and defers only the addView to the UI thread. The map
     * is captured by the click listener for later use in doChipClick.
     */
    private void doAddChipView(FragmentSearchBinding views, HashMap<String, Object> map) {
        com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) context.getLayoutInflater().inflate(R.layout.item_new_theme, views.newGroup, false);
        chip.setText(String.valueOf(map.get(stringDecrypt("", 48))));
        chip.setOnClickListener(view -> doChipClick(map, chip, view));
        context.runOnUiThread(() -> addChipView(views, chip));
    }

    /**
     * The keyboard is hidden first, so it closes even when the search is rejected.
     */
    private void doSearch(FragmentSearchBinding views, View view) {
        AppUtils.hideKeyboard(context);//隐藏软键盘
        // String.valueOf turns a null Editable into the text "null", which is not empty, so only a
        // truly blank box triggers the toast.
        if (String.valueOf(views.edit.getText()).isEmpty()) {
            Toast.makeText(context, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, MusicSearchActivity.class);//切换Activity
            // Two extras carry the typed query and the current source label to
            // MusicSearchActivity.
            intent.putExtra(stringDecrypt("", 48), String.valueOf(views.edit.getText()));
            intent.putExtra(stringDecrypt("", 48), String.valueOf(views.switchText.getText()));//切换源名字
            startActivity(intent);//执行
        }
    }

    private void doShowSwitchDialog(FragmentSearchBinding views, View view) {
        DialogListBinding binding = DialogListBinding.inflate(LayoutInflater.from(context));
        // The dialog is shown before the adapter is attached, so the list fills in after it is
        // visible.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        dialog.show();

        // The four arrays are parallel: index i of each describes the same source.
        String[] switchTitles = {
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
        };

        String[] switchDescs = {
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
        };

        String[] switchUrls = {
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48),
                stringDecrypt("", 48)
        };

        int[] switchIcons = {
                R.drawable.ic_switch_1,
                R.drawable.ic_switch_2,
                R.drawable.ic_switch_3,
                R.drawable.ic_switch_4,
                R.drawable.ic_switch_5
        };

        ArrayList<HashMap<String, Object>> switchData = new ArrayList<>();

        // The loop is bounded by switchTitles only, so the other three arrays must have at least
        // as many entries. With the five entries here, it yields five maps with four keys each.
        for (int i = 0; i < switchTitles.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 48), switchTitles[i]);
            item.put(stringDecrypt("", 48), switchDescs[i]);
            item.put(stringDecrypt("", 48), switchUrls[i]);
            item.put(stringDecrypt("", 48), switchIcons[i]);
            switchData.add(item);
        }

        SwitchListAdapter switchListAdapter = new SwitchListAdapter(switchData);
        // The click callback captures this dialog, so choosing an item closes the dialog that
        // listed it.
        switchListAdapter.setOnItemClickListener((itemView, itemMap, position) -> applySwitchItem(views, dialog, itemView, itemMap, position));
        binding.rv.setAdapter(switchListAdapter);
    }

    // 切换项点击：更新显示名称和输入提示并关闭对话框
    private static void applySwitchItem(FragmentSearchBinding views, AlertDialog dialog, View view, HashMap<String, Object> map, int position) {
        // This label is the value doSearch later sends as the source extra. The hint is taken from
        // a second field of the same map.
        views.switchText.setText(String.valueOf(map.get(stringDecrypt("", 48))));
        views.edit.setHint(String.valueOf(map.get(stringDecrypt("", 48))));
        dialog.dismiss();
    }

    /**
     * One map field is compared against two constants. A match on the first copies the chip's own
     * text, a match on the second opens an intent, and any other value does nothing.
     */
    private void doChipClick(HashMap<String, Object> map, Chip chip, View view) {
        if (String.valueOf(map.get(stringDecrypt("", 48))).equals(stringDecrypt("", 48))) {
            com.bumptech.glide.TextHelpers.copyText(context, String.valueOf(chip.getText()));
        } else if (String.valueOf(map.get(stringDecrypt("", 48))).equals(stringDecrypt("", 48))) {
            //执行网址
            try {
                Intent i = new Intent();
                i.setAction(stringDecrypt("", 48));
                // The target comes from another field of the same map. If no activity can handle
                // it, startActivity throws, the catch prints the stack trace, and the click has no
                // visible effect.
                i.setData(Uri.parse(String.valueOf(map.get(stringDecrypt("", 48)))));//设置网址
                context.startActivity(i);//启动网址
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void doLoadChips(FragmentSearchBinding views) {
        // Encoding the configuration entry to JSON and decoding it again converts it into a list
        // of string-keyed maps, whatever form it was stored in.
        ArrayList<HashMap<String, Object>> listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        for (HashMap<String, Object> map : listmap) {
            // Each chip is queued as its own task on the same single thread, so chips are built
            // one by one in list order.
            SearchFragmentThreadExecutor.execute(() -> doAddChipView(views, map));
        }
    }

    /**
     * Static so that applySwitchItem and others can call it. Any exception is printed and turns
     * into an empty result instead of propagating.
     */
    public static String stringDecrypt(String encryptedHex, int dynamicKey) {
        try {
            // 1. 基础参数初始化
            final String SECRET_SEED = "";
            final int SEED_KEY = 0x33;

            // Every two input characters form one byte. An odd trailing character is ignored.
            int byteLength = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();

            // 2. Hex转Byte[]
            byte[] encryptedData = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                // Each byte is built from two character positions in SECRET_SEED: high nibble,
                // then low. For example, positions 3 and 10 give 0x3A.
                encryptedData[i] = (byte) ((SECRET_SEED.indexOf(hexChars[2 * i]) << 4) | SECRET_SEED.indexOf(hexChars[2 * i + 1]));
            }

            // 3. 动态种子计算
            byte seedByte = (byte) (SEED_KEY ^ dynamicKey);

            // 4. 依次异或解密
            byte lastByte = (byte) (encryptedData[0] ^ 0x4C);
            // Byte 0 is XORed only with 0x4C. Every later byte also depends on the output before
            // it.
            encryptedData[0] = lastByte;

            for (int i = 1; i < byteLength; i++) {
                // 当前块与前一块、加密种子异或
                lastByte = (byte) (lastByte ^ encryptedData[i] ^ seedByte);
                // Each output becomes the next step's lastByte, so the chain runs strictly left to
                // right. With dynamicKey 48, seedByte is 0x33^0x30=0x03. For example, if output 0
                // is 0x01 and input 1 is 0x10, output 1 is 0x01^0x10^0x03=0x12.
                encryptedData[i] = lastByte;
            }

            // 5. 转换为字符串
            return new String(encryptedData, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Deliberately empty: all loading for this screen starts in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

}
