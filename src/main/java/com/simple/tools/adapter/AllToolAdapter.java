/*
 * Lists tool groups as cards, each with a title, subtitle, icon, an item count and one chip per
 * tool name split from a single entry. Each chip gets a ChipClickListener, and dispatchChipClick
 * is the public static entry into handleChipClick. That method matches the chip text against a
 * series of keywords. On a match it launches an activity through ActivityLauncher, starts an
 * external component by explicit name, or sends an HTTP request whose result goes to a
 * MessageCallback. The static helper turns a character-pair string into bytes and reverses a
 * chained XOR to produce the keys and labels used here.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.TextHelpers;
import com.google.android.material.chip.Chip;
import com.simple.music.activity.MusicSearchActivity;
import com.simple.music.notification.ActivityLauncher;
import com.simple.tools.R;
import com.simple.tools.activity.AbbreviationActivity;
import com.simple.tools.activity.AvatarOneActivity;
import com.simple.tools.activity.Base64Activity;
import com.simple.tools.activity.CompassActivity;
import com.simple.tools.activity.DayReadActivity;
import com.simple.tools.activity.DrawActivity;
import com.simple.tools.activity.HandwritingPictureActivity;
import com.simple.tools.activity.HistoryActivity;
import com.simple.tools.activity.IptvActivity;
import com.simple.tools.activity.LedActivity;
import com.simple.tools.activity.LengthActivity;
import com.simple.tools.activity.LevelActivity;
import com.simple.tools.activity.MorseActivity;
import com.simple.tools.activity.MovieSearchActivity;
import com.simple.tools.activity.NewsActivity;
import com.simple.tools.activity.PictureColorActivity;
import com.simple.tools.activity.PictureCompressActivity;
import com.simple.tools.activity.PictureNineActivity;
import com.simple.tools.activity.PictureUrlActivity;
import com.simple.tools.activity.PlacardActivity;
import com.simple.tools.activity.Rc4Activity;
import com.simple.tools.activity.RulerActivity;
import com.simple.tools.activity.ScreenActivity;
import com.simple.tools.activity.SgameInfoActivity;
import com.simple.tools.activity.SgamePictureActivity;
import com.simple.tools.activity.SgameQueryActivity;
import com.simple.tools.activity.SpecialTextActivity;
import com.simple.tools.activity.TextReplaceActivity;
import com.simple.tools.activity.TimeActivity;
import com.simple.tools.activity.TranslationActivity;
import com.simple.tools.activity.VolumeActivity;
import com.simple.tools.activity.WallpaperOneActivity;
import com.simple.tools.activity.WallpaperSearchActivity;
import com.simple.tools.activity.WebCodeActivity;
import com.simple.tools.activity.WordBoardActivity;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemAllToolBinding;
import com.simple.tools.utils.CommonUtils;
import com.simple.tools.utils.MessageCallback;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;
import listener.ChipClickListener;

public class AllToolAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AllToolAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Every row uses the same ItemAllToolBinding layout regardless of view type.
        return ItemAllToolBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position itself is returned as the view type, so no two rows share a type value;
        // onBindView still treats every type the same way.
        return position;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> items) {
        ItemAllToolBinding binding = (ItemAllToolBinding) viewBinding;
        binding.oneTitle.setText(String.valueOf(item.get(stringDecrypt("", 4))));
        binding.oneSubTitle.setText(String.valueOf(item.get(stringDecrypt("", 4))));
        binding.oneIcon.setImageDrawable((Drawable) item.get(stringDecrypt("", 4)));
        // The count shown is the number of parts the entry splits into, followed by a suffix
        // string; an entry without the separator still splits into one part and shows 1.
        binding.oneText.setText(String.valueOf(item.get(stringDecrypt("", 4))).split(stringDecrypt("", 4)).length + stringDecrypt("", 4));

        // Cleared first because the same item view can be bound again, and otherwise chips from an
        // earlier bind would stay alongside the new ones.
        binding.oneGroup.removeAllViews();
        for (String chipText : String.valueOf(item.get(stringDecrypt("", 4))).split(stringDecrypt("", 4))) {
            // The adapter's context is cast to Activity to get its LayoutInflater, so that context
            // must be an Activity or this cast throws. Inflating with attachToRoot false and
            // adding the chip afterwards lets it take layout params from oneGroup.
            Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip_weight, binding.oneGroup, false);
            chip.setText(chipText);
            // Each chip gets its own listener built with this adapter and the chip, so a tap can
            // be traced back to the chip whose text is matched.
            chip.setOnClickListener(new ChipClickListener(8, this, chip));
            binding.oneGroup.addView(chip);
        }
    }

    /**
     * 按钮点击监听事件
     *
     * @param chip 被点击的按钮
     * @param view 被点击的视图
     */
    private void handleChipClick(Chip chip, View view) {
        // Every keyword check is a separate if rather than an else-if. A title containing two
        // keywords therefore runs both actions, in top-to-bottom order, and a title containing
        // none does nothing.
        Context audit = context;
        String title = String.valueOf(chip.getText());

        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到尺子界面
            ActivityLauncher.launch(audit,RulerActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到指南针界面
            ActivityLauncher.launch(audit,CompassActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到水平仪界面
            ActivityLauncher.launch(audit,LevelActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到灯界面
            ActivityLauncher.launch(audit,LedActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到屏幕留言板界面
            ActivityLauncher.launch(audit,WordBoardActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到时钟界面
            ActivityLauncher.launch(audit,TimeActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到画画板界面
            ActivityLauncher.launch(audit,DrawActivity.class);

        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到新闻界面
            ActivityLauncher.launch(audit,NewsActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到翻译界面
            ActivityLauncher.launch(audit,TranslationActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到历史界面
            ActivityLauncher.launch(audit,HistoryActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到每日一读界面
            ActivityLauncher.launch(audit,DayReadActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到电视界面
            ActivityLauncher.launch(audit,IptvActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 打开外部组件
            try {
                Intent intent = new Intent();
                // The component is named explicitly by package and class. If it is not installed,
                // startActivity throws ActivityNotFoundException, which is caught and only
                // printed, so the tap has no visible effect.
                intent.setComponent(new ComponentName(TextHelpers.decodeString(""), TextHelpers.decodeString("")));
                audit.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到屏幕界面
            ActivityLauncher.launch(audit,ScreenActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) {
            ActivityLauncher.launch(audit,WallpaperOneActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) {
            ActivityLauncher.launch(audit,AvatarOneActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到游戏图片界面
            ActivityLauncher.launch(audit,SgamePictureActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到游戏信息界面
            ActivityLauncher.launch(audit,SgameInfoActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到图片链接界面
            ActivityLauncher.launch(audit,PictureUrlActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到海报界面
            ActivityLauncher.launch(audit,PlacardActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到图片压缩界面
            ActivityLauncher.launch(audit,PictureCompressActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到图片颜色界面
            ActivityLauncher.launch(audit,PictureColorActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到九宫格图片界面
            ActivityLauncher.launch(audit,PictureNineActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转到手写图片界面
            ActivityLauncher.launch(audit,HandwritingPictureActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转搜歌页面
            ActivityLauncher.launch(audit,MusicSearchActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转搜片页面
            ActivityLauncher.launch(audit,MovieSearchActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转搜图页面
            ActivityLauncher.launch(audit,WallpaperSearchActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转缩略语搜索页面
            ActivityLauncher.launch(audit,AbbreviationActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转游戏查询页面
            ActivityLauncher.launch(audit,SgameQueryActivity.class);
        }
        // Each of the three request branches is skipped while CommonUtils.isLoading() reports
        // true, so a tap during a load in progress starts no new request; CommonUtils.load is
        // called before the request is built.
        if (title.contains(TextHelpers.decodeString("")) && !CommonUtils.isLoading()) {
            CommonUtils.load(audit);
            // 执行异步请求
            HttpRequest request = new HttpRequest();
            // The request sends the device's default WebView user agent in a header, read through
            // WebSettings.getDefaultUserAgent with the same context.
            request.url = TextHelpers.decodeString("");
            request.addHeader(TextHelpers.decodeString(""), WebSettings.getDefaultUserAgent(audit));
            // enqueue runs the call asynchronously and hands the result to MessageCallback. Apart
            // from the URL, the integer passed here (1, with 0 and 2 in the next branches) is the
            // only thing that differs between the three requests.
            request.execute().enqueue(new MessageCallback(audit, 1));
        }
        if (title.contains(TextHelpers.decodeString(""))
                && !CommonUtils.isLoading()) {
            CommonUtils.load(audit);
            // 执行异步请求
            HttpRequest request = new HttpRequest();
            request.url = TextHelpers.decodeString("");
            request.addHeader(TextHelpers.decodeString(""), WebSettings.getDefaultUserAgent(audit));
            request.execute().enqueue(new MessageCallback(audit, 0));
        }
        if (title.contains(TextHelpers.decodeString("")) && !CommonUtils.isLoading()) {
            CommonUtils.load(audit);
            // 执行异步请求
            HttpRequest request = new HttpRequest();
            request.url = TextHelpers.decodeString("");
            request.addHeader(TextHelpers.decodeString(""), WebSettings.getDefaultUserAgent(audit));
            request.execute().enqueue(new MessageCallback(audit, 2));
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转网站源码界面
            ActivityLauncher.launch(audit,WebCodeActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转文本替换界面
            ActivityLauncher.launch(audit,TextReplaceActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转摩斯电码界面
            ActivityLauncher.launch(audit,MorseActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转RC4加密界面
            ActivityLauncher.launch(audit,Rc4Activity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转Base64界面
            ActivityLauncher.launch(audit,Base64Activity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转长度换算界面
            ActivityLauncher.launch(audit,LengthActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转体积换算界面
            ActivityLauncher.launch(audit,VolumeActivity.class);
        }
        if (title.contains(TextHelpers.decodeString(""))) { // 跳转特殊文字界面
            ActivityLauncher.launch(audit,SpecialTextActivity.class);
        }


    }

    // 供按钮点击监听器调用
    public static void dispatchChipClick(AllToolAdapter adapter, Chip chip, View view) {
        // Static bridge so code outside the adapter can reach the private handler, passing the
        // chip and view through unchanged.
        adapter.handleChipClick(chip, view);
    }

    public static String stringDecrypt(String data, int key) {
        try {
            // Each pair of characters becomes one byte: the index of the first character in a
            // lookup string is shifted left 4 bits and ORed with the index of the second. A
            // trailing odd character is dropped by the integer division.
            int len = data.length() / 2;
            // 两个字符表示一个字节，所以字节数组长度是字符串长度除以 2
            byte[] bytes = new byte[len];
            char[] chars = data.toCharArray();
            for (int i = 0; i < len; i++)
                bytes[i] = (byte)
                        (("" // 遍历字符串，每次取两位字符
                                .indexOf(chars[i * 2]) << 4)
                                | "".indexOf(chars[i * 2 + 1]));
            // 后续字节的异或值由参数决定
            byte s = (byte) (key ^ 0x55);
            // With key 4 the chained value s is 4 ^ 0x55 = 0x51, and the first byte is XORed with
            // 0x74. Raw bytes 0x10, 0x20 become 0x10 ^ 0x74 = 0x64 and then 0x20 ^ 0x64 ^ 0x51 =
            // 0x15, each byte using the previous, already transformed byte.
            bytes[0] = (byte) (bytes[0] ^ 0x74);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ s);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during parsing or String construction is printed, and the method returns
        // an empty string rather than throwing.
        return "";
    }
}
