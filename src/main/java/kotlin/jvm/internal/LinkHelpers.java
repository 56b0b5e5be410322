package kotlin.jvm.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that the Kotlin code calls under these names: the link in a text and a hidden-string
 * decoder.
 */
public final class LinkHelpers {

    private static final Pattern LINK = Pattern.compile("https?://[-\\w+&@#/%?=~|!:,.;]*[-\\w+&@#/%=~|]");

    private LinkHelpers() {
    }

    /** The first http(s) link in the text (e.g. a share text or a page), or "" when it has none. */
    public static String firstLink(String text) {
        Matcher matcher = LINK.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /** Decodes a hidden string the way the code's own stringDecrypt methods do. */
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (bytes[0] ^ 0x45);
            bytes[0] = k;
            for (int i = 1; i < len; i++) {
                k = (byte) (k ^ bytes[i] ^ 0x2e);
                bytes[i] = k;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
