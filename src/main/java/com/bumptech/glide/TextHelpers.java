package com.bumptech.glide;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Static helpers that the code calls under these names.
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    /** The TLS protocol name the Application's first SSL context uses, as its second one names it. */
    public static String tlsProtocol() {
        return "TLS";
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
            byte k = (byte) (bytes[0] ^ 0x52);
            bytes[0] = k;
            for (int i = 1; i < len; i++) {
                k = (byte) (k ^ bytes[i] ^ 0x1b);
                bytes[i] = k;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Copies the text to the clipboard and says so. */
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
