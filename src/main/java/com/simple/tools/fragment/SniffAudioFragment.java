/*
 * Lists sniffed audio entries, each a HashMap, in a RecyclerView and gives each entry a
 * three-button dialog whose handlers open the entry in BrowserActivity, queue an Aria download, or
 * copy it to the clipboard. onInitView must run before addImages, removeDataAll or getMediaPlayer,
 * since it creates the adapter and the MediaPlayer they use. Item clicks reach a
 * SniffItemClickListener, and the dialog's buttons get their listeners only after the dialog is
 * shown. The public static call* and get* methods forward to private members so code outside the
 * class can reach them, and every key, extra name and label is produced by stringDecrypt.
 */
package com.simple.tools.fragment;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.ToolbarBackListener;
import com.simple.tools.adapter.SniffAudioAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentSniffAudioBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.google.android.material.snackbar.Snackbar;
import fileutils.FileUtils;

public class SniffAudioFragment extends BaseFragment<FragmentSniffAudioBinding> {
    /**
     * Handed to the adapter when it is built; entries are added and cleared through the adapter,
     * not through this list directly.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private SniffAudioAdapter adapter;
    /**
     * Looper.myLooper() takes the looper of the thread that constructs the fragment, so posted
     * work runs on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Built once per fragment with a reference back to it, so it can read this fragment's state
     * through the static getters.
     */
    private Runnable runnable = new com.bumptech.glide.PlayerProgressTask(13, this);
    private Slider seekBar;
    /**
     * Starts true before any playback happens; read from outside through isPlaying.
     */
    private boolean playing = true;
    /**
     * Stays null until onInitView runs, so getMediaPlayer returns null before then.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Static bridge into the private handler, so an object holding only a fragment reference can
     * trigger it.
     */
    public static void callCopyLink(SniffAudioFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.copyLink(dialog, map, view);
    }

    public static void callOpenInBrowser(SniffAudioFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.openInBrowser(dialog, map, view);
    }

    /**
     * Exposes the private playback fields to code outside the class; all take the fragment as an
     * argument instead of being instance methods.
     */
    public static Slider getSeekBar(SniffAudioFragment fragment) {
        return fragment.seekBar;
    }

    public static boolean isPlaying(SniffAudioFragment fragment) {
        return fragment.playing;
    }

    public static void callShowOptionsDialog(SniffAudioFragment fragment, FragmentSniffAudioBinding binding, View view,
            HashMap map, int i) {
        fragment.showOptionsDialog(binding, view, map, i);
    }

    public static void callOpenDownloadList(SniffAudioFragment fragment, View view) {
        fragment.openDownloadList(view);
    }

    public static void callStartDownload(SniffAudioFragment fragment, AlertDialog dialog, HashMap map,
            FragmentSniffAudioBinding binding, View view) {
        fragment.startDownload(dialog, map, binding, view);
    }

    public static void callSetupDialogButtons(SniffAudioFragment fragment, AlertDialog dialog, HashMap map,
            FragmentSniffAudioBinding binding, DialogInterface di) {
        fragment.setupDialogButtons(dialog, map, binding, di);
    }

    public static Handler getHandler(SniffAudioFragment fragment) {
        return fragment.handler;
    }

    public static MediaPlayer getMediaPlayer(SniffAudioFragment fragment) {
        return fragment.mediaPlayer;
    }

    /**
     * Nothing is deferred here; all setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffAudioBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen rows cached instead of recycling them, so rows scrolled back
        // into view are reused without being rebound.
        binding.rv.setItemViewCacheSize(9999);
        // A new player is created on each view init and replaces any earlier one without releasing
        // it.
        mediaPlayer = new MediaPlayer();
        adapter = new SniffAudioAdapter(listmap);
        // The integer selects which behaviour the shared listener class uses, and the binding
        // travels with it so the dialog code can reach the root view.
        adapter.setOnItemClickListener(new SniffItemClickListener(1, this, binding));
        binding.rv.setAdapter(adapter);
    }

    private String formatTime(int milliseconds) {
        // The int is widened to long and treated as an offset from the epoch, then formatted in
        // the device's default time zone.
        Date date = new Date(milliseconds);
        // A fresh SimpleDateFormat on every call avoids sharing one across threads, because the
        // class is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 60));
        return sdf.format(date);
    }

    private void openInBrowser(AlertDialog dialog, HashMap<String, Object> map, View v) {
        // Each handler dismisses the dialog itself, because its listener replaces the dialog's own
        // button handling, which would otherwise close it.
        dialog.dismiss();
        // String.valueOf turns a missing map value into the text "null" rather than null, so the
        // extra is never null.
        startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 60), String.valueOf(map.get(stringDecrypt("", 60)))));
    }

    private void openDownloadList(View v) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    private void startDownload(AlertDialog dialog, HashMap<String, Object> map, FragmentSniffAudioBinding binding, View v) {
        dialog.dismiss();
        // ignoreCheckPermissions skips Aria's permission check and ignoreFilePathOccupy lets the
        // task proceed even if another task already uses the path. The target path is the storage
        // root, the app name and the current time passed through a date pattern.
        Aria.download(context).load(String.valueOf(map.get(stringDecrypt("", 60)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 60)).setFilePath(FileUtils.getRootPath() + stringDecrypt("", 60) + getString(R.string.app_name) + stringDecrypt("", 60) + new SimpleDateFormat(stringDecrypt("", 60)).format(new Date()) + stringDecrypt("", 60)).create();
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 60), 0);
        // The action listener keeps a reference to this fragment so the snackbar action can act on
        // it after the dialog is gone.
        snackbar.setAction(stringDecrypt("", 60), new ToolbarBackListener(18, this));
        snackbar.show();
    }

    private void copyLink(AlertDialog dialog, HashMap<String, Object> map, View v) {
        dialog.dismiss();
        // The service name comes from stringDecrypt, so the cast holds only when that name
        // resolves to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 60));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 60), String.valueOf(map.get(stringDecrypt("", 60))));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 60), Toast.LENGTH_SHORT).show();
    }

    private void setupDialogButtons(AlertDialog alertDialog, HashMap<String, Object> map, FragmentSniffAudioBinding binding, DialogInterface dialog) {
        // getButton returns the button views only once the dialog has been shown, which is why
        // this runs from the on-show listener.
        View positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        View neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        // Two buttons share one listener class and are told apart by the last argument, 0 or 1;
        // the middle button needs the binding as well and uses a separate class.
        positiveButton.setOnClickListener(new AudioDialogClickListener(this, alertDialog, map, 0));
        negativeButton.setOnClickListener(new com.simple.lanzou.fragment.AddConfirmClickListener(this, alertDialog, map, binding, 6));
        neutralButton.setOnClickListener(new AudioDialogClickListener(this, alertDialog, map, 1));
    }

    private void showOptionsDialog(FragmentSniffAudioBinding binding, View v, HashMap<String, Object> map, int position) {

        // The buttons are given null listeners here; their real handlers are attached after show,
        // so a click does not dismiss the dialog before the handler runs.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setNeutralButton(stringDecrypt("", 60), null).setNegativeButton(stringDecrypt("", 60), null).setPositiveButton(stringDecrypt("", 60), null).create();
        // 设置对话框的标题和消息内容
        alertDialog.setTitle(URLUtil.guessFileName(String.valueOf(map.get(stringDecrypt("", 60))), null, null));
        // The title is a file name that URLUtil.guessFileName derives from the last path segment
        // of this value, and the message shows the full value.
        alertDialog.setMessage(String.valueOf(map.get(stringDecrypt("", 60))));
        // On show, this listener calls back with the dialog, the entry and the binding, so the
        // buttons can be wired once they exist.
        alertDialog.setOnShowListener(new com.simple.tools.activity.DialogShowListener(this, alertDialog, map, binding, 2));
        alertDialog.show();
    }

    // Hex-decodes the input, then undoes the XOR chain over the bytes.
    public static String stringDecrypt(String inputStr, int i) {
        // Fallback result returned when any step below throws.
        String str = "";

        String str2 = inputStr;
        int i2 = 1;
        try {
            // Chain key from the caller's number: for 60, 60 ^ 52 = 8.
            byte b2 = (byte) (i ^ 52);
            // Integer division drops an odd trailing character, so a 5-character input yields 2
            // bytes.
            byte[] bArr = new byte[(str2.length() / 2)];
            char[] charArray = str2.toCharArray();
            int i3 = 0;
            while (i3 < bArr.length) {
                // The first character of each pair gives the high nibble and the second the low
                // nibble, each by its position in the lookup string.
                bArr[i3] = (byte) (("".indexOf(charArray[i3 * 2]) << 4) | "".indexOf(charArray[(i3 * 2) + 1]));
                i3++;
            }
            // The first byte has no predecessor, so only a fixed constant is XORed into it.
            bArr[0] = (byte) (bArr[0] ^ 0x7e);
            while (i2 < bArr.length) {
                // Each byte is XORed with the already-decoded previous byte and the key, so
                // decoding must run from left to right.
                bArr[i2] = (byte) (bArr[i2] ^ (bArr[i2 - 1] ^ b2));
                i2++;
            }
            // A charset name that is not supported throws UnsupportedEncodingException, which the
            // catch below handles.
            return new String(bArr, "");
        } catch (Exception e) {
            // Any failure, such as a bad index or an unsupported charset, is printed and
            // swallowed, and the caller gets the fallback.
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Depends on onInitView having built the adapter; called earlier it throws
     * NullPointerException.
     */
    public void addImages(HashMap<String, Object> map) {
        adapter.addData(map);
    }

    /**
     * Like addImages, this needs the adapter created in onInitView.
     */
    public void removeDataAll() {
        adapter.removeDataAll();
    }
}
