package com.simple.yellow.mdtv;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request cipher of the video-site screens: the parameters go out AES-encrypted (CBC, PKCS5
 * padding, Base64 text) under a fixed key, with an IV made of a fixed prefix and the first six
 * digits of the request time (sent along as a header), and carry an MD5 signature. The fixed key
 * and prefix strings are hidden.
 */
public final class MdtvCryptoUtils {

    public static final String KEY = stringDecrypt("", 1);
    public static final String key = stringDecrypt("", 2);
    public static final String SECRET = stringDecrypt("", 3);
    public static final String IV_PREFIX = stringDecrypt("", 4);
    public static final String ivPrefix = stringDecrypt("", 5);
    public static final String SALT_PREFIX = stringDecrypt("", 6);
    public static final String PREFIX = stringDecrypt("", 7);

    private MdtvCryptoUtils() {
    }

    public static String encrypt(String data, String key, String iv) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(iv.getBytes("UTF-8")));
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    /** Lower-case hex MD5 of the text. */
    public static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(String text) {
        return hash(text);
    }

    // Decodes a hex string and undoes a chained XOR derived from key.
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 19);
            byte acc = (byte) (bytes[0] ^ 47);
            bytes[0] = acc;
            for (int i = 1; i < len; i++) {
                acc = (byte) (acc ^ bytes[i] ^ k);
                bytes[i] = acc;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
