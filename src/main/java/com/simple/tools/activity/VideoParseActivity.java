/*
 * Lets the user pick a parse endpoint from a configured list and join it with a typed page
 * address. It then plays whatever video stream a shared sniffer finds, in an embedded player.
 * initActivity reads the endpoint list from StartActivity.peizhi, fills the dropdown and sets up
 * the player controller. A background thread meanwhile builds a fixed four-row list for the
 * RecyclerView and hands it to the UI thread. Tapping go runs getVideoUrl, which configures and
 * starts VideoSniffer; playVideo is the public entry that takes a found address or null. Tapping a
 * list row opens MovieParseBrowserActivity instead, and the player follows the activity's pause,
 * resume, back and destroy events.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.StartActivity;
import com.simple.tools.adapter.VideoParseAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityVideoParseBinding;
import com.simple.tools.utils.AppUtils;
import com.simple.tools.utils.StartSnapHelper;
import xyz.doikki.videocontroller.component.VodControlView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;

import theme.ThemeColors;
import sniffer.UrlFilter;
import sniffer.VideoSniffer;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class VideoParseActivity extends BaseActivity<ActivityVideoParseBinding> {

    /**
     * Rows for the parse list: filled off the UI thread by loadParseList, then read by
     * initMovieAdapter after it is posted back.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private xyz.doikki.videocontroller.StandardVideoController controller;
    /**
     * Endpoint entries copied from configuration; index 0 is the default, and the position field
     * indexes into this list.
     */
    private ArrayList<HashMap<String, Object>> movies_api = new ArrayList<>();

    /**
     * Currently selected endpoint prefix, passed with the typed address to getVideoUrl.
     */
    private String api = "";
    /**
     * Index into movies_api of the last dropdown choice; starts at 0 to match the default entry.
     */
    private int position = 0;

    /**
     * Reuses one process-wide VideoSniffer, created lazily from this activity on first use. Every
     * call overwrites its timeouts, user agent, callback, filter and address, so a later search
     * replaces the earlier one's settings on the same instance.
     */
    private void getVideoUrl(String api, String url) {
        AppUtils.hideKeyboard(context);
        // Any stream already playing is released before sniffing starts, so the old video stops
        // even if nothing new is found.
        binding.videoview.release();
        Toast.makeText(context, stringDecrypt("", 19), Toast.LENGTH_SHORT).show();
        Activity activity = (Activity) context;
        if (VideoSniffer.instance == null) {
            VideoSniffer.instance = new VideoSniffer(activity);
        }
        VideoSniffer videoSniffer = VideoSniffer.instance;
        // Overall limit 50000 and idle limit 15000, in the sniffer's own units.
        videoSniffer.timeout = 50000L;
        videoSniffer.idleTimeout = 15000L;
        // Uses the WebView default user agent of this device, so requests look like the system
        // browser's.
        VideoSniffer.userAgent = WebSettings.getDefaultUserAgent(context);
        videoSniffer.callback = new com.simple.music.notification.ActionCallback(23, this);
        videoSniffer.urlFilter = new UrlFilter();
        videoSniffer.url = android.support.v4.media.CommonHelpers.concat(api, url);
        videoSniffer.start();
    }

    // 嗅探结果：找到就在本页播放，没找到给个提示
    public static void playVideo(VideoParseActivity activity, String videoUrl) {
        // Null means no stream was found; only a toast is shown, and after getVideoUrl the player
        // stays released.
        if (videoUrl == null) {
            Toast.makeText(activity.context, stringDecrypt("", 19), Toast.LENGTH_SHORT).show();
            return;
        }
        // Release before setUrl so the previous stream is torn down and the new address starts on
        // a fresh player.
        activity.binding.videoview.release();
        activity.binding.videoview.setUrl(videoUrl);
        activity.binding.videoview.start();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor =
                ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly 33;
        // every other value is treated as light.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 19));
        binding.ctl.setSubtitle(stringDecrypt("", 19));
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        new StartSnapHelper().attachToRecyclerView(binding.movieParseRv);
        // The fixed list is built on a single-thread executor; loadParseList itself posts adapter
        // creation back to the UI thread, because views may only be touched there.
        Executors.newSingleThreadExecutor()
                .execute(
                        () -> {
                            loadParseList();
                        });
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Each component is added to one controller, which is then attached to the player so all
        // overlays share its state.
        controller = new xyz.doikki.videocontroller.StandardVideoController(this);
        controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.PrepareView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.TitleView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);


        // 从配置中获取字段，转换为Json的List<Map>
        movies_api =
                (GsonFactory.getSingletonGson()
                        .fromJson(
                                GsonFactory.getSingletonGson()
                                        .toJson(StartActivity.peizhi.get(stringDecrypt("", 19))),
                                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
        // Requires at least one configured entry: get(0) throws on an empty list here, before the
        // later try block is reached.
        api =
                String.valueOf(
                        movies_api
                                .get(0)
                                .get(stringDecrypt("", 19)));

        // Names are kept in the same order as movies_api, so a name's index is also its entry's
        // index. Picking the third name gives index 2, and api is then read from
        // movies_api.get(2).
        String[] movies_api_name = new String[movies_api.size()];
        for (int i = 0; i < movies_api.size(); i++) {
            movies_api_name[i] = String.valueOf(movies_api.get(i).get(stringDecrypt("", 19)));
        }
        // 初始化为列表首位
        binding.textInputEditText2.setText(
                String.valueOf((movies_api.get(0).get(stringDecrypt("", 19)))));
        try {
            api =
                    String.valueOf(
                            movies_api
                                    .get(0)
                                    .get(stringDecrypt("", 19)));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        binding.textInputEditText2.setAdapter(
                new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, movies_api_name));
        binding.textInputEditText2.setOnItemClickListener(
                (parent, view, position, id) -> {
                    // The lambda's position parameter hides the field, so this.position is needed.
                    // The clicked text is looked up in movies_api_name to recover the index; with
                    // duplicate names the first match wins.
                    this.position = Arrays.asList(movies_api_name).indexOf(String.valueOf(parent.getItemAtPosition(position)));
                    api =
                            String.valueOf(
                                    movies_api
                                            .get(this.position)
                                            .get(stringDecrypt("", 19)));
                });
        binding.go.setOnClickListener(
                (_view) -> {
                    // Sniffing only starts when the address box has text; otherwise a toast is
                    // shown and api is left untouched.
                    if (!TextUtils.isEmpty(
                            String.valueOf(binding.textInputEditText1.getText()))) {

                        getVideoUrl(
                                api,
                                String.valueOf(
                                        binding.textInputEditText1.getText()));
                    } else {
                        Toast.makeText(context, stringDecrypt("", 19), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 加载解析列表
    private void loadParseList() {

        // Four rows of four key/value pairs each. map is reassigned before each row, so every row
        // is a separate HashMap rather than one shared instance.
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        listmap.add(map);

        map = new HashMap<>();
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        map.put(stringDecrypt("", 19), stringDecrypt("", 19));
        listmap.add(map);
        // Adapter creation must run on the UI thread because this method runs on the executor
        // thread.
        runOnUiThread(
                () -> {
                    initMovieAdapter();
                });
    }

    /**
     * Only data is used; v and position just match the adapter's listener shape. One field of the
     * clicked row is passed as a string extra.
     */
    private void openMovieBrowser(View v, HashMap<String, Object> data, int position) {
        // 跳转浏览器解析播放
        Intent intent = new Intent(context, MovieParseBrowserActivity.class);
        intent.putExtra(stringDecrypt("", 19), String.valueOf(data.get(stringDecrypt("", 19))));
        startActivity(intent);
    }

    // 初始化解析Rv适配器
    private void initMovieAdapter() {
        BaseAdapter<HashMap<String, Object>> adapter = new VideoParseAdapter(listmap);
        // Row taps go to openMovieBrowser, so this list never uses the in-page sniffer.
        adapter.setOnItemClickListener(
                (v, data, position) -> {
                    openMovieBrowser(v, data, position);
                });
        binding.movieParseRv.setAdapter(adapter);
    }

    // 解码加密的字符串
    public static String stringDecrypt(String encoded, int key) {
        // Reads the input as character pairs, each giving one byte: the first character's index in
        // the lookup alphabet is the high nibble and the second's is the low nibble. A trailing
        // odd character is ignored. The first byte is XORed with 0x35, and each later byte with
        // the previous decoded byte and with key^0x58, so bytes must be decoded in order. With key
        // 19 the mask is 0x4B; raw bytes 0x40, 0x50 become 0x75, then 0x75^0x50^0x4B = 0x6E. Any
        // exception is printed and yields "".
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int charIndex = i * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x58);
            byte current = (byte) (bytes[0] ^ 0x35);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player does
        // not consume it.
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
        // Also releases the shared sniffer that getVideoUrl configured, after the player is
        // released.
        VideoSniffer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing with the activity stops playback continuing in the background; onResume restarts
        // it.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
