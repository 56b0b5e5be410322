/*
 * Handles one page of list data for a WwsqListFragment. It ends load-more as successful, then
 * parses the body on a worker thread and takes the list under a key decoded inline. It stores that
 * list on the fragment and, on the UI thread, appends it to the displayed list and refreshes the
 * adapter. On error it calls pageBack and marks load-more as failed.
 */
package com.simple.yellow.wwsq;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WwsqListCallback extends BodyReader {
    public final WwsqListFragment fragment;

    public WwsqListCallback(WwsqListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }


    @Override
    public void onResult(int code, Object body) {
        String str = (String) body;
        // Load-more is finished before parsing, so a body without the list still stops the loading
        // indicator.
        fragment.binding.srl.finishLoadMore(true);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(()->{
            // 第一个泛型：要解析成的数据类型
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(str, new TypeToken<HashMap<String, Object>>() {}.getType());


            // Decodes exactly four bytes from eight hex characters. The first byte is XORed with
            // 0x77, and each later byte with the running decoded value and 55. For example, raw
            // 0x78,0x30 gives 0x0F, then 0x0F^0x30^0x37 = 0x08. Any exception leaves the key
            // empty.
            String code0;
            try {
                // 十六进制解码后逐字节异或还原
                char[] hex = "".toCharArray();
                byte[] bytes = new byte[4];
                for (int i = 0; i < 4; i++) {
                    int index = i * 2;
                    int high = "".indexOf(hex[index]) << 4;
                    bytes[i] = (byte) ("".indexOf(hex[index + 1]) | high);
                }
                byte keyByte = (byte) 55;
                byte current = (byte) (bytes[0] ^ 0x77);
                bytes[0] = current;
                for (int i = 1; i < 4; i++) {
                    current = (byte) (current ^ bytes[i] ^ keyByte);
                    bytes[i] = current;
                }
                code0 = new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                code0 = "";
            }

            // 第一个泛型：要解析成的数据类型
            ArrayList<HashMap<String, Object>> lists = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(code0)), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

            // A page without the list (the last one, or an error) adds nothing; its load-more has ended above.
            if (lists == null) {
                return;
            }
            // The page is stored on the fragment, and the UI task reads it back from there rather
            // than capturing lists.
            WwsqListFragment.setListmap1(fragment, lists);

            fragment.context.runOnUiThread(()->{
                // The shared list is changed only on the UI thread. notifyDataSetChanged then
                // rebinds every row.
                WwsqListFragment.getListmap(fragment).addAll(WwsqListFragment.getListmap1(fragment));
                fragment.binding.rv.getAdapter().notifyDataSetChanged();
            });
        });
        executor.shutdown();

    }

    @Override
    public void onError(Exception e) {
        // The displayed list is left unchanged; only pageBack runs and load-more ends with false.
        WwsqListFragment.pageBack(fragment);
        fragment.binding.srl.finishLoadMore(false);
    }
}
