/*
 * Parses the response body of a query screen and shows it on the screen chosen by kind, casting
 * the stored activity to that screen's type. The loading dialog is dismissed on both success and
 * failure. Most kinds parse the body into a map and show one field from it. Kind 0 and the default
 * kind cut a cover address out of the body between two markers and hand it to Glide. Only
 * JsonSyntaxException and NullPointerException are caught, so a kind paired with the wrong
 * activity type throws ClassCastException out of onSuccess.
 */
package com.simple.tools.activity;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityBilibiliCoverBinding;
import com.simple.tools.databinding.ActivityBuyerWeifareBinding;
import com.simple.tools.databinding.ActivityIdiomBinding;
import com.simple.tools.databinding.ActivityPhoneAttributionBinding;
import com.simple.tools.databinding.ActivityQqBindingBinding;
import com.simple.tools.databinding.ActivityRandomBeautiesBinding;
import com.simple.tools.databinding.ActivityWechatCoverBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

/**
 * 查询类页面的请求回调（合并的 lambda），按 kind 把返回内容显示到对应页面：
 * 0 哔哩哔哩封面，1 买家福利图片，2 成语，4 手机归属地，5 QQ 查询，6 随机视频，10 公众号封面。
 * 字段名与页面一样是隐藏字符串，取自各页面的 stringDecrypt。
 */
public final class ResponseCallback extends BodyReader {

    public final Object activity;
    /**
     * Kinds 3, 7, 8, 9 and any other value missing from the switch fall into the default branch
     * and are treated as a WechatCoverActivity.
     */
    public final int kind;

    public ResponseCallback(Object activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(int code, Object result) {
        // In the JSON kinds a null body makes Gson return null, so the following map lookup throws
        // a NullPointerException, which the catch below absorbs.
        String body = (String) result;
        // 先关闭加载框，解析失败时也能关闭
        CommonUtils.loadingDialog.dismiss();
        try {
            switch (kind) {
                case 0: {
                    // 视频页面中封面图片的地址
                    BilibiliCoverActivity a = (BilibiliCoverActivity) activity;
                    String cover = CommonUtils.substringBetween(body, BilibiliCoverActivity.stringDecrypt("", 0x18), BilibiliCoverActivity.stringDecrypt("", 0x18));
                    Glide.with(a.context).load(cover).into(a.binding.img);
                    break;
                }
                case 1: {
                    BuyerWelfareActivity a = (BuyerWelfareActivity) activity;
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new BuyerWelfareActivity$1$1().getType());
                    // String.valueOf turns a missing field into the text "null", and Glide is then
                    // asked to load that text instead of the call failing.
                    Glide.with(a.context).load(String.valueOf(map.get(BuyerWelfareActivity.stringDecrypt("", 84)))).into(a.binding.img);
                    break;
                }
                case 2: {
                    IdiomActivity a = (IdiomActivity) activity;
                    ActivityIdiomBinding b = a.binding;
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new IdiomActivity$1$1().getType());
                    // 七个字段依次显示在七行文字中
                    for (TextView view : new TextView[]{b.textview1, b.textview2, b.textview3, b.textview4, b.textview5, b.textview6, b.textview7}) {
                        view.setText(String.valueOf(map.get(IdiomActivity.stringDecrypt("", 101))));
                    }
                    break;
                }
                case 4: {
                    PhoneAttributionActivity a = (PhoneAttributionActivity) activity;
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new PhoneAttributionMapTypeToken().getType());
                    // 外层取出数据对象，再转为 map 读归属地
                    HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(PhoneAttributionActivity.stringDecrypt("", 81))), new PhoneAttributionMapTypeToken2().getType());
                    // If the outer key is missing, toJson(null) gives "null", the second parse
                    // yields null, and this line throws a NullPointerException that is caught,
                    // leaving the text view unchanged.
                    a.binding.textview.setText(String.valueOf(data.get(PhoneAttributionActivity.stringDecrypt("", 81))));
                    break;
                }
                case 5: {
                    QqBindingActivity a = (QqBindingActivity) activity;
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // A missing field is shown as the literal text "null" rather than being left
                    // blank.
                    a.binding.textview.setText(String.valueOf(map.get(QqBindingActivity.stringDecrypt("", 37))));
                    break;
                }
                case 6: {
                    RandomBeautiesActivity a = (RandomBeautiesActivity) activity;
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new RandomBeautiesActivity$1$1().getType());
                    String url = String.valueOf(map.get(RandomBeautiesActivity.stringDecrypt("", 64)));
                    // The address is stored on the activity first and then set on the player, and
                    // playback starts only after setUrl.
                    RandomBeautiesActivity.setVideoUrl(a, url);
                    a.binding.videoview.setUrl(url);
                    a.binding.videoview.start();
                    break;
                }
                default: {
                    // 文章页面中封面图片的地址
                    WechatCoverActivity a = (WechatCoverActivity) activity;
                    // This uses the same marker extraction as kind 0, called with 8 instead of
                    // 0x18.
                    String cover = CommonUtils.substringBetween(body, WechatCoverActivity.stringDecrypt("", 8), WechatCoverActivity.stringDecrypt("", 8));
                    Glide.with(a.context).load(cover).into(a.binding.img);
                    break;
                }
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            // Caught errors are only logged; the screen keeps what it showed before, and the
            // dialog is already closed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failure only closes the dialog; no result or error text reaches the screen.
        CommonUtils.loadingDialog.dismiss();
    }
}
