/*
 * Receives a translation response and writes the translated text into the activity's text view.
 * Mode selects which Gson type token and which result key are used; both paths dismiss the shared
 * loading dialog, parse the JSON into a HashMap and show the value under their key. The two keys
 * come from fixed two-byte decoders. A malformed or empty response clears the text, and a request
 * failure only dismisses the dialog.
 */
package com.simple.tools.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityTranslationBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import android.widget.Toast;

import java.util.HashMap;

public final class TranslationResponseCallback extends BodyReader {

    /**
     * 0 uses the primary key and first type token; any other value uses the secondary ones.
     */
    public final int mode;
    public final TranslationActivity activity;
    
    public TranslationResponseCallback(TranslationActivity activity, int mode) {
        super(2);
        this.activity = activity;
        this.mode = mode;
    }
    
    // Decodes the obfuscated result key for mode 0.
    public static String getPrimaryKey() {
        try {
            char[] hexChars = "0901".toCharArray();
            // Always exactly two bytes, read as UTF-8.
            byte[] bytes = new byte[2];
            String chars = "0123456789abcdef";
            
            for (int i = 0; i < 2; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (chars.indexOf(hexChars[pos]) << 4 | chars.indexOf(hexChars[pos + 1]));
            }
            
            int key = 26;
            // Unlike decodeHex elsewhere, the first byte is XORed only with a constant; the key
            // affects only the second byte.
            bytes[0] = (byte) (bytes[0] ^ 0x6b);
            
            for (int i = 1; i < 2; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    // Decodes the obfuscated result key for the other modes.
    public static String getSecondaryKey() {
        try {
            char[] hexChars = "6d4c".toCharArray();
            byte[] bytes = new byte[2];
            String chars = "0123456789abcdef";
            
            for (int i = 0; i < 2; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (chars.indexOf(hexChars[pos]) << 4 | chars.indexOf(hexChars[pos + 1]));
            }
            
            int key = 'W';
            // Same layout as getPrimaryKey, with its own constant and key.
            bytes[0] = (byte) (bytes[0] ^ 0x0f);
            
            for (int i = 1; i < 2; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    public void onSuccess(int requestCode, Object result) {
        // Both branches call showResult, which checks the mode again itself.
        switch (mode) {
            case 0:
                // The result is cast to String, so any other result type throws
                // ClassCastException.
                showResult((String) result);
                break;
            default:
                showResult((String) result);
            
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Both branches only dismiss the dialog; the text view keeps its previous content.
        switch (mode) {
            case 0:
                CommonUtils.loadingDialog.dismiss();
                break;
            default:
                CommonUtils.loadingDialog.dismiss();
            
        }
    }
    
    public final void showResult(String data) {
        switch (mode) {
            case 0:
                // Dismissed before parsing so the dialog also closes when parsing fails.
                CommonUtils.loadingDialog.dismiss();
                try {
                    HashMap map = (HashMap) GsonFactory.getSingletonGson().fromJson(data, new TranslationActivity$1$1().getType());
                    // Gson returns null for an empty response, so map.get throws and the catch
                    // runs; a missing key instead shows the text "null" via String.valueOf.
                    activity.binding.textview.setText(String.valueOf(map.get(getPrimaryKey())));
                } catch (JsonSyntaxException | NullPointerException e) {
                    // Malformed JSON clears the previous translation and tells the user.
                    e.printStackTrace();
                    activity.binding.textview.setText("");
                    Toast.makeText(activity, "Translation failed", Toast.LENGTH_SHORT).show();
                }
                break;
                
            default:
                // Same steps as mode 0 with the second type token and key.
                CommonUtils.loadingDialog.dismiss();
                try {
                    HashMap map = (HashMap) GsonFactory.getSingletonGson().fromJson(data, new TranslationActivity$2$1().getType());
                    activity.binding.textview.setText(String.valueOf(map.get(getSecondaryKey())));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    activity.binding.textview.setText("");
                    Toast.makeText(activity, "Translation failed", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
