/*
 * Hosts a web page from the launching intent's URL in an AgentWeb view and offers a way to extract
 * a playable video from it. The Sources menu item reads a list of entries from
 * StartActivity.peizhi and shows them as a single-choice dialog. Choosing one prefixes the current
 * page URL with that entry's value and loads the result in the shared VideoSniffer, with a 50 s
 * overall timeout. onVideoFound and openExternal are static entry points that take a
 * MovieParseActionHelper and reach this activity through its activity field. onDestroy frees both
 * the page's WebView and the sniffer.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.simple.music.notification.MovieParseActionHelper;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMovieParseBrowserBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;
import sniffer.UrlFilter;
import sniffer.TimeoutTask;
import sniffer.VideoSniffer;
import movieparse.ClipTextSupplier;

public class MovieParseBrowserActivity extends BaseActivity<ActivityMovieParseBrowserBinding> {

    /**
     * Created in initActivity and used afterwards by back handling, the menu and onDestroy, so
     * none of those may run before initActivity.
     */
    private AgentWeb mAgentWeb;


    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        // Immersive bars tinted with the background colour; dark icons unless uiMode is 33
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        binding.toolbar.setTitle(R.string.app_name);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.ic_overflow));
        // Other apps may not be launched from page links, unknown URL schemes are intercepted, and
        // the start URL comes from an intent extra.
        mAgentWeb = AgentWeb.with((Activity) context)//传入Activity
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator(ThemeColors.resolveColor(context, R.attr.colorPrimary, R.color.colorPrimary))// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl()
                .setWebView(new AgentWebView(context))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(stringDecrypt("", 88)));
        // These settings turn off overscroll glow and allow pinch zoom with no on-screen zoom
        // buttons. With a wide viewport, overview mode and the smallest initial scale, pages start
        // zoomed out to fit their width.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        binding.tipHide.setOnClickListener(this::onTipHideClick);
    }

    void onBackClick(View v) {
        finish();
    }

    void onTipHideClick(View v) {
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.tipLayout.setVisibility(View.GONE);
    }

    public static void onChoiceClick(MovieParseBrowserActivity activity, ArrayList list, DialogInterface dialog, int which) {
        activity.onSourceSelected(list, dialog, which);
    }

    private void onSourceSelected(ArrayList<HashMap<String, Object>> list, DialogInterface dialog, int which) {
        // The list's checked position is read rather than which; -1 means no row is checked and
        // nothing happens.
        int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checkedItemPosition != -1) {
            getVideoUrl(String.valueOf(list.get(checkedItemPosition).get(stringDecrypt("", 88))));
        }
    }

    private void getVideoUrl(String str) {
        // Clears the cache and shows a short notice before sniffing starts.
        CommonUtils.clearCache(context);
        Toast.makeText(context, stringDecrypt("", 88), Toast.LENGTH_SHORT).show();
        Activity activity = (Activity) context;
        // The sniffer is a lazily created static singleton, reused across calls until
        // VideoSniffer.release clears it.
        if (VideoSniffer.instance == null) {
            VideoSniffer.instance = new VideoSniffer(activity);
        }
        VideoSniffer videoParser = VideoSniffer.instance;
        // Allows 50 000 ms overall and 15 000 ms idle. The default WebView user agent is stored
        // statically, and the callback carries this activity so results can reach onVideoFound.
        videoParser.timeout = 50000L;
        videoParser.idleTimeout = 15000L;
        VideoSniffer.userAgent = WebSettings.getDefaultUserAgent(context);
        videoParser.callback = new MovieParseActionHelper(16, this);
        videoParser.urlFilter = new UrlFilter();
        // The sniff target is the chosen entry's value with the current page URL appended.
        videoParser.url = str + mAgentWeb.getWebCreator().getWebView().getUrl();
        // Cancel pending tasks and reset the parser page before loading the parse URL with a timeout
        View view = videoParser.view;
        TimeoutTask timeoutTask = videoParser.timeoutTask;
        view.removeCallbacks(timeoutTask);
        view.removeCallbacks(videoParser.pendingTask);
        // A run still in progress is stopped, and its page is reset by clearing cache and history
        // and loading an empty URL before the new one starts.
        if (!videoParser.stopped) {
            videoParser.stopped = true;
            AgentWeb web = videoParser.agentWeb;
            web.clearWebCache();
            web.getWebCreator().getWebView().clearHistory();
            web.getUrlLoader().loadUrl("");
        }
        // The timeout is posted before the load so a page that never finishes still ends the run
        // after videoParser.timeout.
        view.postDelayed(timeoutTask, videoParser.timeout);
        videoParser.stopped = false;
        AgentWeb web = videoParser.agentWeb;
        if (web != null) {
            web.getUrlLoader().loadUrl(videoParser.url);
        }
    }
    // 解析出视频地址：弹框让用户播放、复制或用别的播放器打开（按钮由 DialogShowListener 3 设置）
    public static void onVideoFound(MovieParseActionHelper helper, String videoUrl) {
        MovieParseBrowserActivity activity = (MovieParseBrowserActivity) helper.activity;
        // A null result means nothing was found; only a toast is shown and no dialog is created.
        if (videoUrl == null) {
            Toast.makeText(activity.context, stringDecrypt("", 88), Toast.LENGTH_SHORT).show();
            return;
        }
        // Buttons get null listeners so they exist when the show listener attaches their real
        // behaviour. The supplier lets that listener read the found URL later.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setPositiveButton(stringDecrypt("", 88), null).setNegativeButton(stringDecrypt("", 88), null).setNeutralButton(stringDecrypt("", 88), null).create();
        dialog.setTitle(stringDecrypt("", 88));
        dialog.setMessage(videoUrl);
        ClipTextSupplier text = () -> videoUrl;
        dialog.setOnShowListener(new com.simple.tools.DialogShowListener(helper, dialog, text, 3));
        dialog.show();
    }

    // 用别的播放器打开解析出的视频
    public static void openExternal(MovieParseActionHelper helper, ClipTextSupplier text) {
        MovieParseBrowserActivity activity = (MovieParseBrowserActivity) helper.activity;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(text.getText()), "video/*"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-character-per-byte parsing and chained XOR as the other activity's stringDecrypt,
     * with different constants. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int ii;
            byte b;
            int length = s.length()/2;
            char[] charArray = s.toCharArray();
            byte[] b1 = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i4 = i2 * 2;
                b1[i2] = (byte) ((("".indexOf(charArray[i4]) << 4) | "".indexOf(charArray[i4 + 1])));
            }
            // The caller's key is mixed with a constant once; every byte from index 1 on is then
            // XORed with it and with the previous decoded byte.
            i ^= 107;
            b=(byte) (b1[0]^ 55);
            b1[0]=b;
            for (ii = 1; ii < length; ii++) {
                b=(byte) ((b ^ b1[ii]) ^ i);
                b1[ii] = b;
            }
            return new String(b1,"");
        } catch (Exception e2) {
           e2.printStackTrace();
        }
        return "";
    }
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Steps back through page history while AgentWeb reports it can, and closes the screen
        // only when there is none left. super is never called, hence the suppressed lint warning.
        if (mAgentWeb.back()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_parse_browser, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both checks run on every call; each id matches at most one of them, and the call then
        // falls through to super.
        if (id == R.id.refresh) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (id == R.id.source) {
            // Serialising the config entry to JSON and parsing it back yields a typed list of
            // string-keyed maps, whatever concrete type the config stores.
            ArrayList<HashMap<String,Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 88))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // One label per entry, taken from a field of each map.
            String[] strArr = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                strArr[i] = String.valueOf(list.get(i).get(stringDecrypt("", 88)));
            }
            // The first row starts checked, so pressing the positive button without touching the
            // list still selects entry 0.
            AlertDialog ad = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 88), (dialog, which) -> onSourceSelected(list, dialog, which)).setNegativeButton(stringDecrypt("", 88),  null).setSingleChoiceItems(strArr, 0, null).create();
            ad.setTitle(stringDecrypt("", 88));
            ad.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and the sniffer singleton released before the base class tears
        // the activity down.
        mAgentWeb.getWebCreator().getWebView().destroy();//释放WebView的资源
        VideoSniffer.release();
        super.onDestroy();
    }

    /**
     * Field initialisers run when the activity is constructed, so both clients exist before
     * initActivity passes them to AgentWeb.
     */
    private final WebViewClient mWebViewClient = new SimpleWebViewClient(1);
    private final WebChromeClient mWebChromeClient = new TitleChromeClient(this, 1);
}
