/*
 * Each two input characters become one byte, with their alphabet positions giving the high and low
 * half.
 */
package com.simple.tools.utils;

/**
 * 地址配置：隐藏字符串解码（与各类的 stringDecrypt 同形，字母表为空）
 */
public final class UrlConfig {

    public static final UrlConfig INSTANCE = new UrlConfig();

    private UrlConfig() {
    }

    public static String decodeUrl(String data) {
        try {
            byte[] bytes = new byte[data.length() / 2];
            char[] chars = data.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 0x4f);
            // Each byte is XORed with the already decoded byte before it. Any error, such as input
            // too short to fill a first byte, gives an empty result.
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
