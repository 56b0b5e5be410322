/*
 * Runs once at process start and sets up the app before any screen opens. It sets default
 * pull-to-refresh header and footer creators, configures and starts the statistics component when
 * allowed, and builds two OkHttp clients: one for Glide image loading, and one stored in
 * HttpClientProvider for the rest of the app. It then turns on Aria broadcasts, registers the
 * broadcast receiver, creates a notification channel on API 26+, and installs CrashHandler.
 * decodeString turns the hex literals used here into the receiver's action, the system service
 * name and the channel text.
 */
package com.simple.tools.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.manager.AppBroadcastReceiver;
import com.bumptech.glide.TextHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import NetClientHolder.HttpClientProvider;

import common.Preconditions;

import compat.AppListCallback;

import crash.CrashHandler;

import okhttp3.OkHttpClient;

import ssl.CustomTrustManager;

import stats.StatSession;
import stats.HotToolClickListener;
import stats.StatInitializer;
import stats.StatConfig;
import stats.StatSettings;
import stats.StatManager;
import stats.AppUtils;
import stats.StatState;
import stats.MediaScanCallback;
import stats.FileUtils;

/**
 * 应用程序类
 */
public class Application extends android.app.Application {

    /**
     * Assigned as the first step of onCreate, so it is null until then.
     */
    public static Application instance; //应用实例
    /**
     * Holds the handler that was the default just before CrashHandler replaced it.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler; //系统默认异常捕获器
    /**
     * Registered in onCreate against an IntentFilter whose action comes from decodeString.
     */
    public final AppBroadcastReceiver receiver = new AppBroadcastReceiver(1, this);



    /**
     * Reads pairs of lowercase hex digits into bytes, then undoes a chained XOR: the first byte is
     * XORed with 0x61, and each later byte with 0x3c and the previously decoded byte. The result
     * is read as UTF-8. For example, "6161" gives bytes 0x61,0x61, which decode to 0x00, then
     * 0x61^0x3c^0x00 = 0x5d. Any exception makes it return an empty string.
     */
    public static String decodeString(String str) {
        try {
            // 将hex字符串转换为byte数组
            int l = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[l];
            for (int i = 0; i < l; i++) {
                int pos = i * 2;
                // Only the characters 0-9 and a-f are found by indexOf; the first digit of each
                // pair becomes the high four bits.
                b[i] = (byte) ("0123456789abcdef".indexOf(c[pos]) << 4 | "0123456789abcdef".indexOf(c[pos + 1]));
            }
            byte datakey = 0x61;
            byte codekey = 0x3c;
            // 依次异或，还原原始数据
            byte[] dataKeyBytes = new byte[l];
            dataKeyBytes[0] = (byte) (b[0] ^ datakey);
            // Each output byte depends on the one decoded before it, so decoding has to go
            // strictly in order.
            for (int i = 1; i < l; i++) {
                dataKeyBytes[i] = (byte) (b[i] ^ codekey ^ dataKeyBytes[i - 1]);
            }

            return new String(dataKeyBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onCreate() {
        instance = this;
        // 下拉刷新、上拉加载的头尾（布局里没有放），没有它们拉不出刷新和加载更多
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // Both blocks are skipped when MediaScanCallback reports disabled.
        if (!MediaScanCallback.getInstance().disabled) {
            StatConfig.getInstance();
            StatConfig.enabled = true;
        }
        if (!MediaScanCallback.getInstance().disabled) {
            // 仅在非helios进程中启动统计
            String processName = AppUtils.getProcessName(this);
            // Statistics start only when the process name is empty or does not contain "helios".
            if (TextUtils.isEmpty(processName) || !processName.contains("helios")) {
                HotToolClickListener config = MediaScanCallback.getInstance().config;
                // The manifest meta-data is read only when no statId has been set yet.
                if (config.statId == null) {
                    config.statId = AppUtils.getMetaData(this, "BaiduMobAd_STAT_ID");
                }
                String key = config.statId;
                // With no key, nothing in the statistics setup below runs.
                if (!TextUtils.isEmpty(key)) {
                    FileUtils.enabled = true;
                    StatSettings settings = StatSettings.INSTANCE;
                    settings.statId = key;
                    settings.debugOn = false;
                    // The initialized flag limits this block to its first pass; mode is set to 1
                    // only when the current state is not ready.
                    if (!StatInitializer.initialized && !MediaScanCallback.getInstance().disabled) {
                        if (!StatState.current.ready) {
                            StatSession.INSTANCE.mode = 1;
                        }
                        StatInitializer.initialized = true;
                    }
                    StatManager.getInstance().start(this);
                }
            }
        }
        // This replaces config.statId after statistics have started, so later reads see this value
        // and not the meta-data one.
        String from = decodeString("026a6a6c6e65653e6f3d");
        if (!MediaScanCallback.getInstance().disabled) {
            MediaScanCallback.getInstance().config.statId = from;
        }
        // 图片加载使用的网络客户端
        Registry registry = Glide.get(this).getRegistry();
        OkHttpClient client;
        try {
            // The same object serves as the context's trust manager and as the X509TrustManager
            // given to the builder, so it must implement that interface.
            TrustManager[] managers = {new CustomTrustManager(2)};
            SSLContext sslContext = SSLContext.getInstance(TextHelpers.tlsProtocol());
            sslContext.init(null, managers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(socketFactory, (X509TrustManager) managers[0]);
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(20L, unit);
            builder.readTimeout(20L, unit);
            client = builder.build();
        } catch (Exception e) {
            // If the client cannot be built, startup fails with a RuntimeException.
            throw new RuntimeException(e);
        }
        // Routes every GlideUrl load through this client, with its 20-second connect and read
        // timeouts.
        registry.replace(GlideUrl.class, java.io.InputStream.class, new OkHttpUrlLoader.Factory(client));
        // 全局网络客户端
        CustomTrustManager trustManager;
        SSLSocketFactory socketFactory;
        try {
            if (false) {
                throw (KeyStoreException) null;
            }
            // This second client sets no timeouts, so it uses OkHttp's defaults. Its checked
            // exceptions are rethrown as AssertionError.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            trustManager = new CustomTrustManager();
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(socketFactory, trustManager);
        HttpClientProvider.setClient(builder.build());
        Aria.get(this).getAppConfig().setUseBroadcast(true);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 33+ the receiver is registered through the NewerApiCalls helper; older versions
        // call registerReceiver directly.
        if (sdkInt >= 33) {
            com.google.android.exoplayer2.NewerApiCalls.registerExportedReceiver(this, receiver, new IntentFilter(decodeString("202f27342237292e24282a3b34352c223e2b213a3d")));
        } else {
            this.registerReceiver(receiver, new IntentFilter(decodeString("202f27342237292e24282a3b34352c223e2b213a3d")));
        }

        // Fetched for every version but used only inside the API 26+ branch.
        NotificationManager notificationManager = (NotificationManager) getSystemService(decodeString("0f3d27213333363e29213a3d"));
        if (sdkInt >= 26) {
            // prepare runs before the channel is built and registered.
            AppListCallback.prepare();
            NotificationChannel notificationChannel = com.google.android.exoplayer2.NewerApiCalls.lowImportanceChannel(
                    decodeString("2c243a2636202d3d27213333363e29213a3d2d2a31") /* id */,
                    decodeString("884a106b61154a4803774e16") /* name */
            );
            notificationChannel.setDescription(decodeString("88553e594f007062085b4a106b61154a4803774e166773044a6512"));
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // This must be read before the next line, otherwise it would capture CrashHandler itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler(); //获得系统默认异常捕获器
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this)); //设置自定义异常处理器
        super.onCreate();
    }

}
