package com.bumptech.glide;

import java.io.UnsupportedEncodingException;

/**
 * RC4, as the RC4 tool calls it: encrypting text to bytes (shown as hex) and decrypting hex back
 * to text.
 */
public final class Rc4 {

    private Rc4() {
    }

    /** The data run through RC4 with the key's bytes; the same call encrypts and decrypts. */
    public static byte[] crypt(String key, byte[] data) {
        byte[] k = key.getBytes();
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    /** The hex data decrypted with the key, read as text in the charset (the default one when empty). */
    public static String decryptHex(String hex, String key, String charset) throws UnsupportedEncodingException {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        byte[] plain = crypt(key, data);
        return charset == null || charset.isEmpty() ? new String(plain) : new String(plain, charset);
    }
}
