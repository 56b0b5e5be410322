/*
 * Handles the reply to a network request. On success it dismisses the shared loading dialog,
 * parses the body as JSON through three nested maps, and reads one options field. From the
 * substrings found in that field it builds parallel label and value lists, then shows a
 * single-choice dialog whose positive button passes the values on to DownloadOptionClickListener.
 * On failure it only dismisses the loading dialog. decryptString supplies every key, label and
 * title used along this path.
 */
package com.simple.tools.utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChoiceDialogCallback extends BodyReader {
    public final Context context;
    public final View view;

    public ChoiceDialogCallback(Context context, CoordinatorLayout view) {
        super(2);
        this.context = context;
        this.view = view;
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
            byte key = (byte) 19;
            byte last = (byte) (data[0] ^ 0x57);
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

    @Override
    public void onSuccess(int statusCode, Object responseData) {
        // Assumes responseData is a String. A ClassCastException from this cast is not covered by
        // the catch below.
        String data = (String) responseData;
        // The dialog is dismissed before parsing, so it closes even when parsing later fails.
        CommonUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> gson1 = GsonFactory.getSingletonGson().fromJson(data, new UtilsTypeToken1().getType());
            // The nested object is serialized back to JSON and parsed again to get a
            // HashMap<String, Object>. A missing key gives null, and Gson turns that into "null"
            // and back into null. The next get then throws a NullPointerException, which the catch
            // reports.
            HashMap<String, Object> dataMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(gson1.get(decryptString("33160606"))), new UtilsTypeToken2().getType());
            HashMap<String, Object> detailMap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(dataMap.get(decryptString("240f121a1d141b1a"))), new UtilsTypeToken3().getType());
            // String.valueOf yields the text "null" when the field is absent, so none of the
            // checks below match.
            String options = String.valueOf(detailMap.get(decryptString("311a0e0c1f0614")));
            // lists holds the labels shown in the dialog, and lists1 holds the value at the same
            // index. Each if block adds to both lists so the indexes stay aligned.
            ArrayList<String> lists = new ArrayList<>();
            ArrayList<String> lists1 = new ArrayList<>();
            // These are substring checks, so several options can match at once. Their order in the
            // dialog follows these blocks, not the response.
            if (options.contains(decryptString("161e19191e11"))) {
                lists.add(decryptString("b16224557801a158191e11"));
                lists1.add(decryptString("65111313481e191e11"));
            }
            if (options.contains(decryptString("1a0e7068"))) {
                lists.add(decryptString("be51206e6501bf530e50"));
                lists1.add(decryptString("64121148150e50"));
            }
            if (options.contains(decryptString("1a0e70111019"))) {
                lists.add(decryptString("b15534717112b8530e50"));
                lists1.add(decryptString("66101940191311"));
            }
            if (options.contains(decryptString("161311641f"))) {
                lists.add(decryptString("b14027756103bb5f1311"));
                lists1.add(decryptString("631f40191311"));
            }
            // If no option matched, this array is empty and the dialog shows no items.
            String[] listsString = lists.toArray(new String[0]);
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
            // Item 0 starts out checked and the items themselves get no click listener. Only the
            // positive button's listener acts, using lists1, detailMap and the snackbar view.
            AlertDialog dialog = materialAlertDialogBuilder
                    .setPositiveButton(decryptString("b34f20704613"), new DownloadOptionClickListener(this, context, lists1, detailMap, view))
                    .setNegativeButton(decryptString("b2790a63432d"), null)
                    .setSingleChoiceItems(listsString, 0, null)
                    .create();

            dialog.setTitle(decryptString("be653f484f0f527a1a7c7e31"));

            dialog.show();

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // The width is set after show() so the window attributes exist. Integer division gives
            // nine tenths of the screen: for example, 1080 px becomes 108 * 9 = 972 px.
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            dialog.getWindow().setAttributes(layoutParams);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Shows the exception's text as a long snackbar on the coordinator layout.
            Snackbar.make(view, String.valueOf(e), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
