/*
 * Shows a searchable two-column grid of IPTV entries built from one delimited string, and opens
 * PlayerActivity for the entry that is tapped. initActivity splits the string into entries and
 * wraps each entry in a map holding its pinyin initial, full pinyin and raw text. On API 24 and
 * above it sorts these maps by pinyin and groups them into letter buckets, then hands the full
 * list to IptvButtonAdapter. listmap1 is the master list shared by the adapter, the search box and
 * filter, which narrows it by substring match.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.adapter.IptvButtonAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityIptv1Binding;
import com.simple.tools.utils.AppUtils;
import com.simple.tools.utils.CharacterParser;
import com.simple.tools.utils.PinyinComparator;

import theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Iptv1Activity extends BaseActivity<ActivityIptv1Binding> {

    /**
     * Raw entries after splitting; filter compares its size with listmap1 to know the build loop
     * finished.
     */
    private ArrayList<String> list = new ArrayList<>();

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Master list with one map per entry, sorted by pinyin; clearing the search restores this
     * list.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();

    /**
     * Twenty-six buckets, indexed in parallel with titles; the array starts with null slots until
     * initActivity fills them.
     */
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];

    // 分类标题
    String[] titles = {stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6),
            stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6),
            stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6),
            stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6),
            stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6),
            stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6), stringDecrypt("", 6),
            stringDecrypt("", 6), stringDecrypt("", 6)};

    /**
     * The list the adapter currently shows; filter replaces it with a new list on each search.
     */
    private ArrayList<HashMap<String, Object>> arrayList;
    private IptvButtonAdapter adapter;

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        // uiMode 33 is UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL; any other value keeps
        // dark status bar text and navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 6));
        binding.ctl.setSubtitle(stringDecrypt("", 6));

        binding.toolbar.setNavigationOnClickListener(this::navigateBack);

        // Lets the RecyclerView keep up to 9999 off-screen item views before recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // 初始化
        for (int i = 0; i < datas.length; i++) {
            // Every bucket needs a list here, because the grouping loop adds to datas[i] without a
            // null check.
            datas[i] = new ArrayList<HashMap<String, Object>>();
        }

        // 实例化汉字转拼音类
        characterParser = CharacterParser.INSTANCE;
        pinyinComparator = new PinyinComparator();

        String stringExtra = stringDecrypt("", 6);
        // IPTV 全部数据
        try {
            list.clear();
            listmap.clear();

            // 转换成 ArrayList 类型
            list = new ArrayList<>(Arrays.asList(stringExtra.split(stringDecrypt("", 6))));

            // 取得拼音
            for (int i = 0; i < list.size(); i++) {
                // Uppercasing lets the first letter match the titles. An empty pinyin makes
                // substring(0, 1) throw, which skips the rest of the try and leaves adapter null.
                String pinyin = characterParser.toPinyin(AppUtils.substringBetween(list.get(i), "", stringDecrypt("", 6))).toUpperCase();

                HashMap<String, Object> map = new HashMap<>();
                // The group key is the first pinyin letter, so "ZHONGGUO" gives "Z".
                map.put(stringDecrypt("", 6), pinyin.substring(0, 1));
                map.put(stringDecrypt("", 6), pinyin);
                map.put(stringDecrypt("", 6), list.get(i));
                listmap1.add(map);
            }

            // 根据拼音进行排序源数据
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // List.sort only exists from API 24, so older devices keep the entries in input
                // order.
                listmap1.sort(pinyinComparator);
            }

            for (HashMap<String, Object> hashMap : listmap1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(stringDecrypt("", 6), String.valueOf(hashMap.get(stringDecrypt("", 6))));

                String title = String.valueOf(hashMap.get(stringDecrypt("", 6)));

                // 取得数据，进行 title 的分类
                for (int i = 0; i < titles.length; i++) {
                    if (title.equals(titles[i])) {
                        datas[i].add(map);
                        break;
                    }
                }
            }

            // Only non-empty buckets become sections, in title order.
            for (int i = 0; i < titles.length; i++) {
                if (!datas[i].isEmpty()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(stringDecrypt("", 6), titles[i]);
                    map.put(stringDecrypt("", 6), datas[i]);
                    data.add(map);
                }
            }

            // 进行加载
            arrayList = listmap1;
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            adapter = new IptvButtonAdapter(listmap1);
            // The adapter passes the entry map and its position as Objects, so they are cast
            // before openPlayer is called.
            adapter.setOnItemClickListener((view, o, i) -> openPlayer(view, (HashMap) o, (Integer) i));
            // Two columns per row.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            binding.rv.setLayoutManager(manager);
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                // 频道表没建成（上面的异常只打印），没有列表可搜
                if (adapter == null) {
                    return;
                }
                // Any non-empty text filters the list; clearing the box animates back to the full
                // sorted list.
                if (!TextUtils.isEmpty(searchText.toString())) {
                    filter(searchText.toString());
                } else {
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    adapter.refreshData(listmap1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Builds the PlayerActivity intent from two substrings of the entry's raw text, cut with
     * AppUtils.substringBetween, plus a boolean extra set to true.
     */
    private void openPlayer(View view, HashMap map, int i) {
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 6), AppUtils.substringBetween(String.valueOf(map.get(stringDecrypt("", 6))), stringDecrypt("", 6), ""));
        intent.putExtra(stringDecrypt("", 6), AppUtils.substringBetween(String.valueOf(map.get(stringDecrypt("", 6))), "", stringDecrypt("", 6)));
        intent.putExtra(stringDecrypt("", 6), true);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Each pair of input characters becomes one byte: the first character's position in keyStr
     * gives the high four bits and the second's gives the low four. The bytes are then XOR-chained
     * and turned into text. Any exception is printed, and the method returns whatever s holds at
     * that point.
     */
    public static String stringDecrypt(String encrypted, int key) {
        String s = "";
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            String keyStr = "";
            byte[] bytes = new byte[len];
            byte k;
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int t;
                t = (keyStr.indexOf(chars[p])) << 4;
                k = (byte) (keyStr.indexOf(chars[p + 1]) | t);
                bytes[i] = k;
            }

            // The key is folded with 0x32 first, so a key of 6 becomes 0x34.
            key = key ^ 0x32;

            // Input shorter than two characters produces no bytes, so reading bytes[0] throws and
            // the catch leaves s at its initial value.
            k = bytes[0];
            k = (byte) (k ^ 0x38);
            bytes[0] = k;

            for (int i = 1; i < bytes.length; i++) {
                byte ch = bytes[i];
                // Each output byte is the previous output XOR the input byte XOR the key, so every
                // byte depends on all the bytes before it.
                k = (byte) (k ^ ch ^ key);
                bytes[i] = k;
            }

            // The bytes become text through the named charset; an unsupported name throws and is
            // caught below.
            s = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    // 过滤数据
    public void filter(String text) {
        // A fresh list is built each time, so listmap1 itself is never modified by a search.
        arrayList = new ArrayList<>();
        // The search runs only when every raw entry has its map; otherwise the displayed list is
        // left unchanged.
        if (listmap1.size() == list.size()) {
            for (int i = 0; i < listmap1.size(); i++) {
                String name = String.valueOf(listmap1.get(i).get(stringDecrypt("", 6)));
                // The match is a case-insensitive substring test, so "cc" matches "CCTV1".
                if (name.toLowerCase().contains(text.toLowerCase())) {
                    arrayList.add(listmap1.get(i));
                }
            }

            // Matches keep the pinyin order of listmap1.
            adapter.refreshData(arrayList);
        }
    }
}
