/*
 * Parses an HTML response for a shared-folder page and sends a follow-up HTTP request built from
 * values kept on an AppListLanzouFragment. Markers, URL pieces, the header name and parameter
 * names are held as hex strings and run through one of two XOR decoders before use. onData, an
 * override of BodyReader, passes the body to handleResponse, where the type field picks the
 * branch; onError uses the same field to pick the branch. Type 0 cuts the request fields and
 * optional folder entries out of the page, stores them on the fragment and enqueues with
 * AppListLanzouRefreshCallback. Other types send the stored fields as they are and enqueue with
 * AppListLanzouLoadCallback, and both callbacks receive this handler.
 */
package com.simple.tools.fragment;

import android.view.View;
import android.webkit.WebSettings;

import com.simple.tools.databinding.FragmentAppListBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;
/**
 * Each handler's fields are fixed at construction; the fragment is the shared store that the type
 * 0 branch writes and both branches read.
 */
public final class ResponseHandler extends BodyReader {

    /**
     * Selects the branch in handleResponse and onError: 0 is the refresh path, any other value the
     * load-more path.
     */
    public final int type;
    public final AppListLanzouFragment fragment;
    public final FragmentAppListBinding binding;

    public ResponseHandler(AppListLanzouFragment fragment, FragmentAppListBinding binding, int type) {
        super(2);
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    /* ========== HEX+XOR：固定密钥 27 ========== */
    public static String decodeHexXor(String input) {
        // Reads the input as pairs of lowercase hex digits; with an odd length the last character
        // is dropped, since len is length / 2. A character outside 0-9 and a-f makes indexOf
        // return -1, which does not throw but forces the affected nibble bits to ones.
        try {
            String hex = "0123456789abcdef";
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] data = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = hex.indexOf(chars[2 * i]);
                int low = hex.indexOf(chars[2 * i + 1]);
                data[i] = (byte) ((high << 4) | low);
            }

            // 第一个字节异或 0x6f，其后逐字节与前一结果及密钥 27 异或
            byte key = (byte) 27;
            // Each plain byte depends on the plain byte before it, so decoding must run front to
            // back. Example: raw bytes 0x10, 0x20 give 0x10^0x6f = 0x7f, then 0x7f^0x20^0x1b =
            // 0x44.
            byte prev = (byte) (data[0] ^ 0x6f);
            data[0] = prev;
            // The loop starts at 0 but skips that index, since byte 0 was handled above.
            for (int i = 0; i < len; i++) {
                if (i > 0) {
                    prev = (byte) (prev ^ data[i] ^ key);
                    data[i] = prev;
                }
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on any exception, including empty input (data[0] is out of bounds) and null
        // input, so callers get an empty string instead of an error.
        return "";
    }

    /* ========== HEX+XOR：固定密钥 20 ========== */
    public static String decodeHexXor20(String input) {
        // Same steps as decodeHexXor, but with first-byte mask 0x64 and chain key 20 (0x14); the
        // two are not interchangeable, so a literal only decodes correctly through the matching
        // method.
        try {
            String hex = "0123456789abcdef";
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] data = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = hex.indexOf(chars[2 * i]);
                int low = hex.indexOf(chars[2 * i + 1]);
                data[i] = (byte) ((high << 4) | low);
            }

            byte prev = (byte) (data[0] ^ 0x64); // 第一个字节异或 0x64
            data[0] = prev;
            for (int i = 0; i < len; i++) {
                if (i > 0) {
                    // Example: raw bytes 0x10, 0x20 give 0x10^0x64 = 0x74, then 0x74^0x20^0x14 =
                    // 0x40.
                    prev = (byte) (prev ^ data[i] ^ 20); // 逐字节异或，再异或 20
                    data[i] = prev;
                }
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void handleResponse(String responseNoUi) {
        AppListLanzouFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                try {
                    // Fragment 未附加时抛出异常，中止处理
                    fragment.requireContext();
                    // res is the slice of the page between two markers; most fields below are cut
                    // from it, while page, token and key also need the full response.
                    String res = CommonUtils.substringBetween(responseNoUi, decodeHexXor20("02070f19030912155a521b111d591546"), decodeHexXor20("8d671e6c6b0c"));
                    fragment.requireContext();
                    AppListLanzouFragment.setShareType(fragment, CommonUtils.substringBetween(res, decodeHexXor20("435f004b09"), decodeHexXor20("48")));
                    fragment.requireContext();
                    AppListLanzouFragment.setFid(fragment, CommonUtils.substringBetween(res, decodeHexXor20("43551b195709"), decodeHexXor20("48")));
                    fragment.requireContext();
                    AppListLanzouFragment.setUid(fragment, CommonUtils.substringBetween(res, decodeHexXor20("43460819570909"), decodeHexXor20("431f")));
                    fragment.requireContext();
                    fragment.requireContext();
                    // Two-step lookup: a name is first cut from res, a decoded suffix is appended,
                    // and that combined text becomes the start marker searched in the full
                    // response. Token and key use the same pattern.
                    AppListLanzouFragment.setPage(fragment, CommonUtils.substringBetween(responseNoUi, CommonUtils.substringBetween(res, decodeHexXor20("4343035409"), decodeHexXor20("48")) + decodeHexXor20("4409"), decodeHexXor20("5f")));
                    fragment.requireContext();
                    AppListLanzouFragment.setReplyText(fragment, CommonUtils.substringBetween(res, decodeHexXor20("43410301430909"), decodeHexXor20("431f")));
                    fragment.requireContext();
                    fragment.requireContext();
                    AppListLanzouFragment.setToken(fragment, CommonUtils.substringBetween(responseNoUi, CommonUtils.substringBetween(res, decodeHexXor20("43474709"), decodeHexXor20("48")) + decodeHexXor20("44090913"), decodeHexXor20("43")));
                    fragment.requireContext();
                    fragment.requireContext();
                    AppListLanzouFragment.setKey(fragment, CommonUtils.substringBetween(responseNoUi, CommonUtils.substringBetween(res, decodeHexXor20("43585809"), decodeHexXor20("48")) + decodeHexXor20("44090913"), decodeHexXor20("43")));
                    fragment.requireContext();
                    AppListLanzouFragment.setParentFolder(fragment, CommonUtils.substringBetween(res, decodeHexXor20("4346114309"), decodeHexXor20("48")));

                    try {
                        // The folder list is optional; the inner try keeps a parse failure here
                        // from stopping the follow-up request below.
                        if (responseNoUi.contains(decodeHexXor20("584c190b42571b1906145a0b5b1b0e4c591b0e0a1d171c15034408"))) {
                            String mark = decodeHexXor20("584c190b42571b1906145a0b5b1b0e4c591b0e0a1d171c15034408");
                            String html = CommonUtils.substringBetween(responseNoUi, decodeHexXor20("584c190b425d194d0b501d171c15034408"), "");
                            // The text after mark is split on mark, so each element holds the
                            // markup of one folder entry.
                            String[] arr = CommonUtils.substringBetween(html, mark, "").split(mark);
                            if (arr.length != 0) {
                                for (String i : arr) {
                                    // Each entry map gets four keys; the last holds a fixed
                                    // decoded value rather than text taken from the page.
                                    HashMap<String, String> m = new HashMap<>();
                                    m.put(decodeHexXor20("0d1e18"), CommonUtils.substringBetween(i, decodeHexXor20("0617161c1801090e0f1e4a5b130a50"), decodeHexXor20("4d")));
                                    m.put(decodeHexXor20("0a1b181c2e2a1914"), CommonUtils.substringBetween(i, decodeHexXor20("584c190b42571b1906145a0b501b111d1f1b181c5308"), decodeHexXor20("584c190b")));
                                    m.put(decodeHexXor20("0d19"), CommonUtils.substringBetween(i, decodeHexXor20("5849555c0e03174f0b"), decodeHexXor20("46")));
                                    m.put(decodeHexXor20("1009101c"), decodeHexXor20("83712f487628496d2e566f03796405774b1947550945531d547112"));
                                    AppListLanzouFragment.getFolder(fragment).add(m);
                                }
                                // Entries are first added to the fragment's folder list, then the
                                // whole folder list is appended to listmap.
                                AppListLanzouFragment.getListmap(fragment).addAll(AppListLanzouFragment.getFolder(fragment));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HttpRequest builder = HttpClientProvider.newCall();
                    // The URL is a decoded prefix, the part of the fragment's stored str between
                    // two markers, and a decoded path suffix.
                    builder.url = decodeHexXor20("0c081410") + CommonUtils.substringBetween(AppListLanzouFragment.getStr(fragment), decodeHexXor20("0c081410"), decodeHexXor20("4a59181656")) + decodeHexXor20("4a591816565d1b111d1c160903101f1f0d424a0c0c");
                    builder.setHeader(decodeHexXor20("313202034b7832161f0e"), WebSettings.getDefaultUserAgent(fragment.context));
                    // Parameters are read back through the fragment getters, so they carry the
                    // values set above.
                    builder.addParam(decodeHexXor20("0800"), AppListLanzouFragment.getShareType(fragment));
                    builder.addParam(decodeHexXor20("021b19"), AppListLanzouFragment.getFid(fragment));
                    builder.addParam(decodeHexXor20("110819"), AppListLanzouFragment.getUid(fragment));
                    builder.addParam(decodeHexXor20("1403"), AppListLanzouFragment.getPage(fragment));
                    builder.addParam(decodeHexXor20("160301"), AppListLanzouFragment.getReplyText(fragment));
                    builder.addParam(decodeHexXor20("10"), AppListLanzouFragment.getToken(fragment));
                    builder.addParam(decodeHexXor20("0f"), AppListLanzouFragment.getKey(fragment));
                    builder.addParam(decodeHexXor20("1111"), AppListLanzouFragment.getParentFolder(fragment));
                    // The request runs asynchronously, and its result goes to
                    // AppListLanzouRefreshCallback.
                    builder.build().enqueue(new AppListLanzouRefreshCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in this branch, including a detached fragment, ends the refresh
                    // through the type 0 case of onError.
                    onError(e);
                }
                return;
            }
            default:
                try {
                    fragment.requireContext();
                    // This branch decodes with decodeHexXor (key 27) and stores nothing from the
                    // response; it only sends the fields already held by the fragment.
                    String path = decodeHexXor("090800160c061d1a555d141e12561a49");
                    String decryptMethod = decodeHexXor("866811636403");

                    CommonUtils.substringBetween(responseNoUi, path, decryptMethod);

                    HttpRequest builder = HttpClientProvider.newCall();
                    String baseUrl = decodeHexXor("07071b1f");
                    String p2 = decodeHexXor("07071b1f");
                    String p3 = decodeHexXor("4156171959");
                    String p90 = decodeHexXor("415617195952141e121319060c1f1010024d450303");

                    String str = AppListLanzouFragment.getStr(fragment);
                    // The URL is built as in type 0: the text of str between p2 and p3, with p90
                    // appended, then prefixed by baseUrl.
                    String decryptedUrl = CommonUtils.substringBetween(str, p2, p3) + p90;

                    builder.url = baseUrl + decryptedUrl;
                    builder.setHeader(decodeHexXor("3a3d0d0c44773d191001"), WebSettings.getDefaultUserAgent(fragment.context));
                    builder.addParam(decodeHexXor("030f"), AppListLanzouFragment.getShareType(fragment));
                    builder.addParam(decodeHexXor("091416"), AppListLanzouFragment.getFid(fragment));
                    builder.addParam(decodeHexXor("1a0716"), AppListLanzouFragment.getUid(fragment));
                    builder.addParam(decodeHexXor("1f0c"), AppListLanzouFragment.getPage(fragment));
                    builder.addParam(decodeHexXor("1d0c0e"), AppListLanzouFragment.getReplyText(fragment));
                    builder.addParam(decodeHexXor("1b"), AppListLanzouFragment.getToken(fragment));
                    builder.addParam(decodeHexXor("04"), AppListLanzouFragment.getKey(fragment));
                    builder.addParam(decodeHexXor("1a1e"), AppListLanzouFragment.getParentFolder(fragment));
                    // The load-more result goes to AppListLanzouLoadCallback.
                    builder.build().enqueue(new AppListLanzouLoadCallback(this));
                } catch (Exception e) {
                    // Errors here are only printed; this branch does not call onError.
                    e.printStackTrace();
                }
        }
    }

    /**
     * Both cases do the same thing, since handleResponse makes the type split itself. The body
     * must be a String or the cast throws ClassCastException, and size is not used.
     */
    @Override
    public final void onData(int size, Object responseNoUi) {
        switch (type) {
            case 0:
                handleResponse((String) responseNoUi);
                return;
            default:
                handleResponse((String) responseNoUi);
        }
    }

    /**
     * Type 0 ends the refresh as failed, shows layout and hides rv. Other types (load-more) end the
     * load-more as failed and give its page back, so the next one asks for it again.
     */
    @Override
    public final void onError(Exception e) {
        switch (type) {
            case 0: {
                FragmentAppListBinding binding = this.binding;
                binding.srl.finishRefresh(false);
                binding.layout.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);
                return;
            }
            default:
                // The page is stored as text, so it is parsed, decremented and stored again: page
                // "3" becomes "2". A non-numeric or null page throws NumberFormatException here,
                // before finishLoadMore is reached.
                AppListLanzouFragment.setPage(fragment, String.valueOf(Integer.parseInt(AppListLanzouFragment.getPage(fragment)) - 1)); /*页码退回*/
                binding.srl.finishLoadMore(false); /*加载更多完成*/
        }
    }
}
