/*
 * Turns an OkHttp Response into a value chosen by the kind fixed at construction. Kind 1 returns a
 * two-element array holding two header values, whose names are decoded with decodeHexXor. Any
 * other kind returns the body as text. Kind 0 buffers the bytes itself, checks them against the
 * declared length and decodes them with a charset name decoded inline. Other kinds use a helper
 * that takes the charset from the content type. Any throwable, checked or not, leaves
 * readBodyAsString unwrapped through sneakyThrow.
 */
package com.simple.tools.utils;

import java.io.IOException;
import java.nio.charset.Charset;

import parser.ResponseParser;

import okio.BufferedSource;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

public abstract class BodyReader extends ResponseParser {
    /**
     * Selects both the branch in resolveValue and the reading strategy in readBodyAsString.
     */
    public final int kind;

    // Decodes a hex string whose bytes are chained together with XOR
    public static String decodeHexXor(String hex) {
        // Hex pairs become bytes, the first byte is XORed with one constant and each later byte
        // with the decoded byte before it and a second constant, so decoding runs strictly left to
        // right. A character outside lowercase hex makes indexOf return -1, and an odd trailing
        // character is dropped. Any exception yields an empty string.
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[len];
            String chars = "0123456789abcdef";
            for (int j = 0; j < len; j++) {
                data[j] = (byte) (chars.indexOf(hexChars[j * 2]) << 4 | chars.indexOf(hexChars[j * 2 + 1]));
            }
            data[0] = (byte) (0x9 ^ data[0]);
            byte oc = 100;
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ oc);
            }
            return new String(data, "UTF-8");
        } catch (Exception r) {
            r.printStackTrace();
        }
        return "";
    }

    public BodyReader(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object resolveValue(Response loadBuffer,
                                     int id) {
        Object obj = null;
        switch (kind) {
            case 0:
                obj = readBodyAsString(loadBuffer);
                break;
            case 1:
                String firstHex = "6a68657e756f7e3d3d696d71";
                String secondHex = "6a68657e756f7e3d256d6f6d7778";
                // OkHttp's header lookup returns null for an absent header, so either element of
                // the array may be null.
                obj = new String[]{loadBuffer.header(decodeHexXor(firstHex)), loadBuffer.header(decodeHexXor(secondHex))};
                break;
            default:
                obj = readBodyAsString(loadBuffer);
                break;
        }
        return obj;
    }

    public final String readBodyAsString(Response loadBuffer) {
        try {
            ResponseBody responseBody = loadBuffer.body();
            String tb = "";
            switch (kind) {
                case 0: {
                    long contentLength = responseBody.contentLength();
                    // A body longer than Integer.MAX_VALUE bytes cannot fit in one byte array, so
                    // it is rejected before reading; an unknown length, -1, passes.
                    if (contentLength > Integer.MAX_VALUE) {
                        throw new IOException(android.support.v4.media.CommonHelpers.concat("Cannot buffer entire body for content length: ", contentLength));
                    }

                    BufferedSource source = responseBody.source();
                    Throwable failure = null;
                    byte[] bytes = null;
                    try {
                        bytes = source.readByteArray();
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // Close the source, keeping the first failure and attaching a later one to it
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable e) {
                            if (failure == null) {
                                failure = e;
                            } else {
                                failure.addSuppressed(e);
                            }
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // Any read failure has already been thrown above, so bytes is set from here
                    // on.
                    java.util.Objects.requireNonNull(bytes);
                    int len = bytes.length;
                    // A known length must equal the number of bytes read, so a declared 100 with
                    // 98 bytes read throws; -1 skips the check.
                    if (contentLength != -1 && (contentLength != len)) {
                        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + len + ") disagree");
                    }
                    String charsetName;
                    try {
                        // The charset name is decoded with the same chained scheme, using
                        // constants of its own.
                        char[] hexChars = "453f4a3b3839".toCharArray();
                        byte[] data = new byte[6];
                        String chars = "0123456789abcdef";
                        for (int j = 0; j < 6; j++) {
                            data[j] = (byte) (chars.indexOf(hexChars[j * 2]) << 4 | chars.indexOf(hexChars[j * 2 + 1]));
                        }
                        data[0] = (byte) (0x2 ^ data[0]);
                        byte oc = 58;
                        for (int i = 1; i < 6; i++) {
                            data[i] = (byte) (data[i] ^ data[i - 1] ^ oc);
                        }
                        charsetName = new String(data, "UTF-8");
                    } catch (Exception r) {
                        r.printStackTrace();
                        charsetName = "";
                    }
                    tb = new String(bytes, charsetName);
                    return tb;
                }
                default:
                    // Kinds other than 0 read through the charset-aware helper instead of
                    // buffering raw bytes here.
                    tb = Bufferds(responseBody);
            }
            return tb;
        } catch (Throwable thrown) {
            // sneakyThrow raises thrown itself, so this throw is never reached; it only lets the
            // method end without a return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The charset starts as UTF-8 and is replaced by the content type's charset when one is
     * declared. readBomAsCharset then chooses the final charset from the start of the source, with
     * that value as the default.
     */
    private static String Bufferds(ResponseBody responseBody) throws Throwable {
        BufferedSource source = responseBody.source();
        String body;
        try {
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            java.util.Objects.requireNonNull(charset, "defaultValue");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                if (charset == null) {
                    charset = java.nio.charset.StandardCharsets.UTF_8;
                }
            }
            body = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
        } catch (Throwable ex) {
            // On failure the error is rethrown after closeFinally receives it, and on success
            // closeFinally receives null, so each path reaches closeFinally exactly once.
            try {
                throw ex;
            } finally {
                com.bumptech.glide.LangHelpers.closeFinally(source, ex);
            }
        }
        com.bumptech.glide.LangHelpers.closeFinally(source, null);

        return body;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the throwable leaves as is,
        // without wrapping or any throws declaration.
        throw (T) thrown;
    }
}
