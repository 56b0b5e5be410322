/*
 * Shows sniffed image entries, each a HashMap, in a RecyclerView and gives each entry a
 * three-button dialog whose handlers open the entry in BrowserActivity, queue an Aria download, or
 * copy it to the clipboard. onInitView must run before addImages or removeDataAll, because it
 * creates the adapter they use. Item clicks go to a SniffItemClickListener, and the dialog's
 * buttons are wired only after the dialog is shown. Static call* methods forward to the private
 * handlers so outside code can invoke them, and all keys, extras and labels come from
 * stringDecrypt.
 */
package com.simple.tools.fragment;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.ToolbarBackListener;
import com.simple.tools.adapter.SniffImageAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentSniffImageBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.google.android.material.snackbar.Snackbar;
import fileutils.FileUtils;

public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding> {
    /**
     * Passed to the adapter at construction; changes go through the adapter's addData and
     * removeDataAll.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private SniffImageAdapter adapter;

    /**
     * Static bridge into a private handler for code that holds only a fragment reference.
     */
    public static void callOpenInBrowser(SniffImageFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.openInBrowser(dialog, map, view);
    }

    public static void callStartDownload(SniffImageFragment fragment, AlertDialog dialog, HashMap map,
            FragmentSniffImageBinding binding, View view) {
        fragment.startDownload(dialog, map, binding, view);
    }

    public static void callCopyLink(SniffImageFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.copyLink(dialog, map, view);
    }

    public static void callOpenDownloadList(SniffImageFragment fragment, View view) {
        fragment.openDownloadList(view);
    }

    public static void callSetupDialogButtons(SniffImageFragment fragment, AlertDialog dialog, HashMap map,
            FragmentSniffImageBinding binding, DialogInterface di) {
        fragment.setupDialogButtons(dialog, map, binding, di);
    }

    public static void callShowOptionsDialog(SniffImageFragment fragment, FragmentSniffImageBinding binding, View view,
            HashMap map, int i) {
        fragment.showOptionsDialog(binding, view, map, i);
    }

    /**
     * Nothing is deferred; setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity activity) {
        // Caches up to 9999 off-screen rows instead of recycling them, so rows keep their bound
        // views while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        adapter = new SniffImageAdapter(listmap);
        // Mode 2 selects this fragment's behaviour in the shared listener class, and the binding
        // is passed along for later dialog calls.
        adapter.setOnItemClickListener(new SniffItemClickListener(2, this, binding));
        binding.rv.setAdapter(adapter);
    }

    private void openInBrowser(AlertDialog dialog, HashMap<String, Object> map, View v) {
        // The dialog closes itself only here, because its button listener replaces the default
        // dismissing handler; a missing map value becomes the text "null".
        dialog.dismiss();
        startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 73), String.valueOf(map.get(stringDecrypt("", 73)))));
    }

    private void openDownloadList(View v) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    private void startDownload(AlertDialog dialog, HashMap<String, Object> map, FragmentSniffImageBinding binding, View v) {
        dialog.dismiss();
        // Unlike the audio and video versions, the extend field stores the entry's map value
        // rather than a fixed string. The path combines the storage root, the app name and a
        // time-formatted segment.
        Aria.download(context).load(String.valueOf(map.get(stringDecrypt("", 73)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(stringDecrypt("", 73)))).setFilePath(FileUtils.getRootPath() + stringDecrypt("", 73) + getString(R.string.app_name) + stringDecrypt("", 73) + new SimpleDateFormat(stringDecrypt("", 73)).format(new Date()) + stringDecrypt("", 73)).create();
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 73), 0);
        // The action listener keeps a reference to this fragment, with mode 19 selecting its
        // behaviour.
        snackbar.setAction(stringDecrypt("", 73), new ToolbarBackListener(19, this));
        snackbar.show();
    }

    private void copyLink(AlertDialog dialog, HashMap<String, Object> map, View v) {
        dialog.dismiss();
        // The cast succeeds only if the decoded service name is the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 73));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 73), String.valueOf(map.get(stringDecrypt("", 73))));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
    }

    private void setupDialogButtons(AlertDialog alertDialog, HashMap<String, Object> map, FragmentSniffImageBinding binding, DialogInterface dialog) {
        // getButton gives views only after the dialog has been shown, which is why this runs from
        // the on-show listener.
        View positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        View neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        // Positive and neutral buttons share the AppComparator class, told apart by 0 and 1; the
        // negative button needs the binding and uses another class.
        positiveButton.setOnClickListener(new AppComparator(this, alertDialog, map, 0));
        negativeButton.setOnClickListener(new com.simple.lanzou.fragment.AddConfirmClickListener(this, alertDialog, map, binding, 7));
        neutralButton.setOnClickListener(new AppComparator(this, alertDialog, map, 1));
    }

    private void showOptionsDialog(FragmentSniffImageBinding binding, View v, HashMap<String, Object> map, int position) {
        // Buttons start with null listeners; their handlers are attached after show so a click
        // does not dismiss the dialog before its action runs.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setNeutralButton(stringDecrypt("", 73), null).setNegativeButton(stringDecrypt("", 73), null).setPositiveButton(stringDecrypt("", 73), null).create();
        // 设置对话框的标题和消息内容
        alertDialog.setTitle(URLUtil.guessFileName(String.valueOf(map.get(stringDecrypt("", 73))), null, null));
        alertDialog.setMessage(String.valueOf(map.get(stringDecrypt("", 73))));
        // Mode 3 identifies this fragment to the shared on-show listener, which passes the dialog,
        // entry and binding on for wiring.
        alertDialog.setOnShowListener(new com.simple.tools.activity.DialogShowListener(this, alertDialog, map, binding, 3));
        alertDialog.show();
    }

    // Hex-decodes the input, then undoes the XOR chain over the bytes.
    public static String stringDecrypt(String inputStr, int i) {
        // Returned when decoding throws.
        String str = "";

        String str2 = inputStr;
        int i2 = 1;
        try {
            // For 73 the chain key is 73 ^ 99 = 42.
            byte b2 = (byte) (i ^ 99);
            // Half the input length, rounded down, so a stray last character is ignored.
            byte[] bArr = new byte[(str2.length() / 2)];
            char[] charArray = str2.toCharArray();
            int i3 = 0;
            while (i3 < bArr.length) {
                // Two characters make one byte, high nibble then low nibble, each taken from its
                // position in the lookup string.
                bArr[i3] = (byte) (("".indexOf(charArray[i3 * 2]) << 4) | "".indexOf(charArray[(i3 * 2) + 1]));
                i3++;
            }
            // Only the first byte is XORed with a fixed constant, because it has no predecessor.
            bArr[0] = (byte) (bArr[0] ^ 0x7a);
            while (i2 < bArr.length) {
                // Uses the previous byte after it has been decoded, so the order of the loop
                // matters.
                bArr[i2] = (byte) (bArr[i2] ^ (bArr[i2 - 1] ^ b2));
                i2++;
            }
            // An unsupported charset name throws and lands in the catch.
            return new String(bArr, "");
        } catch (Exception e) {
            // Exceptions are printed and not rethrown; callers get the fallback instead.
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Throws NullPointerException if called before onInitView has built the adapter.
     */
    public void addImages(HashMap<String, Object> map) {
        adapter.addData(map);
    }

    /**
     * Also needs the adapter from onInitView.
     */
    public void removeDataAll() {
        adapter.removeDataAll();
    }
}
