/*
 * Static helpers shared across the app and inherited by AppUtils. Its central piece is one
 * LoadingDialog instance, reached through three fields and many show wrappers. Callers show it
 * with those wrappers, close it with prepare() or notifyFailure(), and check it with isLoading.
 * The remaining helpers are independent of one another: text slicing and decoding, number and size
 * formatting, dp conversion, card styling, dialogs, snackbars, toasts, the clipboard, intents,
 * cache clearing and bitmap saving.
 */
package com.simple.tools.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

import fileutils.FileUtils;

/**
 * 通用工具：共用的加载框、取中间文本、提示框、剪贴板、保存图片等
 */
public class CommonUtils {

    /**
     * 全应用共用一个加载框：显示后由请求回调关闭
     */
    public static final LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Same object as loadingDialog, as is progressDialog. Showing through one name and dismissing
     * through another act on the one dialog.
     */
    public static final LoadingDialog dialog = loadingDialog;
    public static final LoadingDialog progressDialog = loadingDialog;

    /**
     * Protected so AppUtils can extend the class. Only subclasses and this package can create
     * instances.
     */
    protected CommonUtils() {
    }

    public static final class LoadingDialog {

        /**
         * The dialog currently up, or null. Only one is tracked at a time.
         */
        private Dialog dialog;

        public void show(Context context) {
            // Closes any dialog already tracked first, so repeated calls never stack spinners or
            // lose track of an open one.
            dismiss();
            // Not cancelable, so back presses and outside taps leave it open. Only dismiss()
            // closes it.
            dialog = new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so isShowing then returns false and
            // the old dialog is no longer held.
            dialog = null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }

    // 显示加载框（请求发出前调用）

    public static void showLoading(Context context) {
        // Every show wrapper ends here, so each one replaces any dialog already up with a new one
        // on the given context.
        loadingDialog.show(context);
    }

    /**
     * This and the following one-argument wrappers differ only in name. Each one shows the shared
     * loading dialog.
     */
    public static void showLoadingDialog(Context context) {
        showLoading(context);
    }

    public static void show(Context context) {
        showLoading(context);
    }

    public static void init(Context context) {
        showLoading(context);
    }

    public static void load(Context context) {
        showLoading(context);
    }

    public static void prepare(Context context) {
        showLoading(context);
    }

    public static void markUsed(Context context) {
        showLoading(context);
    }

    public static void onBackClick(Context context) {
        showLoading(context);
    }

    public static void prepareDirectory(Context context) {
        showLoading(context);
    }

    public static void showProgress(Context context) {
        showLoading(context);
    }

    public static void showSearchLoading(Context context) {
        showLoading(context);
    }

    // 加载框是否在显示：显示中不再发起同一请求

    public static boolean isLoading() {
        // True only while a dialog is tracked and still showing. A dialog closed by other means
        // reads as false.
        return loadingDialog.isShowing();
    }

    /**
     * Gives the same result as isLoading.
     */
    public static boolean isExpired() {
        return isLoading();
    }

    // 关闭加载框（请求失败时）

    public static void prepare() {
        // prepare() with no argument dismisses the dialog, while prepare(Context) shows it. The
        // argument list decides which happens.
        loadingDialog.dismiss();
    }

    public static void notifyFailure() {
        prepare();
    }

    /**
     * 取中间文本：start 之后、end 之前的部分。start 为空或找不到时从头开始，end 为空或找不到时取到末尾
     */
    public static String substringBetween(String text, String start, String end) {
        // For example, with text "x]y[z]", start "[" and end "]", from becomes 4. The end is
        // searched for only from there, so the first "]" is skipped and the result is "z". A null
        // text throws NullPointerException.
        int from = start == null || start.isEmpty() ? -1 : text.indexOf(start);
        from = from < 0 ? 0 : from + start.length();
        int to = end == null || end.isEmpty() ? -1 : text.indexOf(end, from);
        return text.substring(from, to < 0 ? text.length() : to);
    }

    /**
     * 隐藏字符串解码（与各类的 stringDecrypt 同形，字母表为空）
     */
    public static String decodeString(String data) {
        try {
            // Each pair of characters becomes one byte, built from the alphabet index of each
            // character with the high nibble first. An odd trailing character is ignored.
            byte[] bytes = new byte[data.length() / 2];
            char[] chars = data.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // Input shorter than two characters has no byte 0, so this line throws and the method
            // returns an empty string.
            bytes[0] = (byte) (bytes[0] ^ 0x2e);
            for (int i = 1; i < bytes.length; i++) {
                // Each byte is XORed with the already decoded byte before it, so decoding must run
                // left to right.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * URL 参数编码（UTF-8）
     */
    public static String encode(String text) {
        try {
            // Spaces become "+" and reserved characters are percent-encoded, so "a b&c" becomes
            // "a+b%26c".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8. This wrap only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 服务器返回的文本，缺失时为空串
     */
    public static String str(String text) {
        // Lets server fields be concatenated without printing "null".
        return text == null ? "" : text;
    }

    public static int toInt(Object value, int defaultValue) {
        // Numbers are truncated toward zero, so 3.9 gives 3.
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            // Text goes through parseDouble, so "12.7" gives 12 and "1e3" gives 1000. Null or
            // unparseable text gives defaultValue. Values outside the int range clamp to
            // Integer.MAX_VALUE or MIN_VALUE through the double cast.
            return value == null ? defaultValue : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String toJson(Map<String, String> map) {
        // Uses a fresh Gson with default settings on each call. Entries with a null value are
        // therefore left out, so {a=null, b=1} gives {"b":"1"}.
        return new Gson().toJson(map);
    }

    /**
     * 按插入顺序拼成 k1=v1&k2=v2
     */
    public static String toQuery(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        // The order is the map's iteration order. It is insertion order only for maps such as
        // LinkedHashMap, and an empty map gives an empty string.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            // Keys and values are written without encoding, so a value containing & or = splits
            // into extra pairs unless it was passed through encode beforehand. A null value is
            // written as "null".
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * 文件大小：B、KB、MB、GB
     */
    public static String formatSize(long bytes) {
        // Below 1024 the count is printed whole, for example 1023B. 1536 gives 1.50KB.
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Keeps dividing while the size is at least 1024 and a larger unit exists. 1048576 bytes
        // gives 1.00MB. GB is the last unit, so 2 TiB gives 2048.00GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /**
     * 秒数转 mm:ss
     */
    public static String formatDuration(int seconds) {
        // Minutes are not wrapped into hours, so 125 gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 毫秒转歌词时间 mm:ss
     */
    public static String formatDuration(long millis) {
        // 65432 ms gives "01:05", and the remaining 432 ms are dropped.
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel. At density 2.75, 8dp gives 22 and 3dp gives 8 (8.25
        // rounded).
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 卡片上、下两侧圆角（dp）
     */
    public static void setCardCorners(Context context, CardView card, int topDp, int bottomDp) {
        // MaterialCardView's shape model allows separate top and bottom radii. A plain CardView
        // has one radius for all corners.
        if (card instanceof MaterialCardView) {
            MaterialCardView materialCard = (MaterialCardView) card;
            materialCard.setShapeAppearanceModel(materialCard.getShapeAppearanceModel().toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, dp2px(context, topDp))
                    .setTopRightCorner(CornerFamily.ROUNDED, dp2px(context, topDp))
                    .setBottomLeftCorner(CornerFamily.ROUNDED, dp2px(context, bottomDp))
                    .setBottomRightCorner(CornerFamily.ROUNDED, dp2px(context, bottomDp))
                    .build());
        } else {
            // A plain card gets the larger radius on all four corners, so top 12 and bottom 0 give
            // 12 everywhere.
            card.setRadius(dp2px(context, Math.max(topDp, bottomDp)));
        }
    }

    /**
     * Same as setCardCorners.
     */
    public static void applyCardStyle(Context context, CardView card, int topDp, int bottomDp) {
        setCardCorners(context, card, topDp, bottomDp);
    }

    /**
     * 卡片背景：两个颜色的渐变；颜色读不出时保留布局中的背景
     */
    public static void setLabel(View view, String startColor, String endColor) {
        try {
            // The gradient runs from top-left to bottom-right, in the order the two colors are
            // given.
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                    new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as setLabel.
     */
    public static void setBackgroundImage(View view, String startColor, String endColor) {
        setLabel(view, startColor, endColor);
    }

    public static void hideKeyboard(Context context) {
        // Only an Activity has a current focus and window, so any other context does nothing.
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token.
        View view = focus != null ? focus : ((Activity) context).getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 提示框：标题 + 内容
     */
    public static void showDialog(Context context, String title, String message) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * This and the String-titled showMessage only call showDialog.
     */
    public static void showInfo(Context context, String title, String message) {
        showDialog(context, title, message);
    }

    public static void showMessage(Context context, String title, String message) {
        showDialog(context, title, message);
    }

    /**
     * context is unused. root must sit in a view hierarchy, because Snackbar.make needs a parent
     * to attach to.
     */
    public static void showMessage(Context context, String text, View root) {
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show();
    }

    private static void setClip(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text also serves as the clip's label.
        manager.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copyText(Context context, String text) {
        setClip(context, text);
        // The toast shows the copied text itself.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void copyText(Context context, String text, View root) {
        setClip(context, text);
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show();
    }

    public static void openLink(Context context, String url) {
        try {
            // If no app can handle the link, the error is logged and nothing else happens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置中的应用已安装即通过
     */
    public static boolean verify(Context context, String packageName) {
        try {
            // True only if the package manager returns info for packageName. GET_ACTIVITIES also
            // fills in the activity list, which is not used here.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开本机文件选择
     */
    public static void openLocal(Context context) {
        try {
            // Accepts any file type, limited to items that can be opened as streams.
            context.startActivity(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void onAboutMenuSelected(Context context) {
        try {
            // A package: URI holding this app's name selects the app's own details page.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除网页缓存与 Cookie
     */
    public static void clearCache(Context context) {
        // Removal runs asynchronously with no callback, so cookies may still exist when this
        // method returns.
        CookieManager.getInstance().removeAllCookies(null);
        // Empties the cache directory but keeps the directory itself.
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion at files.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children are removed first because File.delete fails on a non-empty directory. The
            // delete results are ignored.
            deleteContents(file);
            file.delete();
        }
    }

    /**
     * 图片保存到 存储根目录 + dir + name，返回文件路径，失败返回 null
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        // The three parts are joined as they are, so dir must carry its own separators, for
        // example "/Pictures/" with "a.png".
        File file = new File(FileUtils.getRootPath() + dir + name);
        File parent = file.getParentFile();
        // The mkdirs result is ignored. If the directory cannot be created, opening the stream
        // fails and null is returned.
        if (parent != null) parent.mkdirs();
        String lower = name.toLowerCase(Locale.ROOT);
        // The extension picks the format, case-insensitively. "A.JPEG" is written as JPEG, and any
        // other name, including ".webp", is written as PNG.
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG, since PNG ignores it. A false return from
            // compress also gives null.
            return bitmap.compress(format, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
