/*
 * Handles the result of one app-list request for AppListFragment, and mode picks the branch: 0
 * acts as a refresh, any other value as a load-more page. onResult passes the body string to
 * handleResult. In mode 0 the body goes to a background single-thread executor; otherwise it seeds
 * a follow-up HttpRequest whose response goes to AppListLoadCallback. onError undoes state by
 * mode: a failed refresh is posted to the UI thread through RefreshStateRunnable, and a failed
 * load-more steps the fragment's page back by one.
 */
package com.simple.tools.fragment;

import android.webkit.WebSettings;

import com.simple.tools.databinding.FragmentAppListBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import httprequest.HttpRequest;

public final class AppListTask extends BodyReader {
    /**
     * Chooses the branch in every method: 0 for the refresh path, anything else for load-more.
     */
    public final int mode;
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListTask(AppListFragment fragment, FragmentAppListBinding binding, int mode) {
        super(2);
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onResult(int i, Object obj) {
        switch (mode) {
            case 0:
                handleResult((String) obj);
                return;
            default:
                handleResult((String) obj);
                return;
        }
    }

    @Override
    public final void onError(Exception error) {
        switch (mode) {
            case 0:
                // Mode 0 of RefreshStateRunnable ends the refresh as failed and swaps the list for
                // the empty-state layout; runOnUiThread is needed because these are view calls.
                this.fragment.context.runOnUiThread(new RefreshStateRunnable(this.binding, 0));
                break;
            default:
                // page is held as a decimal string, so it is parsed, decremented and stored back,
                // e.g. "3" becomes "2"; a non-numeric page throws NumberFormatException.
                this.fragment.page = String.valueOf(Integer.parseInt(this.fragment.page) - 1); /*页码退回*/
                this.binding.srl.finishLoadMore(false); /*加载更多完成*/
        }
    }


    public final void handleResult(String str) {
        switch (mode) {
            case 0:
                try {
                    // A new executor per result runs the DeferredCall off the calling thread;
                    // shutdown right after execute lets the queued task finish and then lets the
                    // thread end.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(
                            new com.google.android.exoplayer2.audio.DeferredCall(this, str, this.binding, 6));
                    executor.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            default:
                AppListFragment appListFragment = this.fragment;
                try {
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // and the catch below then prints it with no request sent.
                    appListFragment.requireContext();
                    CommonUtils.substringBetween(str, decodeHexXor(""), decodeHexXor(""));
            HttpRequest call = NetClientHolder.HttpClientProvider.newCall();
            // The URL joins a decoded prefix, the part of the fragment's stored string between two
            // decoded markers, and a decoded suffix.
            call.url = decodeHexXor("") + CommonUtils.substringBetween(AppListFragment.getStr(this.fragment), decodeHexXor(""), decodeHexXor("")) + decodeHexXor("");
            call.addHeader(decodeHexXor(""), WebSettings.getDefaultUserAgent(this.fragment.context));
            call.addParam(decodeHexXor(""), AppListFragment.getLx(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getFolderId(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getUserId(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getPage(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getRep(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getT(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getK(this.fragment));
            call.addParam(decodeHexXor(""), AppListFragment.getUp(this.fragment));
            // AppListLoadCallback receives the response and holds this task, so it can reach its
            // mode, fragment and binding.
            call.execute().enqueue(new AppListLoadCallback(this));
        } catch (
        Exception e2) {
            e2.printStackTrace();
        }
        }
    }

    /**
     * 异或解密字符串
     */
    public static String decodeHexXor(String hexString) {
        // Each pair of characters becomes one byte from their positions in the lookup alphabet
        // (high nibble, then low). The first byte is XORed with 15, and each later byte is chained
        // as plain[i] = plain[i-1] ^ cipher[i] ^ 9. Example: cipher bytes 0x10, 0x20 give 0x10^15
        // = 0x1F, then 0x1F^0x20^9 = 0x36.
        try {
            int len = hexString.length();
            byte[] buf = new byte[len / 2];
            char[] hexChars = hexString.toCharArray();
            for (int i = 0; i < len / 2; i++) {
                buf[i] = (byte) ((("").indexOf(hexChars[i * 2]) << 4) | ("").indexOf(hexChars[i * 2 + 1]));
            }

            byte first = (byte) (buf[0] ^ 15);
            buf[0] = first;

            byte key = 9;
            byte prev = first;
            for (int i = 1; i < buf.length; i++) {
                byte current = buf[i];
                prev = (byte) (prev ^ current ^ key);
                buf[i] = prev;
            }

            return new String(buf, "");
        } catch (Exception e) {
            // Any failure returns an empty string instead of throwing. This includes input under
            // two characters, where buf[0] does not exist.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 异或解密字符串
     */
    public static String decodeStringAlt(String hex) {
        // Uses the same pair-to-byte and chaining scheme as decodeHexXor, but with 0x60 on the
        // first byte and 6 as the chain key. For cipher 0x10, 0x20 the output is 0x70, then
        // 0x70^0x20^6 = 0x56.
        try {
            int len = hex.length();
            byte[] bytes = new byte[len / 2];
            char[] chars = hex.toCharArray();

            for (int i = 0; i < len / 2; i++) {
                int hi = ("").indexOf(chars[i * 2]);
                int lo = ("").indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) ((hi << 4) | lo);
            }

            byte first = (byte) (bytes[0] ^ 0x60);
            bytes[0] = first;

            byte key = 6;
            byte prev = first;
            for (int i = 1; i < bytes.length; i++) {
                byte b = bytes[i];
                prev = (byte) (prev ^ b ^ key);
                bytes[i] = prev;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
