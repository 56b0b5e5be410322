/*
 * Each onLoadResource call looks up a MIME type from the address's extension and appends the
 * address to the fragment's image, video or audio list.
 */
package com.simple.tools.activity;

import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.simple.tools.fragment.SniffWebFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Page client chosen by kind (a merged lambda). Kind 2: the sniffing page sorts every resource the
 * page loads into its image, video and audio lists by the address's file type.
 */
public final class MovieWebViewClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public MovieWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        SniffWebFragment fragment = (SniffWebFragment) target;
        // The type comes only from the extension: "/v/clip.mp4?x=1" gives "mp4" and so
        // "video/mp4", while an address with no known extension gives null and is dropped.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        ArrayList list = null;
        if (type == null) {
            return;
        } else if (type.startsWith("image/")) {
            list = SniffWebFragment.getImageList(fragment);
        } else if (type.startsWith("video/") || type.equals("application/vnd.apple.mpegurl") || type.equals("application/x-mpegurl")) {
            list = SniffWebFragment.getVideoList(fragment);
        } else if (type.startsWith("audio/")) {
            list = SniffWebFragment.getAudioList(fragment);
        }
        // Other types, such as style sheets, match no branch and leave list null. Each load
        // appends, so a resource loaded twice is listed twice.
        if (list != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(SniffWebFragment.stringDecrypt("", 0), url);
            list.add(map);
        }
    }
}
