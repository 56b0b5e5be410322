/*
 * Parses the replies to the two queries sent from ChoiceDialogListener and shows each one in an
 * info dialog. The mode matches the chosen row. onResult routes both modes to handleQueryResult,
 * whose own switch picks the parsing branch. Each branch reads the body into a map, takes one
 * nested object out of it as a second map, and builds a title and message from fields of that
 * inner map. Field keys and message text are stored as hex and decoded at use, with
 * decodeHexXorKeyB for mode 0 and decodeHexXor for any other mode.
 */
package com.simple.tools.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

// 接口回调对象子类
public final class SgameQueryCallback2 extends BodyReader {
    /**
     * Selects the parsing branch in handleQueryResult; ChoiceDialogListener passes 0 or 1.
     */
    public final int mode;
    public final SgameQueryCallback owner;

    /**
     * Decodes hex pairs to bytes, then undoes a chained XOR: out[0] = in[0] ^ 0x4E and out[i] =
     * out[i-1] ^ in[i] ^ 0x17, so each character depends on the one decoded before it. Any
     * exception, including input shorter than two characters, yields an empty string.
     */
    public static String decodeHexXor(String hexStr) {
        try {
            String key = "0123456789abcdef";
            int len = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = key.indexOf(chars[2 * i]) << 4;
                int low = key.indexOf(chars[2 * i + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte secretKey = (byte) 0x17;
            byte initialXorValue = (byte) 0x4E;
            byte cumulativeXor = (byte) (bytes[0] ^ initialXorValue);
            bytes[0] = cumulativeXor;
            for (int i = 1; i < len; i++) {
                cumulativeXor = (byte) (cumulativeXor ^ bytes[i] ^ secretKey);
                bytes[i] = cumulativeXor;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same steps as decodeHexXor, but with 0x18 for the first byte and 0x36 for the rest, so the
     * two decoders cannot be swapped for one another.
     */
    public static String decodeHexXorKeyB(String hexStr) {
        try {
            String key = "0123456789abcdef";
            int len = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = key.indexOf(chars[2 * i]) << 4;
                int low = key.indexOf(chars[2 * i + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte secretKey = (byte) 0x36;
            byte initialXorValue = (byte) 0x18;
            byte cumulativeXor = (byte) (bytes[0] ^ initialXorValue);
            bytes[0] = cumulativeXor;
            for (int i = 1; i < len; i++) {
                cumulativeXor = (byte) (cumulativeXor ^ bytes[i] ^ secretKey);
                bytes[i] = cumulativeXor;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public SgameQueryCallback2(SgameQueryCallback owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The loading dialog is dismissed before parsing, so it closes even when parsing fails. JSON
     * errors and missing fields end up as a caught exception, which is logged and shown. Missing inner values
     * show as "null" in the text.
     */
    public final void handleQueryResult(String body) {
        SgameQueryCallback outer = owner;
        switch (mode) {
            case 0:
                CommonUtils.loadingDialog.dismiss();
                try {
                    // The nested value is serialized back to JSON and parsed again with its own
                    // type token, so that it can be read as a HashMap.
                    HashMap map1 = (HashMap) GsonFactory.getSingletonGson().fromJson(body, new SgameQueryMapTypeToken1().getType());
                    HashMap map2 = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decodeHexXorKeyB("7c332323"))), new SgameQueryMapTypeToken2().getType());
                    // The title is one inner field. The message alternates decoded text pieces
                    // with inner fields in a fixed order, so adding a field means adding both its
                    // key and the text around it.
                    CommonUtils.showInfo(outer.activity.context, String.valueOf(map2.get(decodeHexXorKeyB("793b333e24"))), decodeHexXorKeyB("fe4b196446106047176948156d6510") + map2.get(decodeHexXorKeyB("6d3322332327272b323e")) + decodeHexXorKeyB("1236d95f006a70115e6510") + map2.get(decodeHexXorKeyB("79252132")) + decodeHexXorKeyB("383e") + map2.get(decodeHexXorKeyB("7925213207092e2421")) + decodeHexXorKeyB("311536d96b0c5270115e6510") + map2.get(decodeHexXorKeyB("7b3c2b3b")) + decodeHexXorKeyB("383e") + map2.get(decodeHexXorKeyB("7b3c2b3b1f092e2421")) + decodeHexXorKeyB("311536db4d2b5170115e6510") + map2.get(decodeHexXorKeyB("68342b2f29313b30")) + decodeHexXorKeyB("383e") + map2.get(decodeHexXorKeyB("68342b2f29313b3003092e2421")) + decodeHexXorKeyB("31"));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    CommonUtils.showInfo(outer.activity.context, "Query failed", String.valueOf(e));
                }
                return;
            default:
                CommonUtils.loadingDialog.dismiss();
                try {
                    HashMap map1 = (HashMap) GsonFactory.getSingletonGson().fromJson(body, new SgameQueryMapTypeToken3().getType());
                    // Same flow as mode 0, but with the other type tokens and with keys encoded
                    // for decodeHexXor.
                    HashMap map2 = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decodeHexXor("2a120202"))), new SgameQueryMapTypeToken4().getType());
                    CommonUtils.showInfo(outer.activity.context, String.valueOf(map2.get(decodeHexXor("2f1a121f05"))), decodeHexXor("a86a384567314166364869344c4431") + map2.get(decodeHexXor("3b1203120206060a131f")) + decodeHexXor("4417f87e214b51307f4431") + map2.get(decodeHexXor("2f040013")) + decodeHexXor("6e1f") + map2.get(decodeHexXor("2f04001326280f0500")) + decodeHexXor("673417f84a2d7351307f4431") + map2.get(decodeHexXor("2d1d0a1a")) + decodeHexXor("6e1f") + map2.get(decodeHexXor("2d1d0a1a3e280f0500")) + decodeHexXor("673417fa6c0a7051307f4431") + map2.get(decodeHexXor("3e150a0e08101a11")) + decodeHexXor("6e1f") + map2.get(decodeHexXor("3e150a0e08101a1122280f0500")) + decodeHexXor("67"));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    CommonUtils.showInfo(outer.activity.context, "Query failed", String.valueOf(e));
                }
                return;
        }
    }

    @Override
    public void onResult(int code, Object result) {
        // Both cases make the same call; the branch is chosen inside handleQueryResult.
        switch (this.mode) {
            case 0:
                handleQueryResult((String) result);
                return;
            default:
                handleQueryResult((String) result);
                return;
        }
    }

    @Override
    public void onError(Exception e) {
        // An error shows a message and closes the loading dialog.
        CommonUtils.showInfo(owner.activity.context, "Query failed", String.valueOf(e));
        // The message is shown before the dialog closes, and both modes dismiss in the same way.
        switch (this.mode) {
            case 0:
                CommonUtils.loadingDialog.dismiss();
                return;
            default:
                CommonUtils.loadingDialog.dismiss();
                return;
        }
    }
}
