/*
 * Loads a page in an off-screen AgentWeb view and watches each resource it loads; the first
 * address the filter accepts ends the sniff and goes to the callback. Two delayed tasks on the
 * view give up with null: timeoutTask after timeout from start, and pendingTask after idleTimeout
 * once a page finishes, cancelled again when a new page starts. The stopped flag guards each path
 * so the callback runs at most once per start. instance and userAgent are shared statics, and
 * release destroys the shared instance's web view.
 */
package sniffer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;

/**
 * 视频嗅探：在一个不显示的网页里打开 url，页面加载的资源里第一个被 urlFilter 认作视频的地址交给 callback。
 * 超过 timeout 仍没找到，或页面加载完后 idleTimeout 内没找到，交给 callback 的是 null。
 */
public class VideoSniffer {

    public static VideoSniffer instance;
    public static String userAgent;

    public String url;
    public long timeout;
    public long idleTimeout;
    public Callback callback;
    public UrlFilter urlFilter;
    /**
     * Starts true so that resource and page events before the first start are ignored.
     */
    public boolean stopped = true;
    public final View view;
    public final AgentWeb agentWeb;
    public final TimeoutTask timeoutTask = new TimeoutTask(this);
    /**
     * Kept in one field so removeCallbacks finds the same Runnable that postDelayed queued.
     */
    public final Runnable pendingTask = this::giveUp;

    public interface Callback {
        /** 找到的视频地址；没找到时为 null */
        void onResult(String videoUrl);
    }

    public VideoSniffer(Activity activity) {
        WebView webView = new AgentWebView(activity);
        view = webView;
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(new FrameLayout(activity), new FrameLayout.LayoutParams(-1, -1))
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onLoadResource(WebView view, String url) {
                        super.onLoadResource(view, url);
                        // With urlFilter null nothing matches, and only the two timeouts can end
                        // the sniff.
                        if (!stopped && urlFilter != null && urlFilter.isVideo(url)) {
                            finish(url);
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // A redirect or following page starts a new load, so the idle wait
                        // restarts only after that page finishes.
                        view.removeCallbacks(pendingTask);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (!stopped) {
                            view.postDelayed(pendingTask, idleTimeout);
                        }
                    }
                })
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(null);
    }

    /** 停下嗅探并释放它的网页：用它的页面关掉时调用，下次用时按当时的页面再做一个 */
    public static void release() {
        if (instance != null) {
            instance.stop();
            instance.agentWeb.getWebCreator().getWebView().destroy();
            instance = null;
        }
    }

    /** 停下上一次嗅探，开始嗅探 url */
    public void start() {
        // stop clears both delayed tasks and any running sniff before the new one begins, without
        // calling back for the old one.
        stop();
        if (userAgent != null) {
            agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(userAgent);
        }
        // The overall deadline counts from here and includes the whole page load.
        view.postDelayed(timeoutTask, timeout);
        stopped = false;
        agentWeb.getUrlLoader().loadUrl(url);
    }

    void stop() {
        view.removeCallbacks(timeoutTask);
        view.removeCallbacks(pendingTask);
        // Only a running sniff clears the cache and history and loads an empty address to halt the
        // page; a second stop only removes the delayed tasks.
        if (!stopped) {
            stopped = true;
            agentWeb.clearWebCache();
            agentWeb.getWebCreator().getWebView().clearHistory();
            agentWeb.getUrlLoader().loadUrl("");
        }
    }

    void finish(String videoUrl) {
        // Stopping before the callback means later resource events are ignored and a callback that
        // calls start again begins from a stopped state.
        stop();
        if (callback != null) {
            callback.onResult(videoUrl);
        }
    }

    void giveUp() {
        // Both delayed tasks end here; the check keeps a late task from reporting null after a
        // result was already delivered.
        if (!stopped) {
            finish(null);
        }
    }
}
