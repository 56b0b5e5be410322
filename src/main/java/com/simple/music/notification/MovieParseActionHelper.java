package com.simple.music.notification;

/**
 * Holds the media session that MediaService creates (getHelper().session), which the song lists
 * use to send play commands. An instance built with a kind and an activity is the movie-parse
 * browser's action target (activity): kind 16 receives the address the sniffer found.
 */
public final class MovieParseActionHelper implements sniffer.VideoSniffer.Callback {

    private static MovieParseActionHelper helper;

    public final int kind;
    public final Object activity;
    // The MediaSessionCompat of the running MediaService; null until the service is created.
    public Object session;

    public MovieParseActionHelper(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(String videoUrl) {
        if (kind == 16) {
            com.simple.tools.activity.MovieParseBrowserActivity.onVideoFound(this, videoUrl);
        }
    }

    public static synchronized MovieParseActionHelper getHelper() {
        if (helper == null) {
            helper = new MovieParseActionHelper(0, null);
        }
        return helper;
    }

    public static String decodeHex(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
            }
            byte key = (byte) 47;
            byte last = (byte) (bArr[0] ^ 19);
            bArr[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bArr[i] ^ key);
                bArr[i] = last;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
