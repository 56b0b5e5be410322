/*
 * Sets up the home screen: a toolbar, a header that fades as the app bar collapses, a banner, a
 * notice card and a news card. onInitView wires the listeners, reads the notice text from the
 * shared StartActivity.peizhi map and starts background work on a new executor. fillNotices turns
 * a configured list into TextHolder items and posts them to the UI thread for the banner.
 * getDayNew sends an asynchronous request whose reply goes to DayNewCallback, which holds this
 * fragment. The public static methods forward to private ones so that outside listener objects can
 * call them.
 */
package com.simple.tools.fragment;

import com.simple.tools.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.BannerAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentHomeOneBinding;
import com.simple.tools.utils.TextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import listeners.NavigationClickListener;

public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {
    private void getDayNew() {
        // enqueue runs the request off the calling thread, and the fragment is passed to the
        // callback.
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 8), null, null)
                .enqueue(new DayNewCallback(this));
    }

    private void fillNotices(FragmentHomeOneBinding binding) {
        // The config value is serialized and parsed again to turn it into a list of string-keyed
        // maps.
        ArrayList<HashMap<String, Object>> lst = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 8))), new HomeOneFragment$1().getType());
        ArrayList<TextHolder> textList = new ArrayList<>();
        // Each map fills the four text fields of one TextHolder, and the items keep the order of
        // the list.
        for (int i = 0; i < lst.size(); i++) {
            TextHolder textHolder4 = new TextHolder();
            textHolder4.text4 = String.valueOf(lst.get(i).get(stringDecrypt("", 8)));
            textHolder4.text3 = String.valueOf(lst.get(i).get(stringDecrypt("", 8)));
            textHolder4.text2 = String.valueOf(lst.get(i).get(stringDecrypt("", 8)));
            textHolder4.text1 = String.valueOf(lst.get(i).get(stringDecrypt("", 8)));
            textList.add(textHolder4);
        }
        // The finished list is posted to the main thread, since banner views may only change
        // there.
        context.runOnUiThread(new com.google.android.exoplayer2.audio.DeferredCall(this, binding, textList, 8));
    }

    public static void setupBanner(HomeOneFragment fragment, FragmentHomeOneBinding binding, List textList) {
        fragment.applyBanner(binding, textList);
    }

    public static void onNoOpClick(View view) {
        noOp(view);
    }

    public static void loadNotices(HomeOneFragment fragment, FragmentHomeOneBinding binding) {
        fragment.fillNotices(binding);
    }

    public static void openNewsPage(HomeOneFragment fragment, View view) {
        fragment.startNewsPage(view);
    }

    public static void openNoticeLink(HomeOneFragment fragment, View view) {
        fragment.startNoticePage(view);
    }

    public static boolean onMenuItemClick(HomeOneFragment fragment, MenuItem item) {
        return fragment.handleMenuItemClick(item);
    }

    public static void onAppBarOffset(FragmentHomeOneBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        updateHeaderAlpha(binding, appBarLayout, verticalOffset);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeOneBinding binding, FragmentActivity context) {
        binding.toolbar.setTitle(stringDecrypt("", 8));
        // The menu, app-bar offset, background load and card listeners are all installed before
        // the news request starts last.
        binding.toolbar.setOnMenuItemClickListener(new ViewActionDispatcher(17, this));
        binding.appbar.addOnOffsetChangedListener(new com.simple.lanzou.AppBarOffsetListener(3, binding));
        Executors.newSingleThreadExecutor().execute(new androidx.constraintlayout.motion.widget.ResponseStep(19, this, binding));
        binding.newCard.setOnClickListener(new HomeOneClickListener(this, 0));
        binding.noticeCard.setOnClickListener(new HomeOneClickListener(this, 1));
        // String.valueOf turns a missing value into the text "null" rather than throwing.
        binding.noticeContent.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 8))));
        binding.yjfk.setOnClickListener(new NavigationClickListener(6));
        getDayNew();
    }

    private boolean handleMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.download_home) {
            context.startActivity(new Intent(context, DownloadActivity.class));
        }
        // Returns false for every item, so the click is never reported as handled.
        return false;
    }

    @Override
    public void lazyLoad() {
    }

    // Fades the header out as the app bar collapses
    private static void updateHeaderAlpha(FragmentHomeOneBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        // For example, with a scroll range of 200 and an offset of -100 the ratio is 0.5, giving
        // alpha 1 - 0.6 = 0.4. The 1.2 factor brings the alpha to 0 at about 83% of the range. A
        // scroll range of 0 makes the division NaN at offset 0.
        float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        binding.haderLayout.setAlpha(1.0F - (alpha * 1.2F));
    }

    private void applyBanner(FragmentHomeOneBinding binding, List textList) {
        // The banner is tied to this fragment's lifecycle and built from the raw TextHolder list.
        binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(textList);
    }

    private void startNewsPage(View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 8), stringDecrypt("", 8));
        context.startActivity(intent);
    }

    private void startNoticePage(View view) {
        // Opens the browser only when the configured value is non-empty as text, passing it as an
        // extra.
        if (!TextUtils.isEmpty(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 8))))) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 8), String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 8))));
            context.startActivity(intent);
        }
    }

    private static void noOp(View view) {
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String hex, int key) {
        try {
            // Each pair of characters becomes one byte; a trailing odd character is ignored. With
            // fewer than two characters len is 0, and b[0] below throws, which is caught.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                b[i] = (byte) (high | low);
            }
            // For example, a key of 8 gives 0x08 ^ 0x40 = 0x48.
            byte keyByte = (byte) (key ^ 0x40);
            b[0] = (byte) (b[0] ^ 0x60);
            for (int i = 1; i < len; i++) {
                // b[i - 1] is already decoded when it is used, so each byte chains on its decoded
                // predecessor.
                b[i] = (byte) (b[i] ^ b[i - 1] ^ keyByte);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
