/*
 * Decodes two fixed hex strings when the class is first loaded. Each string is turned into bytes
 * and chained through XOR with a fixed key and seed. Apart from a zero constant, the class keeps
 * no state.
 */
package com.simple.tools.utils;

public abstract class Bootstrap {

    public static final int code = 0;
    
    static {
        // The static block runs once, at class initialization. Any exception inside decryptHex is
        // printed rather than propagated, so loading the class never fails from here.
        decryptHex("526a5b7e7a465e");
        decryptHex("5248405345574052484c4154594c414f5547");
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key; the result is discarded.
    public static void decryptHex(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte)((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            byte key = (byte) 0x5b;
            // Only the first byte is XORed with the seed 0x13. Each later byte is XORed with the
            // previous, already-decoded byte and 0x5b, so the bytes must be processed in order
            // from left to right.
            data[0] ^= (byte) 0x13;
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
