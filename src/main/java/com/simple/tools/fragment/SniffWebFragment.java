/*
 * Hosts an AgentWeb browser inside the fragment's root view and loads the address given to the
 * constructor. When the page starts a download, a dialog shows the file name guessed from the URL
 * and headers, with the full URL as its message and three buttons. Listener classes are built with
 * a number and this fragment, and reach its private behaviour through the public static bridge
 * methods. The address must be in place before onInitView runs, because go(url) loads it there. It
 * is set by the one-argument constructor, or restored from the arguments in onCreate.
 */
package com.simple.tools.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.simple.lanzou.SniffDownloadListener;
import com.simple.tools.ChipClickListener;
import com.simple.tools.DialogShowListener;
import com.simple.tools.activity.MovieWebChromeClient;
import com.simple.tools.activity.MovieWebViewClient;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentSniffWebBinding;

import dialogs.DialogButtonListener;
import theme.ThemeColors;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {


    /**
     * Three media lists exposed only through the static getters below; nothing in this class adds
     * to them, so whatever fills them works on these same list objects.
     */
    private ArrayList<HashMap<String, Object>> imagelist = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> videolist = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> audiolist = new ArrayList<>();

    /**
     * Both web clients get selector 2 and this fragment, so the page's loading and chrome events
     * are handled outside this class with a way back into it.
     */
    private final WebViewClient mWebViewClient = new MovieWebViewClient(2, this);

    public AgentWeb mAgentWeb;
    private final WebChromeClient mWebChromeClient = new MovieWebChromeClient(2, this);
    private String url;

    /**
     * Static bridges called by listener objects that hold this fragment; each one forwards its
     * arguments unchanged to the matching private method below.
     */
    public static void onCopyClick(SniffWebFragment fragment, AlertDialog dialog, String text, View view) {
        fragment.copyText(dialog, text, view);
    }

    public static void onDialogShow(SniffWebFragment fragment, AlertDialog dialog, String text, DialogInterface i) {
        fragment.setupDialogButtons(dialog, text, i);
    }

    public static void onDismissClick(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onCancelClick(AlertDialog dialog, View view) {
        cancelDialog(dialog, view);
    }

    public static void onDownloadStart(SniffWebFragment fragment, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        fragment.showDialog(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding view, FragmentActivity activity) {
        // The web view fills the binding root (-1 is MATCH_PARENT in both directions), links that
        // would open other pages are disallowed, and go(url) loads the field that onCreate has
        // already restored.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(view.getRoot(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ThemeColors.resolveColor(context, 0x7f030143, 0x7f050044))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .setWebView(new AgentWebView(context))
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Page downloads go to a listener built with selector 1 and this fragment; onDownloadStart
        // has the same five download arguments and opens the dialog.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new SniffDownloadListener(1, this));

    }

    /**
     * The system uses this constructor when it recreates the fragment, leaving url null until
     * onCreate reads it from the arguments.
     */
    public SniffWebFragment() {
    }

    public SniffWebFragment(String url) {
        this.url = url;
        // a page the system makes again comes through the no-arg constructor and reads this back in onCreate
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fills url when the one-argument constructor did not, and when arguments exist;
        // otherwise url stays null.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
    }
    /**
     * Dismisses the dialog first, then puts the text on the clipboard as plain text and confirms
     * with a short toast.
     */
    private void copyText(AlertDialog dialog, String text, View view) {
        dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 0));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 0), text));
        Toast.makeText(context, stringDecrypt("", 0), Toast.LENGTH_SHORT).show();
    }

    private static void cancelDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dialog buttons only exist once the dialog is shown, which is why this runs from the show
     * listener. The neutral button receives the dialog and the URL text, the same arguments
     * onCopyClick takes. The other two buttons get listeners that carry the dialog, matching the
     * dismiss and cancel bridges.
     */
    private void setupDialogButtons(AlertDialog dia, String text, DialogInterface i) {
        View button1 = dia.getButton(DialogInterface.BUTTON_NEUTRAL);
        View button2 = dia.getButton(DialogInterface.BUTTON_NEGATIVE);
        View button3 = dia.getButton(DialogInterface.BUTTON_POSITIVE);

        button1.setOnClickListener(new ChipClickListener(this, dia, text, 10));
        button2.setOnClickListener(new DialogButtonListener(dia, 7));
        button3.setOnClickListener(new DialogButtonListener(dia, 8));
    }

    /**
     * Raw-typed getters that return the fragment's own list objects, not copies.
     */
    public static ArrayList getImageList(SniffWebFragment fragment) {
        return fragment.imagelist;
    }

    public static ArrayList getVideoList(SniffWebFragment fragment) {
        return fragment.videolist;
    }

    public static ArrayList getAudioList(SniffWebFragment fragment) {
        return fragment.audiolist;
    }

    private void showDialog(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        // Buttons are created with null listeners so they exist, and are wired after show in
        // setupDialogButtons.
        AlertDialog dia = new MaterialAlertDialogBuilder(context).setNeutralButton(stringDecrypt("", 0), null).setNegativeButton(stringDecrypt("", 0), null).setPositiveButton(stringDecrypt("", 0), null).create();
        try {
            // The guessed name is URL-decoded for display, so for example "a%20b.mp4" becomes "a
            // b.mp4".
            dia.setTitle(URLDecoder.decode(URLUtil.guessFileName(url, contentDisposition, mimetype), stringDecrypt("", 0)));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name is not recovered from; it ends the call with an
            // unchecked exception.
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            // a name with a '%' not followed by two hex digits is shown as it is
            dia.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
        }
        dia.setMessage(url);
        dia.setOnShowListener(new DialogShowListener(this, dia, url, 4));
        dia.show();
        // getWindow is only read after show(). The width is nine tenths of the screen, divided
        // before multiplying: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
        WindowManager.LayoutParams params = Objects.requireNonNull(dia.getWindow()).getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dia.getWindow().setAttributes(params);
    }



    @Override
    public void lazyLoad() {
    }

    /**
     * Turns each pair of characters into one byte, using each character's position in a fixed
     * alphabet as a 4-bit value (high half, then low half); a trailing odd character is ignored.
     * The first byte is XORed with 0x55. Every later byte is XORed with the already-processed
     * previous byte and with sign. For example, bytes 0x55, 0x17 with d = 0 become 0x00, then 0x17
     * ^ 0x00 ^ 0x17 = 0x00. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String decodeda,int d){
        try {
            String decoded = decodeda;
            int len2 = decoded.length() / 2;
            char[] decodedArray = decoded.toCharArray();
            byte[] bytesToEncrypt = new byte[len2];

            for (int i = 0; i < len2; i++) {
                char a = decodedArray[i*2];
                char b = decodedArray[i*2+1];
                int byteValue = "".indexOf(a) << 4 | "".indexOf(b);
                bytesToEncrypt[i] = (byte) byteValue;
            }

            // 解密逻辑
            byte pre = (byte) 0x55;
            // The caller's d only changes this mask: d = 0 gives 0x17, d = 1 gives 0x16.
            byte sign = (byte) (d ^ 0x17);
            bytesToEncrypt[0] = (byte) (bytesToEncrypt[0] ^ pre);
            for (int i = 1; i < len2; i++) {
                // Processing runs in place from left to right, so each step uses the previous
                // byte's processed value, not its raw value.
                bytesToEncrypt[i] = (byte) (bytesToEncrypt[i] ^ bytesToEncrypt[i - 1] ^ sign);
            }

            return new String(bytesToEncrypt, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
