/*
 * Shows a network response in a dialog chosen by the type fixed at construction. Every path
 * dismisses the shared loading dialog first. Type 0 parses the body as JSON and shows one field of
 * a nested object. Type 1 and every other value show the raw body under a title decoded inline. A
 * failure only dismisses the loading dialog. decryptString and the inline loops use the same
 * chained-XOR scheme with different keys and seeds.
 */
package com.simple.tools.utils;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;

import java.util.HashMap;

public final class MessageCallback extends BodyReader {
    public final int type;
    public final Context context;

    /**
     * type picks the branch in handleResponse and never changes after construction.
     */
    public MessageCallback(Context context, int type) {
        super(2);
        this.type = type;
        this.context = context;
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptString(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            byte key = (byte) 46;
            byte last = (byte) (data[0] ^ 0x1a);
            data[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ data[i] ^ key);
                data[i] = last;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final void handleResponse(String data) {
        // Starts empty, so if title decoding fails the dialog still appears, with an empty title.
        String winContent = "";
        switch (type) {
            case 0:
                CommonUtils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> gson1 = GsonFactory.getSingletonGson().fromJson(data, new ItemOnClickTypeToken1().getType());
                    // A missing outer key turns into null after the round trip through JSON. The
                    // next get then throws a NullPointerException, which is caught, and in that
                    // case no dialog is shown.
                    HashMap<String, Object> dataMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(gson1.get(decryptString("7e2b3b3b"))), new ItemOnClickTypeToken2().getType());
                    // When the field is absent, String.valueOf makes the message the text "null".
                    CommonUtils.showDialog(context, decryptString("fd5f176642274a502957542d54502e"), String.valueOf(dataMap.get(decryptString("6e3f3322"))));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                CommonUtils.loadingDialog.dismiss();
                try {
                    char[] chars = "f0037f100f7f1212512e257d".toCharArray();
                    // The length 12 is fixed and matches the 24-digit literal. A shorter literal
                    // would throw inside the try and leave winContent empty, while extra digits
                    // would be ignored.
                    byte[] bytes = new byte[12];
                    for (int i = 0; i < 12; i++) {
                        bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
                    }
                    byte key = (byte) 99;
                    // Same scheme as decryptString, but with seed 0x18 and key 99.
                    byte last = (byte) (bytes[0] ^ 0x18);
                    bytes[0] = last;
                    for (int i = 1; i < 12; i++) {
                        last = (byte) (bytes[i] ^ last ^ key);
                        bytes[i] = last;
                    }
                    winContent = new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The message is the raw response body, unparsed.
                CommonUtils.showDialog(context, winContent, data);
                break;
            default:
                CommonUtils.loadingDialog.dismiss();
                try {
                    char[] chars = "f9086e12015d263046023c4904084a".toCharArray();
                    // 15 bytes come from the 30-digit literal, decoded with seed 0x10 and key 123.
                    byte[] bytes = new byte[15];
                    for (int i = 0; i < 15; i++) {
                        bytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
                    }
                    byte key = (byte) 123;
                    byte last = (byte) (bytes[0] ^ 0x10);
                    bytes[0] = last;
                    for (int i = 1; i < 15; i++) {
                        last = (byte) (bytes[i] ^ last ^ key);
                        bytes[i] = last;
                    }
                    winContent = new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonUtils.showDialog(context, winContent, data);
                break;
        }
    }

    @Override
    public void onSuccess(int statusCode, Object responseData) {
        // Every case calls handleResponse the same way, which does the branching on type itself.
        // The cast assumes the response is a String.
        switch (type) {
            case 0:
                handleResponse((String) responseData);
                break;
            case 1:
                handleResponse((String) responseData);
                break;
            default:
                handleResponse((String) responseData);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Every branch only dismisses the loading dialog; the exception is not reported.
        switch (type) {
            case 0:
                CommonUtils.loadingDialog.dismiss();
                break;
            case 1:
                CommonUtils.loadingDialog.dismiss();
                break;
            default:
                CommonUtils.loadingDialog.dismiss();
                break;
        }
    }
}
