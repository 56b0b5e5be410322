/*
 * Formats JSON text typed by the user into indented lines on a background thread and shows it,
 * with controls to format, clear, copy and go back. initActivity styles the status and navigation
 * bars, sets the toolbar and gives each control a listener built with this activity and its own
 * index; the static dispatch methods let those outside classes reach the private handlers. A
 * format click copies the input into a char array, shows a loading dialog and starts a
 * FormatRunnable thread. formatJsonText fills a one-element String array and posts it to the UI
 * thread, and showFormattedResult dismisses the dialog and fills the output view. Titles, toasts
 * and some formatting pieces come from stringDecrypt.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityJsonFormatBinding;
import com.simple.tools.utils.AppUtils;

import java.util.Scanner;

import theme.ThemeColors;

public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {

    // Static accessors used by the listener and runnable classes
    public static void dispatchFormatClick(JsonFormatActivity activity, View view) {
        activity.onFormatClick(view);
    }

    public static void dispatchShowFormattedResult(JsonFormatActivity activity, String[] result) {
        activity.showFormattedResult(result);
    }

    /**
     * The one-element arrays are mutable holders, so the same result text and in-string flag can
     * pass between the UI thread and the worker thread.
     */
    public static void dispatchFormatJsonText(JsonFormatActivity activity, char[] arrayOfChar, String[] result, boolean[] flag, String separator) {
        activity.formatJsonText(arrayOfChar, result, flag, separator);
    }

    public static void dispatchCopyClick(JsonFormatActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchNavigationClick(JsonFormatActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void dispatchClearClick(JsonFormatActivity activity, View view) {
        activity.onClearClick(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(binding.toolbar);
        statusBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.white);
        // Dark status-bar fonts and navigation icons are used unless the whole uiMode value equals
        // exactly 0x21.
        statusBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0x21));
        statusBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0x21));
        statusBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 40));
        binding.ctl.setSubtitle(stringDecrypt("", 40));
        binding.toolbar.setNavigationOnClickListener(new JsonClickListener(this, 0));
        binding.button1.setOnClickListener(new JsonClickListener(this, 1));
        binding.button2.setOnClickListener(new JsonClickListener(this, 2));
        binding.copy.setOnClickListener(new JsonClickListener(this, 3));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        // The helper is given the root view before both fields are emptied, so the clearing
        // happens after it starts.
        com.arialyy.aria.core.download.ViewHelpers.beginTransition(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onFormatClick(View view) {
        // Empty input only shows a toast, and no thread or loading dialog is started.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 40), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The text is read on the UI thread, so the worker never touches the view. Fresh
                // arrays are built on each click, so earlier runs share no state with this one.
                char[] arrayOfChar = this.binding.textInputEditText.getText().toString().toCharArray();
                String separator = System.lineSeparator();
                boolean[] flag = {false};
                String[] result = {""};
                AppUtils.showLoading(context);
                new Thread(new FormatRunnable(this, arrayOfChar, result, flag, separator)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void formatJsonText(char[] arrayOfChar, String[] result, boolean[] flag, String separator) {
        // Looper.prepare throws if the calling thread already has a Looper, so this must run on a
        // thread without one, such as a newly started worker.
        Looper.prepare();
        // n is the indent depth in steps of 4. For {"a":1}, '{' raises n to 4, the quotes toggle
        // flag around a, ':' gets its suffix, and '}' lowers n to 0, so it goes on a new line with
        // no padding.
        int n = 0;
        for (int i = 0; i < arrayOfChar.length; i++) {
            char currentChar = arrayOfChar[i];
            // A quote toggles the in-string flag, so brackets, commas and whitespace inside string
            // values are copied as they are.
            if (currentChar == '\"') {
                result[0] = (result[0] + currentChar);
                flag[0] = !flag[0];
            } else if (!flag[0]) {
                switch (currentChar) {
                    case '{':
                    case '[':
                        // The pre-increment raises n before the padding pattern is built, so
                        // content after an opening bracket sits one level deeper.
                        result[0] = (result[0] + currentChar + separator + String.format(stringDecrypt("", 40) + (n += 4) + stringDecrypt("", 40), ""));
                        break;
                    case '}':
                    case ']':
                        // n is lowered before padding, so a closer lines up with its opener. With
                        // more closers than openers, n drops to zero or below and no padding is
                        // added.
                        n -= 4;
                        result[0] = (result[0] + separator + (n > 0 ? String.format(stringDecrypt("", 40) + n + stringDecrypt("", 40), "") : "") + currentChar);
                        break;
                    case ',':
                        result[0] = (result[0] + currentChar + separator + (n > 0 ? String.format(stringDecrypt("", 40) + n + stringDecrypt("", 40), "") : ""));
                        break;
                    case ':':
                        result[0] = (result[0] + currentChar + stringDecrypt("", 40));
                        break;
                    default:
                        // Whitespace outside strings is dropped, so any indentation already in the
                        // input is replaced.
                        if (!Character.isWhitespace(currentChar)) {
                            result[0] = (result[0] + currentChar + (currentChar == '\\' && i + 1 < arrayOfChar.length ? arrayOfChar[++i] : ""));
                        }
                        break;
                }
            } else {
                // A backslash also consumes the next character, so an escaped quote inside a
                // string does not toggle the flag.
                result[0] = (result[0] + currentChar + (currentChar == '\\' && i + 1 < arrayOfChar.length ? arrayOfChar[++i] : ""));
            }
        }
        this.runOnUiThread(new androidx.constraintlayout.motion.widget.ResponseStep(21, this, result));
    }

    private void showFormattedResult(String[] result) {
        AppUtils.loadingDialog.dismiss();
        StringBuilder formattedText = new StringBuilder();
        try {
            // Scanner treats the delimiter as a regular expression, so joining the tokens removes
            // every match of it from the built text.
            Scanner scanner = new Scanner(result[0]).useDelimiter(stringDecrypt("", 40));
            while (scanner.hasNext()) {
                formattedText.append(scanner.next());
            }
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.textview.setText(formattedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCopyClick(View view) {
        // The service name comes from stringDecrypt, and the result is cast to ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 40));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 40), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 40), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each pair of input characters becomes one byte: the first character's position in a lookup
     * string gives the high four bits and the second character's position gives the low four bits.
     */
    public static String stringDecrypt(String paramString, int key) {
        try {
            int length = paramString.length() / 2;
            char[] arrayOfChar = paramString.toCharArray();
            byte[] arrayOfByte = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(arrayOfChar[index]) << 4;
                arrayOfByte[i] = (byte) ("".indexOf(arrayOfChar[index + 1]) | high);
            }
            // The first byte is XORed with 0x41. Each later byte is XORed with the previous
            // decoded byte and with key ^ 0x3d, so bytes must be decoded in order.
            byte secretKey = (byte) (key ^ 0x3d);
            byte current = (byte) (arrayOfByte[0] ^ 0x41);
            arrayOfByte[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ arrayOfByte[i] ^ secretKey);
                arrayOfByte[i] = current;
            }
            return new String(arrayOfByte, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
