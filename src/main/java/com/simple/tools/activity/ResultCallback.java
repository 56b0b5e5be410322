/*
 * Hands a successful string-array result back to the UI thread of the screen owned by a
 * ShortVideoCallback. onSuccess casts the result and calls deliverResult, which wraps the strings
 * and the stored text in a DeferredCall and posts it with runOnUiThread. The mode picks which
 * activity posts it and which tag the DeferredCall gets. Failures are dropped without any UI
 * change, and the two static decoders share one chained-XOR scheme with different constants.
 */
package com.simple.tools.activity;

import android.app.Activity;

import com.simple.tools.utils.BodyReader;

// Callback that hands the received strings over to the UI thread.
public final class ResultCallback extends BodyReader {

    // Decodes a hex string with a chained XOR.
    public static String decodeHexXor(String input) {
        // Character pairs map to bytes through a lookup string; the first byte is then XORed with
        // 0x37, and each later one with 0x5 and the previous decoded byte.
        try {
            int len = input.length() / 2;
            char[] blob = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("".indexOf(blob[i * 2]));
                int low = ("".indexOf(blob[i * 2 + 1]));
                b[i] = (byte) (high << 4 | low);
            }
            byte prevByte = (byte) (b[0] ^ 0x37);
            b[0] = prevByte;
            byte keyByte = (byte) 0x5;
            for (int j = 1; j < len; j++) {
                byte temp = (byte) (b[j] ^ keyByte ^ prevByte);
                b[j] = temp;
                prevByte = temp;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex string with a chained XOR.
    public static String decodeLabel(String input) {
        // Same scheme as decodeHexXor, but with 0x50 on the first byte and 0x35 as the chain key.
        try {
            int len = input.length() / 2;
            char[] blob = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("".indexOf(blob[i * 2]));
                int low = ("".indexOf(blob[i * 2 + 1]));
                b[i] = (byte) (high << 4 | low);
            }
            byte prevByte = (byte) (b[0] ^ 0x50);
            b[0] = prevByte;
            byte keyByte = (byte) 0x35;
            for (int j = 1; j < len; j++) {
                byte temp = (byte) (b[j] ^ keyByte ^ prevByte);
                b[j] = temp;
                prevByte = temp;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Declared as BodyReader but set only from the constructor's ShortVideoCallback, which is why
     * the casts in deliverResult hold.
     */
    public final BodyReader target;
    public final String text;
    public final int mode;

    public final void deliverResult(String[] strings) {
        switch (mode) {
            // Mode 0 posts through the callback's activity directly and tags the DeferredCall 4;
            // any other mode first casts that activity's context to Activity and tags it 5.
            case 0:
                BodyReader outer = target;
                String inputText = text;
                ((ShortVideoCallback) outer).activity
                        .runOnUiThread(new com.google.android.exoplayer2.audio.DeferredCall(this, strings, inputText, 4));
                return;
            default:
                BodyReader outerOther = target;
                String inputTextOther = text;
                Activity host = (Activity) ((ShortVideoCallback) outerOther).activity.context;
                host.runOnUiThread(new com.google.android.exoplayer2.audio.DeferredCall(this, strings, inputTextOther, 5));
                return;
        }
    }

    public ResultCallback(ShortVideoCallback target, String text, int mode) {
        super(1);
        this.mode=mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void onSuccess(int statusCode, Object result) {
        String[] strings = (String[]) result;
        // Both branches do the same thing because deliverResult makes the mode choice itself.
        switch (mode) {
            case 0:
                deliverResult(strings);
                return;
            default:
                deliverResult(strings);
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
