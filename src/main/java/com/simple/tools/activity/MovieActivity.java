/*
 * Shows a tabbed pager of MovieFragment pages, one for each of six fixed strings, plus a toolbar
 * search icon that opens MovieSearchActivity. initActivity styles the bars and toolbar, then
 * builds titles and fragments on a single-thread executor. loadTitles fills both lists and posts
 * setupViewPager to the UI thread, which attaches the adapter and a TabLayoutMediator. Each
 * fragment gets a substring cut from its title under one bundle key, while its tab label is cut
 * from the same title with different bounds. The titles and fragments lists are written by the
 * background task and later read on the UI thread.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCgwBinding;
import com.simple.tools.fragment.MovieFragment;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import theme.ThemeColors;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class MovieActivity extends BaseActivity<ActivityCgwBinding> {
    private ArrayList<HashMap<String, Object>> listmap;
    /**
     * Index i holds the page built from titles entry i, so this order sets both page and tab
     * positions.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public MovieActivity() {
        this.listmap = new ArrayList<>();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.ic_blue_grey_50tai);
        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
        immersionBar.init();
        //bind
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt((""), 71));
        binding.ctl.setSubtitle(stringDecrypt((""), 71));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        //get data
        Executors.newSingleThreadExecutor().execute(this::loadTitles);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }


    private void setupViewPager() {
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(MovieActivity.this, fragments);
        // Up to three pages on each side of the current one stay alive; from page 0, pages 1 to 3
        // are kept.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPager2Adapter);
        // The mediator labels each tab the adapter reports, so it is attached only after the
        // adapter is set and titles is full.
        new TabLayoutMediator(binding.tab, binding.viewPager, this::bindTabTitle).attach();
    }

    private void bindTabTitle(TabLayout.Tab em, int position) {
        // titles.get(position) is safe because titles and fragments are filled together, so titles
        // has at least as many entries as there are pages.
        em.setText(CommonUtils.substringBetween(titles.get(position), "", stringDecrypt((""), 71)));
    }

    private void loadTitles() {
        // These six entries set how many fragments, pages and tabs exist.
        titles.add(stringDecrypt((""), 71));
        titles.add(stringDecrypt((""), 71));
        titles.add(stringDecrypt((""), 71));
        titles.add(stringDecrypt((""), 71));
        titles.add(stringDecrypt((""), 71));
        titles.add(stringDecrypt((""), 71));
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            // The bundle key and the start bound both come from stringDecrypt; the fragment reads
            // its argument under that key.
            bundle.putString(stringDecrypt((""), 71), CommonUtils.substringBetween(titles.get(i), stringDecrypt((""), 71), ""));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Both lists are complete before this post, so the UI thread only reads them afterwards.
        runOnUiThread(this::setupViewPager);
    }

    // Each character pair maps to one byte through its alphabet indices; the bytes are then unchained with XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Integer division means an odd-length input drops its last character.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[len];
            for (int i1 = 0; i1 < len; i1++) {
                int pos = i1 * 2;
                data[i1] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For the key 71 used in this class the key byte is 0x47 ^ 0x4E = 0x09; the first byte
            // gets the fixed XOR 93 instead.
            byte tb = (byte) (i ^ 78);
            data[0] = (byte) (data[0] ^ 93);
            for (int i12 = 1; i12 < len; i12++) {
                // Each byte is XORed with its neighbour after that neighbour has already been
                // decoded, so the loop must run upward from index 1.
                data[i12] = (byte) (data[i12] ^ data[i12 - 1]);
                data[i12] = (byte) (data[i12] ^ tb);
            }
            return new String(data, (""));
        } catch (Exception e) {
            // Any exception is logged and replaced by the fallback string, so callers always get a
            // String back.
            e.printStackTrace();
            return ("");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected tests, and the item always shows as a
        // toolbar icon.
        menu.add(0, 0, 0, stringDecrypt((""), 71)).setIcon(R.drawable.ic_search_light).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 starts the search screen and still reaches the superclass call; any other id, such
        // as the home button, goes only to super.
        if (item.getItemId() == 0)
            startActivity(new Intent(context, MovieSearchActivity.class));

        return super.onOptionsItemSelected(item);
    }
}
