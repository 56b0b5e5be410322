/*
 * Handles the reply to a download-info request. It closes the shared progress dialog and builds a
 * file name from two request parameters and a piece of the reply. It then pulls a source address
 * out of the reply, queues it with Aria for download into the app's video folder, and shows a
 * notice whose action opens another screen. decodeString turns each hex argument into the keys,
 * separators and messages used here. A failed request only closes the dialog.
 */
package com.simple.tools.utils;

import android.content.Context;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.google.gson.JsonSyntaxException;
import com.simple.tools.R;
import com.simple.tools.activity.SwitchClickListener;

import java.util.HashMap;

import fileutils.FileUtils;

public final class DownloadCallback extends BodyReader {

    public final Context context;
    public final View view;
    public final HashMap params;

    public DownloadCallback(HashMap params, Context context, View view) {
        super(2);
        this.params = params;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onResult(int code, Object result) {
        String filename;
        String type;
        // The dialog is dismissed before any parsing, so it is gone even if building the name
        // below throws.
        CommonUtils.progressDialog.dismiss();
        String regex = "a65420",regex2 = "a65424", regex3 = "",regex4 = "";
        // Each of the two parameter values has four characters replaced, two by decoded text and
        // two by the raw empty regex3/regex4, which removes them. The values are then joined with
        // decoded separators and the text found between two markers in the reply.
        filename = String.valueOf(params.get(decodeString("2814011a1d00"))).replace(decodeString("73"), decodeString(regex)).replace(decodeString("76"), decodeString(regex2)).replace(decodeString("66"), regex3).replace(decodeString("35"), regex4)
                +decodeString("64")
                +String.valueOf(params.get(decodeString("3a1b060e2e280b0f"))).replace(decodeString("73"), decodeString(regex)).replace(decodeString("76"), decodeString(regex2)).replace(decodeString("66"), regex3).replace(decodeString("35"), regex4)
                +decodeString("67")
                +CommonUtils.substringBetween((String) result,decodeString("2f0e1a180b124e"),decodeString("4400"));
        try {
            // A malformed or incomplete result is logged, and then no download starts and a short
            // notice appears instead.
            type = CommonUtils.substringBetween((String) result, decodeString("3c001956"),decodeString("43"));
            // Permission and occupied-path checks are both skipped. The target is the download
            // directory, then a folder named by the app_video string resource, then the built file
            // name.
            Aria.download(context)
                    .load(type)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(decodeString("a0712b5d4c34"))
                    .setFilePath(FileUtils.getDownloadDir()+decodeString("66")+context.getString(R.string.app_video)+decodeString("66c1712b5d4c34b9")+filename)
                    .create();
            // A duration of 0 equals Snackbar.LENGTH_LONG.
            com.google.android.material.snackbar.Snackbar notice = com.google.android.material.snackbar.Snackbar.make(view, decodeString("ac550253560b59682d426a3f535b346452075f6a18784e0e"), 0);
            notice.setAction(decodeString("ac6b036f5c39"),new SwitchClickListener(5,context));
            notice.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            // Only JSON syntax and null-pointer errors are caught; any other exception leaves the
            // method.
            e.printStackTrace();
            com.google.android.material.snackbar.Snackbar.make(view, "Download failed", 0).show();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // On failure the dialog closes and the user gets no message.
        CommonUtils.progressDialog.dismiss();
    }

    /**
     * Reads each pair of hex characters as one byte. The first byte is XORed with 0x49, and every
     * later byte with the previous decoded byte and 7; the bytes are then read as UTF-8. An odd
     * trailing character is dropped by the integer division, and any exception yields an empty
     * string.
     */
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            byte[] baKeyword = new byte[len];
            char[] strChar = str.toCharArray();
            for (int i = 0; i < len; i++) {
                baKeyword[i] = (byte) (("0123456789abcdef".indexOf(strChar[i * 2]) << 4) | "0123456789abcdef".indexOf(strChar[i * 2 + 1]));
            }
            byte key = 7;
            baKeyword[0] = (byte) (baKeyword[0] ^ 0x49);
            for (int i = 1; i < len; i++) {
                baKeyword[i] = (byte) (baKeyword[i - 1] ^ baKeyword[i] ^ key);
            }
            return new String(baKeyword, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
