/*
 * Parses a folder response body, sends the follow-up folder request and reports failures to the
 * pull-to-refresh layout. The strings it searches for are stored as hex and decoded at run time by
 * two XOR routines. Type 0 extracts the request parameters into FolderActivity, shows or hides a
 * content card, appends folder entries and sends the request with a refresh callback. Any other
 * type reuses the parameters already stored and sends the request with a load-more callback. The
 * activity is the shared state: type 0 writes its values through the setters and both paths read
 * them back.
 */
package com.simple.lanzou;

import NetClientHolder.HttpClientProvider;

import httprequest.HttpRequest;

import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.Objects;

public final class FolderTask extends BodyReader {
    /**
     * 0 selects the refresh path, and any other value selects the load-more path in both
     * handleResponse and onError.
     */
    public final int type;
    public final FolderActivity activity2;

    public FolderTask(FolderActivity activity, int type) {
        super(2);
        this.type = type;
        this.activity2 = activity;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeHexXor(String str) {
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored. For empty
            // input, buffer[0] below throws, and the catch turns that into "".
            int nibbleCount = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] buffer = new byte[nibbleCount];
            for (int i = 0; i < nibbleCount; i++) {
                // Only lowercase digits are found. Any other character gives -1 from indexOf,
                // which sets the byte's high bits. For example, "0a" gives high 0 and low 10, so
                // the byte is 0x0a.
                int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                buffer[i] = (byte) (high | low);
            }
            byte key = (byte) 2;
            // The first byte has no predecessor, so it is XORed with 3 alone; for example, 0x0a
            // becomes 0x09.
            buffer[0] = (byte) (buffer[0] ^ 3);
            for (int i = 1; i < nibbleCount; i++) {
                // Each byte is XORed with the already decoded previous byte and the key, so bytes
                // must be decoded in order. Decoding "0a0b" gives 0x09, then 0x0b ^ 0x09 ^ 2 =
                // 0x00.
                buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ key);
            }
            // This charset-name constructor declares the checked UnsupportedEncodingException,
            // which the catch covers. Malformed UTF-8 is replaced rather than thrown.
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Same scheme as decodeHexXor with a different key and first-byte mask.
    public static String decodeHexXor103(String str) {
        try {
            int nibbleCount = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] buffer = new byte[nibbleCount];
            for (int i = 0; i < nibbleCount; i++) {
                int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                buffer[i] = (byte) (high | low);
            }
            // The input rules of decodeHexXor apply here too. For example, "0a0b" gives 0x0a ^ 64
            // = 0x4a, then 0x0b ^ 0x4a ^ 103 = 0x26.
            byte key = (byte) 103;
            buffer[0] = (byte) (buffer[0] ^ 64);
            for (int i = 1; i < nibbleCount; i++) {
                buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ key);
            }
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onResult(int state, Object responseBody) {
        // The state argument is ignored. Both branches cast the body to String and defer to
        // handleResponse, which makes its own split on type, so a non-String body throws
        // ClassCastException here.
        switch (type) {
            default:
                handleResponse(((String) responseBody));
                break;
            case 1:
                handleResponse(((String) responseBody));
                break;
        }
    }

    public final void handleResponse(String body) {
        switch (type) {
            case 0:
                try {
                    // Cuts one section out of the whole body. Most single values below are read
                    // from this section, while pg, t and k are looked up indirectly.
                    final String string = CommonUtils.substringBetween(body, decodeHexXor103("26747c6a707a6166292168626e2a6635"), decodeHexXor103("a9146d1f187f"));
                    // Each setter stores a value that is later read back as a request parameter,
                    // including by later load-more tasks.
                    FolderActivity.setLx(activity2, CommonUtils.substringBetween(string, decodeHexXor103("672c73387a"), decodeHexXor103("6c")));
                    FolderActivity.setFid(activity2, CommonUtils.substringBetween(string, decodeHexXor103("6726686a247a"), decodeHexXor103("6c")));
                    FolderActivity.setUid(activity2, CommonUtils.substringBetween(string, decodeHexXor103("67357b6a247a7a"), decodeHexXor103("676c")));
                    // Works in two steps: the section yields a name, and that name plus a decoded
                    // suffix is then searched for in the full body to get the value. t and k below
                    // work the same way.
                    FolderActivity.setPg(activity2, CommonUtils.substringBetween(body, CommonUtils.substringBetween(string, decodeHexXor103("673070277a"), decodeHexXor103("6c")) + decodeHexXor103("607a"), decodeHexXor103("7b")));
                    FolderActivity.setRep(activity2, CommonUtils.substringBetween(string, decodeHexXor103("67327072307a7a"), decodeHexXor103("676c")));
                    FolderActivity.setT(activity2, CommonUtils.substringBetween(body, CommonUtils.substringBetween(string, decodeHexXor103("6734347a"), decodeHexXor103("6c")) + decodeHexXor103("607a7a60"), decodeHexXor103("67")));
                    FolderActivity.setK(activity2, CommonUtils.substringBetween(body, CommonUtils.substringBetween(string, decodeHexXor103("672b2b7a"), decodeHexXor103("6c")) + decodeHexXor103("607a7a60"), decodeHexXor103("67")));
                    FolderActivity.setUp(activity2, CommonUtils.substringBetween(string, decodeHexXor103("673562307a"), decodeHexXor103("6c")));
                    // The same marker opens the shown text, so the card's visibility follows
                    // whether that marker is present.
                    if (body.contains(decodeHexXor103("7c3f6a783124686a7567297830617170383874626a612a7b653f6a783124686a7567297830617170383874626a61257a757b65742c6a782f"))) {
                        // Animates the card change over 400 ms, scoped to the binding's root view.
                        TransitionManager.beginDelayedTransition(activity2.binding.getRoot(), new AutoTransition().setDuration(400));
                        activity2.binding.contentCard.setVisibility(View.VISIBLE);
                        activity2.binding.content.setText(CommonUtils.substringBetween(body, decodeHexXor103("7c3f6a783124686a7567297830617170383874626a612a7b653f6a783124686a7567297830617170383874626a61257a757b65742c6a782f"), decodeHexXor103("7c742c6a782f")));
                    } else {
                        activity2.binding.contentCard.setVisibility(View.GONE);
                    }
                    // Entry parsing has its own try, so a failure here is logged and the request
                    // below is still built.
                    try {
                        if (body.contains(decodeHexXor103("7c3f6a783124686a7567297828687d3f2a687d796e646f6670377b"))) {
                            final String result = CommonUtils.substringBetween(body, decodeHexXor103("7c3f6a783124686a7567297828687d3f2a687d796e646f6670377b"), "");
                            // Splitting on the marker yields one piece per entry, and each piece
                            // is searched separately for its fields.
                            String[] split = result.split(decodeHexXor103("7c3f6a783124686a7567297828687d3f2a687d796e646f6670377b"));
                            if (split.length != 0) {
                                for (String any : split) {
                                    // Each entry holds four keys: three fields cut from its piece
                                    // and one constant value shared by every entry.
                                    final HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put(decodeHexXor103("296d6b"), CommonUtils.substringBetween(any, decodeHexXor103("2264656f6b727a7d7c6d3928607923"), decodeHexXor103("69")));
                                    hashMap.put(decodeHexXor103("2e686b6f5d596a67"), CommonUtils.substringBetween(any, decodeHexXor103("7c3f6a783124686a756729782368626e6c686b6f207b"), decodeHexXor103("7c3f6a78")));
                                    hashMap.put(decodeHexXor103("296a"), CommonUtils.substringBetween(any, decodeHexXor103("7c3a262f7d70643c78"), decodeHexXor103("62")));
                                    hashMap.put(decodeHexXor103("347a636f"), decodeHexXor103("a7025c3b055b3a1e5d251c700a177604386a34267a36206e270261"));
                                    FolderActivity.getFolder(activity2).add(hashMap);
                                }
                                // Copies the whole folder list, not only the entries added in this
                                // pass, into the list map.
                                FolderActivity.getListmap(activity2).addAll(FolderActivity.getFolder(activity2));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final HttpRequest server = HttpClientProvider.newCall();
                    // The URL is rebuilt from the intent extra: the part between a decoded prefix
                    // and a marker is kept, and both are added back around it along with a fixed
                    // path. requireNonNull throws if the extra is absent, and the outer catch logs
                    // this and skips the request.
                    server.url = decodeHexXor103("287b6763") + CommonUtils.substringBetween(Objects.requireNonNull(activity2.getIntent().getStringExtra(decodeHexXor103("356079"))), decodeHexXor103("287b6763"), decodeHexXor103("6e2a6b6525")) + decodeHexXor103("6e2a6b65252e68626e6f657a70636c6c7e31397f7f");
                    // Sends the WebView default user agent for this context.
                    server.addHeader(decodeHexXor103("15417170380b41656c7d"), WebSettings.getDefaultUserAgent(activity2.context));
                    server.addParam(decodeHexXor103("2c73"), FolderActivity.getLx(activity2));
                    server.addParam(decodeHexXor103("26686a"), FolderActivity.getFid(activity2));
                    server.addParam(decodeHexXor103("357b6a"), FolderActivity.getUid(activity2));
                    server.addParam(decodeHexXor103("3070"), FolderActivity.getPg(activity2));
                    server.addParam(decodeHexXor103("327072"), FolderActivity.getRep(activity2));
                    server.addParam(decodeHexXor103("34"), FolderActivity.getT(activity2));
                    server.addParam(decodeHexXor103("2b"), FolderActivity.getK(activity2));
                    server.addParam(decodeHexXor103("3562"), FolderActivity.getUp(activity2));
                    // Responses to this request go to a FolderRefreshCallback built around this
                    // task.
                    server.getCallback().setListener(new FolderRefreshCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // No setter is called on this path, so the request below uses the values an
                    // earlier type-0 pass left on the activity.
                    CommonUtils.substringBetween(body, decodeHexXor("6511190f151f04034c440d070b4f0350"), decodeHexXor("ea71087a7d1a"));
                    final HttpRequest server = HttpClientProvider.newCall();
                    // Built the same way as the type-0 request, but its strings are decoded by
                    // decodeHexXor instead.
                    server.url = decodeHexXor("6b1e0206") + CommonUtils.substringBetween(Objects.requireNonNull(activity2.getIntent().getStringExtra(decodeHexXor("76051c"))), decodeHexXor("6b1e0206"), decodeHexXor("2d4f0e0040")) + decodeHexXor("2d4f0e00404b0d070b0a001f150609091b545c1a1a");
                    server.addHeader(decodeHexXor("562414155d6e24000918"), WebSettings.getDefaultUserAgent(activity2.context));
                    server.addParam(decodeHexXor("6f16"), FolderActivity.getLx(activity2));
                    server.addParam(decodeHexXor("650d0f"), FolderActivity.getFid(activity2));
                    server.addParam(decodeHexXor("761e0f"), FolderActivity.getUid(activity2));
                    server.addParam(decodeHexXor("7315"), FolderActivity.getPg(activity2));
                    server.addParam(decodeHexXor("711517"), FolderActivity.getRep(activity2));
                    server.addParam(decodeHexXor("77"), FolderActivity.getT(activity2));
                    server.addParam(decodeHexXor("68"), FolderActivity.getK(activity2));
                    server.addParam(decodeHexXor("7607"), FolderActivity.getUp(activity2));
                    // Responses go to a FolderLoadMoreCallback rather than the refresh callback.
                    server.getCallback().setListener(new FolderLoadMoreCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        // The folder page failed: the refresh or load-more ends, and a load-more gives its page back
        if (type == 0) {
            // Passing false tells SmartRefreshLayout that the refresh failed.
            activity2.binding.srl.finishRefresh(false);
        } else {
            FolderActivity.pageBack(activity2);
            // Passing false reports the load-more as failed, after pageBack has already run.
            activity2.binding.srl.finishLoadMore(false);
        }
    }
}
