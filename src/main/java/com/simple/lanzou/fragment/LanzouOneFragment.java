/*
 * Builds a screen from the static map StartActivity.peizhi: a toolbar title with a download menu
 * entry, a notice card, a banner, and a tab strip over a ViewPager2. The banner and tab data are
 * each made by serializing a peizhi value to JSON and parsing it back as a list of maps. Each tab
 * entry becomes an InformFragment whose arguments carry that entry's nested list as JSON. The
 * fragments and titles lists are filled in the same loop, so index i matches across them when the
 * tab mediator asks for labels. As the app bar collapses, the header fades.
 */
package com.simple.lanzou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.adapter.BannerAdapter;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentLanzouOneBinding;
import com.simple.tools.utils.TextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class LanzouOneFragment extends BaseFragment<FragmentLanzouOneBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Pages for the ViewPager2, in tab order, kept parallel to titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, one per fragment at the same index, read by applyTitle.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * The parsed tab entries; each entry yields one fragment and one title.
     */
    private ArrayList<HashMap<String, Object>> inform = new ArrayList<>();

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle bundle, FragmentLanzouOneBinding viewBinding, FragmentActivity activity) {
        viewBinding.toolbar.setTitle(stringDecrypt("", 72));
        viewBinding.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(item));
        // Every change in the app bar offset recomputes the header alpha through applyOffset.
        viewBinding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> applyOffset(viewBinding, appBarLayout, verticalOffset));

        // String.valueOf shows a missing notice value as "null" instead of failing.
        viewBinding.noticeContent.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 72))));
        viewBinding.noticeCard.setOnClickListener(v -> openNotice(v));

        // Round-tripping through toJson and fromJson turns whatever object the config holds into a
        // typed list of maps.
        ArrayList<HashMap<String, Object>> bannerData = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        ArrayList<TextHolder> bannerList = new ArrayList<>();
        // Each banner entry becomes a TextHolder whose four text fields are read using keys
        // decoded in this class.
        for (int j = 0; j < bannerData.size(); j++) {
            TextHolder obj = new TextHolder();
            obj.text1 = String.valueOf(bannerData.get(j).get(stringDecrypt("", 72)));
            obj.text4 = String.valueOf(bannerData.get(j).get(stringDecrypt("", 72)));
            obj.text3 = String.valueOf(bannerData.get(j).get(stringDecrypt("", 72)));
            obj.text2 = String.valueOf(bannerData.get(j).get(stringDecrypt("", 72)));
            bannerList.add(obj);
            viewBinding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(bannerList);
        }
        inform = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        for (int i = 0; i < inform.size(); i++) {
            Bundle lanzouACBundle = new Bundle();
            // The entry's nested value is serialized again, so the child fragment can parse it
            // back from a plain string argument.
            lanzouACBundle.putString(stringDecrypt("", 72), GsonFactory.getSingletonGson().toJson(inform.get(i).get(stringDecrypt("", 72))));
            Fragment lanzouACFragment = new InformFragment();
            lanzouACFragment.setArguments(lanzouACBundle);
            fragments.add(lanzouACFragment);
            titles.add(String.valueOf(inform.get(i).get(stringDecrypt("", 72))));
        }
        // The adapter gets the fragments in the order they were built, so each tab position maps
        // to its fragment by index.
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        viewBinding.viewPager.setAdapter(viewPager2Adapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        // attach() links the tabs to the pages and calls applyTitle for each tab position to label
        // it.
        new TabLayoutMediator(viewBinding.tab, viewBinding.viewPager, (tab, position) -> applyTitle(tab, position)).attach();

    }
    void applyTitle(TabLayout.Tab holder, int position) {
        // Titles has one entry per fragment, so position stays in range for every tab the mediator
        // creates.
        holder.setText(titles.get(position));
    }

    boolean handleMenuItem(MenuItem item) {
        // Only the download item opens a screen. The method returns false for every item, so no
        // click is reported as consumed.
        if (item.getItemId() == R.id.download) context.startActivity(new Intent(context, DownloadActivity.class));
        return false;
    }

    /**
     * Public static entry point that forwards to applyOffset for callers that hold a binding.
     */
    public static void onOffsetChanged(FragmentLanzouOneBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        applyOffset(binding, appBarLayout, verticalOffset);
    }

    // Fades the header out while the app bar collapses
    private static void applyOffset(FragmentLanzouOneBinding binding, AppBarLayout appBarLayout, int verticalOffset) {
        // Worked example: with a scroll range of 200 and an offset of -100, offset is 0.5 and
        // alpha is 1 - 0.6 = 0.4. Because of the 1.2 factor, alpha reaches 0 once 5/6 of the
        // range, about 167, has been scrolled.
        float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        binding.haderLayout.setAlpha(1.0f - offset * 1.2f);
    }

    private void openNotice(View v) {
        // Opens BrowserActivity, passing a peizhi value as a string extra.
        Intent postintent = new Intent(context, BrowserActivity.class);
        postintent.putExtra(stringDecrypt("", 72), String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 72))));
        context.startActivity(postintent);
    }
    // Decodes a hex-encoded, xor-chained string with the given key
    public static String stringDecrypt(String str, int key) {
        // Uses the same decoding steps as the other classes, with the constants 0x58 and 0x6c. For
        // key 72, dk = 72 ^ 0x6c = 36. Any exception is printed and an empty string is returned.
        try {
            int len = str.length() / 2;
            char[] strChar = str.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(strChar[i * 2]) << 4) | "".indexOf(strChar[i * 2 + 1]));
            }
            bytes[0] ^= 0x58;
            byte dk = (byte) (key ^ 0x6c);
            for (int i = 1; i < len; i++) {
                bytes[i] ^= bytes[i - 1] ^ dk;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
