/*
 * Treats an address as video when its extension is m3u8 or maps to a "video/" MIME type.
 */
package sniffer;

import android.webkit.MimeTypeMap;

/**
 * 判断一个资源地址是不是视频：按地址的文件类型（视频类型或 m3u8 播放列表）
 */
public class UrlFilter {

    public boolean isVideo(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if ("m3u8".equalsIgnoreCase(extension)) {
            return true;
        }
        // An extension with no mapping, or an empty one, gives a null type and so false.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type != null && type.startsWith("video/");
    }
}
