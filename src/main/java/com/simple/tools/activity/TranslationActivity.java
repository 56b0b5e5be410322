/*
 * Takes text that is typed or pasted into an input field and sends it, with the chosen source and
 * target language values, as an asynchronous HTTP request whose callback receives this activity.
 * The user can also hear or copy the text in the result view. initActivity must run first: it
 * styles the bars and the rounded card, creates the text-to-speech engine and both language pop-up
 * lists, and attaches the listeners that reach the private handlers through the static call
 * methods. The pop-up handlers update the shared left and right fields, which both translate paths
 * read when they build a request.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityTranslationBinding;
import com.simple.tools.utils.AppUtils;
import com.simple.tools.utils.ResourcesHelper;

import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;
import theme.ThemeColors;

public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {
    /**
     * Created in initActivity, used by onSpeakClick and stopped in onDestroy.
     */
    private TextToSpeech tts;
    private ListPopupWindow listPopupWindow;
    /**
     * Labels shown in the source-language list. Entry i pairs with lefts[i], so both arrays must
     * keep the same length and order (eight entries each here).
     */
    private String[] froms = new String[]{stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30)};
    /**
     * Values sent for the source language. onLeftItemSelected copies lefts[position] into left.
     */
    private String[] lefts = new String[]{stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30)};
    private ListPopupWindow listPopupWindow1;
    /**
     * Labels for the target-language list, seven entries, paired by index with rights in the same
     * way.
     */
    private String[] tos = new String[]{stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30)};
    private String[] rights = new String[]{stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30), stringDecrypt("", 30)};
    /**
     * Current source and target values read by both translate paths until a list selection
     * replaces them.
     */
    private String left = stringDecrypt("", 30);
    private String right = stringDecrypt("", 30);

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 设置主题色状态条
        com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // The result becomes the status bar color below, so the bar matches the window background.
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        immersionBar.getBarParams().statusBarColor = color;
        // Dark status text is used unless uiMode equals exactly the night-yes plus normal-type
        // combination. Any other value, such as night mode together with a different type bit,
        // counts as light.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        // init applies the settings made above, so every setter has to come before it.
        immersionBar.init();

        // 设置支持的操作栏
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 30));
        binding.ctl.setSubtitle(stringDecrypt("", 30));

        // 设置栏栏图标监听
        binding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));

        ResourcesHelper resourcesHelper = new ResourcesHelper(this.getResources());
        com.google.android.material.shape.EdgeTreatment edgeTreatment1 = new com.google.android.material.shape.EdgeTreatment();
        com.google.android.material.shape.EdgeTreatment edgeTreatment2 = new com.google.android.material.shape.EdgeTreatment();
        com.google.android.material.shape.EdgeTreatment edgeTreatment3 = new com.google.android.material.shape.EdgeTreatment();

        // 定义四个角的形状和大小
        com.google.android.material.shape.CornerTreatment cornerTopLeft;
        com.google.android.material.shape.CornerTreatment cornerTopRight;
        com.google.android.material.shape.CornerTreatment cornerBottomRight;
        com.google.android.material.shape.CornerTreatment cornerBottomLeft;

        //圆角大小
        float cornerSizeTopLeft;
        float cornerSizeTopRight;
        float cornerSizeBottomRight;
        float cornerSizeBottomLeft;

        com.google.android.material.shape.CornerSize topLeftSize;
        com.google.android.material.shape.CornerSize topRightSize;
        com.google.android.material.shape.CornerSize bottomRightSize;
        com.google.android.material.shape.CornerSize bottomLeftSize;

        // All four corners use the same 20 dp radius converted to pixels, so changing only one of
        // these values makes the card asymmetric.
        cornerSizeTopLeft = AppUtils.dp2px(context, 20);
        cornerTopLeft = new com.google.android.material.shape.RoundedCornerTreatment();
        topLeftSize = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerTopLeft, cornerSizeTopLeft);

        cornerSizeTopRight = AppUtils.dp2px(context, 20);
        cornerTopRight = new com.google.android.material.shape.RoundedCornerTreatment();
        topRightSize = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerTopRight, cornerSizeTopRight);

        cornerSizeBottomLeft = AppUtils.dp2px(context, 20);
        cornerBottomLeft = new com.google.android.material.shape.RoundedCornerTreatment();
        bottomLeftSize = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerBottomLeft, cornerSizeBottomLeft);

        cornerSizeBottomRight = AppUtils.dp2px(context, 20);
        cornerBottomRight = new com.google.android.material.shape.RoundedCornerTreatment();
        bottomRightSize = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerBottomRight, cornerSizeBottomRight);

        //形状修改器
        com.google.android.material.shape.ShapeAppearanceModel.Builder builder = com.google.android.material.shape.ShapeAppearanceModel.builder();
        builder.setTopLeftCorner(cornerTopLeft);
        builder.setTopRightCorner(cornerTopRight);
        builder.setBottomRightCorner(cornerBottomRight);
        builder.setBottomLeftCorner(cornerBottomLeft);
        builder.setTopLeftCornerSize(topLeftSize);
        builder.setTopRightCornerSize(topRightSize);
        builder.setBottomRightCornerSize(bottomRightSize);
        builder.setBottomLeftCornerSize(bottomLeftSize);
        // Only the right, bottom and left edges get an explicit EdgeTreatment. The top edge keeps
        // the builder's default.
        builder.setRightEdge(edgeTreatment1);
        builder.setBottomEdge(edgeTreatment2);
        builder.setLeftEdge(edgeTreatment3);

        MaterialShapeDrawable drawable = new MaterialShapeDrawable(builder.build());
        drawable.setFillColor(ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.colorSecondaryContainer, R.color.color_surface_variant)));
        // The drawable becomes the background of binding.linear, with its fill taken from the
        // secondary-container color resolved on the line above.
        ViewCompat.setBackground(binding.linear, drawable);

        // No init listener is passed, so no initialization callback is received. The application
        // context is used so the engine does not hold this activity.
        tts = new TextToSpeech(getApplicationContext(), null);


        binding.fab.setOnClickListener(new ViewClickListener(this, 1));

        binding.textInputLayout.setEndIconOnClickListener(new ViewClickListener(this, 2));

        binding.volume.setOnClickListener(new ViewClickListener(this, 3));

        binding.copy.setOnClickListener(new ViewClickListener(this, 4));

        // The source list is anchored to button1 and backed by froms, so a clicked position
        // indexes both froms and lefts.
        listPopupWindow = new ListPopupWindow(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.text_list_item, froms);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(binding.button1);
        listPopupWindow.setOnItemClickListener(new ItemClickListener(this, 0));
        binding.button1.setOnClickListener(new ViewClickListener(this, 5));
        // The target list repeats the source setup, using tos on button2.
        listPopupWindow1 = new ListPopupWindow(context);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(context, R.layout.text_list_item, tos);
        listPopupWindow1.setAdapter(adapter1);
        listPopupWindow1.setAnchorView(binding.button2);
        listPopupWindow1.setOnItemClickListener(new ItemClickListener(this, 1));
        binding.button2.setOnClickListener(new ViewClickListener(this, 6));


    }

    // 左侧监听菜单项
    private void onLeftItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Closes the pop-up, then shows the chosen label and stores the matching value that later
        // requests send.
        listPopupWindow.dismiss();
        binding.button1.setText(froms[position]);
        left = lefts[position];
    }

    // 左侧列表
    private void showLeftList(View v) {
        listPopupWindow.show();
    }

    // 右侧监听菜单项
    private void onRightItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Mirrors onLeftItemSelected, using tos and rights for the target side.
        listPopupWindow1.dismiss();
        binding.button2.setText(tos[position]);
        right = rights[position];
    }

    // 右侧列表
    private void showRightList(View v) {
        listPopupWindow1.show();
    }

    // 返回事件
    private void onBackClick(View view) {
        onBackPressed();
    }

    // 发音事件
    private void onSpeakClick(View view) {
        // QUEUE_ADD appends to the speech queue, so repeated taps queue the text again instead of
        // restarting it. The result view is read, not the input.
        tts.speak(binding.textview.getText().toString(), TextToSpeech.QUEUE_ADD, null);
    }

    // 复制事件
    private void onCopyClick(View view) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 30));

        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 30), String.valueOf(binding.textview.getText()));

        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
    }

    // 粘贴后翻译事件
    private void onPasteClickTranslateAfterPaste(View view) {
        TextView text = binding.textInputEditText;
        // 判断剪贴板中数据是否有效
        ClipboardManager mClipboardManager =
                (ClipboardManager) context.getSystemService(AppUtils.decodeString(""));
        // The input becomes the first clip item's text when the clipboard has a primary clip with
        // at least one item, otherwise it is cleared. The request below is built in either case.
        text.setText(mClipboardManager != null && mClipboardManager.hasPrimaryClip() && mClipboardManager.getPrimaryClip().getItemCount() > 0 ? mClipboardManager.getPrimaryClip().getItemAt(0).getText() + "" : "");
        AppUtils.onBackClick(context);
        HttpRequest httpRequest = HttpClientProvider.newRequest();
        httpRequest.url = stringDecrypt("", 30);
        httpRequest.addParam(stringDecrypt("", 30), stringDecrypt("", 30));
        // left is sent under two parameter names and right under two more, all taken from the
        // fields at the moment of the click.
        httpRequest.addParam(stringDecrypt("", 30), left);
        httpRequest.addParam(stringDecrypt("", 30), left);
        httpRequest.addParam(stringDecrypt("", 30), right);
        httpRequest.addParam(stringDecrypt("", 30), right);
        // Reads the input again, so it sends the text that was just pasted.
        httpRequest.addParam(stringDecrypt("", 30), String.valueOf(binding.textInputEditText.getText()));
        httpRequest.addParam(stringDecrypt("", 30), stringDecrypt("", 30));

        // Callback flag 1 marks the paste path. The typed path passes 0.
        httpRequest.build().enqueue(new TranslationResponseCallback(this, 1));
    }

    // 翻译事件
    private void onPasteClickTranslate(View view) {
        TextView text = binding.textInputEditText;
        // Empty input shows a toast and returns, so no request goes out. The paste path has no
        // such check.
        if (TextUtils.isEmpty(text.getText())) {
            Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.onBackClick(context);
        HttpRequest httpRequest = HttpClientProvider.newRequest();
        httpRequest.url = stringDecrypt("", 30);
        httpRequest.addParam(stringDecrypt("", 30), stringDecrypt("", 30));
        httpRequest.addParam(stringDecrypt("", 30), left);
        httpRequest.addParam(stringDecrypt("", 30), left);
        httpRequest.addParam(stringDecrypt("", 30), right);
        httpRequest.addParam(stringDecrypt("", 30), right);
        httpRequest.addParam(stringDecrypt("", 30), String.valueOf(binding.textInputEditText.getText()));
        httpRequest.addParam(stringDecrypt("", 30), stringDecrypt("", 30));
        // The parameters are the same as in the paste path, and only the callback flag differs.
        httpRequest.build().enqueue(new TranslationResponseCallback(this, 0));
    }

    // 供监听器分发调用
    public static void callRightItemSelected(TranslationActivity activity, AdapterView view, View view1, int i, long l) {
        activity.onRightItemSelected(view, view1, i, l);
    }

    public static void callShowRightList(TranslationActivity activity, View view) {
        activity.showRightList(view);
    }

    public static void callLeftItemSelected(TranslationActivity activity, AdapterView view, View view1, int i, long l) {
        activity.onLeftItemSelected(view, view1, i, l);
    }

    public static void callBackClick(TranslationActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callPasteClickTranslateAfterPaste(TranslationActivity activity, View view) {
        activity.onPasteClickTranslateAfterPaste(view);
    }

    public static void callPasteClickTranslate(TranslationActivity activity, View view) {
        activity.onPasteClickTranslate(view);
    }

    public static void callShowLeftList(TranslationActivity activity, View view) {
        activity.showLeftList(view);
    }

    public static void callCopyClick(TranslationActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void callSpeakClick(TranslationActivity activity, View view) {
        activity.onSpeakClick(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech still playing once the activity is destroyed.
        tts.stop();
    }

    /**
     * Turns a character string into text. Each pair of characters becomes one byte, and the bytes
     * are then unchained with XOR using a key derived from version. Every call here passes 30.
     */
    public static String stringDecrypt(String encrypted, int version) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored. For example,
            // six characters give three bytes.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bs = new byte[length];
            // 十六进制字符转换成字节
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // The high nibble is the first character's position in the lookup string shifted
                // left by 4, and the low nibble is the second character's position, joined with
                // OR.
                int high = "".indexOf(chars[pos]) << 4;
                bs[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            //密钥异或
            byte key = (byte) (version ^ 0x69);
            // The first byte is undone with a fixed constant only. Every later byte also uses key.
            byte last = (byte) (bs[0] ^ 0x47);
            bs[0] = last;
            for (int i = 1; i < length; i++) {
                // Each output equals the previous output XOR the input byte XOR key, so each byte
                // depends on all earlier ones. For inputs a and b, out0 = a^0x47 and out1 =
                // out0^b^key.
                last = (byte) (last ^ bs[i] ^ key);
                bs[i] = last;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
