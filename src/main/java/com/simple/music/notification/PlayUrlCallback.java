/*
 * Handles the response body of a song request. onSuccess parses the JSON, stores the nested info
 * map and a newly built lyrics text on the MediaService, then starts two further loads that both
 * receive this callback: a Glide bitmap load into an ImageTarget and an HTTP request handled by
 * DetailTask. A malformed body or a missing key ends the chain after the stack trace is printed,
 * and onError does nothing. The service and item given at construction supply the stored data and
 * the media id in the request URL.
 */
package com.simple.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.lanzou.DetailTask;
import com.simple.tools.application.Application;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;
import com.simple.tools.utils.UrlConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import httprequest.HttpRequest;
/**
 * 网络请求回掉
 *
 */
public final class PlayUrlCallback extends BodyReader {

    public final MediaService service;
    public final MediaBrowserCompat.MediaItem item;

    public PlayUrlCallback(MediaService service, MediaBrowserCompat.MediaItem item) {
        super(2);
        this.service = service;
        this.item = item;
    }

    // 解码十六进制并逐字节异或的字符串
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            // Same running XOR as the decode helpers in the other two classes, but with first-byte
            // mask 0x3a and key 56. A string encoded for one helper therefore does not decode in
            // another.
            byte key = (byte) 56;
            byte last = (byte) (bytes[0] ^ 0x3a);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(int code, Object result) {
        String data = (String) result;
        try {
            Map<String, Object> map = GsonFactory.getSingletonGson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // A missing key gives null, Gson's toJson(null) gives the text null, and fromJson of
            // that returns null. The next mapTemp.get then throws a NullPointerException, which
            // the catch below absorbs.
            Map<String, Object> mapTemp = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decode("5e3d2d2d"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            HashMap<String, Object> info = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mapTemp.get(decode("49243931363f3031"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            MediaService.setInfo(service, info);
            //歌词
            MediaService.setBuilder(service, new StringBuilder());
            // String.valueOf turns an absent entry into the text null, so the check also passes
            // when the key is missing. Only a value equal to the decoded sentinel skips the
            // lyrics.
            if (!(String.valueOf(mapTemp.get(decode("562629373d223f")))).equals(decode("54232138"))) {
                ArrayList<Map<String, Object>> lrcList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mapTemp.get(decode("562629373d223f"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                if (!lrcList.isEmpty()) {
                    for (int i = 0; i < lrcList.size(); i++) {
                        // Each entry appends a prefix, the formatted time, a separator, the line
                        // text and a terminator. The time is parsed as seconds, multiplied by 1000
                        // and cast to int: 12.5 becomes 12500 ms, and sub-millisecond parts are
                        // dropped. A non-numeric time throws NumberFormatException, which the
                        // catch below does not handle.
                        MediaService.getBuilder(service).append(decode("61")).append(CommonUtils.
                                formatDuration(Long.
                                        parseLong
                                                (String.
                                                        valueOf((int) (Double.
                                                                parseDouble
                                                                        (String.
                                                                                valueOf(lrcList.get(i).get(decode("4e253c30"))))) * 1000))))
                                .append(decode("14263855")).append(lrcList.get(i).get(decode("563d3f33110d332332"))).append(decode("30"));
                    }
                }
            }
            // The cover URL comes from the service params with one substring replaced. The image
            // loads at original size with immediate priority, and the ImageTarget receives this
            // callback.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide
                    .with(Application.instance)
                    .asBitmap()
                    .load(String.valueOf(MediaService.getParams(service).get(decode("4a2132"))).replace(decode("15253e3c27"), decode("1523343027")))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).priority(Priority.IMMEDIATE);
            requestBuilder.into(new ImageTarget(0, this));
            String prefix = decode("5224383c722d38793b3a35337f7d263a20797535797a3a35337f657461636e263a20716f74");
            Object config = UrlConfig.INSTANCE;
            // The request URL is the prefix, then the string from UrlConfig.decodeUrl, then the
            // media id appended without escaping.
            String url = prefix
                    + UrlConfig.decodeUrl(decode("4f3e2e2f776e363121372702066931323e386c60636c683d6f386a6c33366e61376c3a6e6b386c3f3d3e6d682f6c2b3732333a3634333960646931323e386c60636c683d6f386a6c33366e61376c3a6e6b386c3f3d3e6d682f6e3a2533616e243f243520242f15062b155f2e23232323262e7d34253a756e263a20716827213e2b2f773d2e23232323262e6d24223f293e606e243f243520242f223403062b1552232727262627562525013f37312628252339310011267e772923757d3a2b1904223f293e606e243f243520242f293a2b15062b1551202626272726570629230c0c363121372773772923756e293a30323e3a13173430606635787d263a20797d2422203e2232383a2b6c6e293a30323e3a0e0236316b37386e396c393f36606d3f6f3f3d696a6c38303939606d6e686e64366f686f6e31353c6c3d383c6f2c6f7a3d33636c693e6e68696f3b683664383a3a6d6b68683f3c6e6a396c383838396f6d3a3d3b3e3f286a35312d60663439202b2f3e13123f26662c7c287731346b32383a7d78312527342d7164383a2729257b2d6d223662352e6c233561"))
                    + item.getDescription().getMediaId();
            // Runs asynchronously. DetailTask is given this callback, so the response is handled
            // after onSuccess has returned.
            new HttpRequest(url, null, null)
                    .request()
                    .enqueue(new DetailTask(2, this));
        } catch (
                JsonSyntaxException | NullPointerException e) {
            // Only JSON syntax errors and null dereferences stop here. Other runtime exceptions,
            // such as a failed number parse, propagate to the caller.
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {

    }
}
