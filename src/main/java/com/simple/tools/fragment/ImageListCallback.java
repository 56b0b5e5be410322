/*
 * Pulls one share folder's request fields out of its page, then asks for that folder's file list.
 * onResult cuts a block from the page with substringBetween and stores eight fields on
 * HomeFourFragment through its static setters. It then builds an HttpRequest whose parameters are
 * read back through the matching getters, so the setters must run first. The list reply goes to
 * the LoadCallback as text. Any exception on the way is printed, and the callback is not called.
 */
package com.simple.tools.fragment;

import android.content.Context;
import android.webkit.WebSettings;

import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;

/**
 * Reads one share folder's page for HomeFourFragment: keeps the folder's request fields on the
 * fragment, asks for the folder's file list and hands that reply to the LoadCallback.
 */
public final class ImageListCallback extends BodyReader {
    /**
     * Holds the folder fields. Each parsed page overwrites the values the previous one stored
     * there.
     */
    public final HomeFourFragment fragment;
    /**
     * Used only to get the system's default WebView user agent.
     */
    public final Context context;
    /**
     * The folder's address. Part of it is cut out to form the list request's URL.
     */
    public final String url;
    /**
     * Gets the list reply body. It is never reached when parsing or request setup throws.
     */
    public final LoadCallback loadCallback;

    public ImageListCallback(HomeFourFragment fragment, Context context, String url, LoadCallback loadCallback) {
        super(2);
        this.fragment = fragment;
        this.context = context;
        this.url = url;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onResult(int id, Object value) {
        String page = (String) value;
        try {
            // The block narrows the later lookups. When a marker is missing, substringBetween
            // falls back to the text's start or end, so a field then comes from the whole block or
            // page rather than failing.
            String block = CommonUtils.substringBetween(page, decodeHexXor(""), decodeHexXor(""));
            HomeFourFragment.setLx(fragment, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")));
            HomeFourFragment.setFid(fragment, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")));
            HomeFourFragment.setUid(fragment, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")));
            // This is a two-step lookup. A key is first read from the block, a suffix is appended
            // to it, and the value after that combined marker is then searched for in the whole
            // page.
            HomeFourFragment.setPg(fragment, CommonUtils.substringBetween(page, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")) + decodeHexXor(""), decodeHexXor("")));
            HomeFourFragment.setRep(fragment, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")));
            HomeFourFragment.setT(fragment, CommonUtils.substringBetween(page, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")) + decodeHexXor(""), decodeHexXor("")));
            HomeFourFragment.setK(fragment, CommonUtils.substringBetween(page, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")) + decodeHexXor(""), decodeHexXor("")));
            HomeFourFragment.setUp(fragment, CommonUtils.substringBetween(block, decodeHexXor(""), decodeHexXor("")));
            HttpRequest request = HttpClientProvider.newCall();
            // The URL is a fixed prefix, then the part of url between two markers, then a fixed
            // suffix.
            request.url = decodeHexXor("") + CommonUtils.substringBetween(url, decodeHexXor(""), decodeHexXor("")) + decodeHexXor("");
            request.addHeader(decodeHexXor(""), WebSettings.getDefaultUserAgent(context));
            // Read back from the fragment, so each parameter equals the value stored just above.
            request.addParam(decodeHexXor(""), HomeFourFragment.getLx(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getFid(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getUid(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getPg(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getRep(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getT(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getK(fragment));
            request.addParam(decodeHexXor(""), HomeFourFragment.getUp(fragment));
            // The reply body is handed on as unparsed text. The LoadCallback decides how to read
            // it.
            request.build().enqueue(new BodyReader(2) {
                @Override
                public void onResult(int id, Object list) {
                    loadCallback.onLoad((String) list);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
