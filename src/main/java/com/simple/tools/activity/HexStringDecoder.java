/*
 * Holds a constant and a hex-string decoder. The static initializer sets DEFAULT_VALUE to 0 and
 * runs the decoder once when the class loads. The decoder reads pairs of hex digits, then undoes a
 * chained XOR whose seed and key differ from the other copies in this package.
 */
package com.simple.tools.activity;

public abstract class HexStringDecoder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        decodeHexXor("79391708170203152e381c090002");
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeHexXor(String str) {
        try {
            // len is half the input length, and an empty input throws at bytes[0], which is caught
            // and returns "".
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            byte key = (byte) 21;
            // The seed 0x3a and the key 21 belong to this copy only. A string made for another
            // copy's constants will not decode correctly here.
            byte prev = (byte) (bytes[0] ^ 0x3a);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) (prev ^ key ^ cur);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
