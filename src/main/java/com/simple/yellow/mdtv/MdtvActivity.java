/*
 * Hosts three fragments in a ViewPager2 whose swiping is disabled, so pages change only through
 * the bottom navigation. initActivity sets up an immersive status bar, the toolbar and the pager,
 * and attaches listeners built with numeric codes and this activity. The public static methods
 * expose the private back and bottom-navigation handlers outside the class. A search action in the
 * options menu opens MdtvSearchActivity.
 */
package com.simple.yellow.mdtv;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.activity.FragmentActionListener;
import com.simple.tools.activity.ToolItemClickListener;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMdtvBinding;

import java.util.ArrayList;

public class MdtvActivity extends BaseActivity<ActivityMdtvBinding> {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void onNavigationClick(MdtvActivity activity, View v) {
        activity.navigateBack(v);
    }

    public static boolean onBottomNavItemSelected(MdtvActivity activity, MenuItem item) {
        return activity.selectBottomNavItem(item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 0x21 is night mode combined with the normal UI type; only that exact value gets light
        // status-bar text and nav icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 0x18));
        binding.toolbar.setSubtitle(stringDecrypt("", 0x18));
        setSupportActionBar(binding.toolbar);
        // FragmentActionListener receives the code 23 and this activity; the back arrow ends in
        // navigateBack through onNavigationClick.
        binding.toolbar.setNavigationOnClickListener(new FragmentActionListener(23, this));
        fragments = new ArrayList<>();
        fragments.add(new MdtvOneFragment());
        fragments.add(new MdtvTwoFragment());
        fragments.add(new MdtvThreeFragment());
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
        // A limit equal to the fragment count keeps all three pages created, so switching tabs
        // does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPager2Adapter);
        binding.viewpager.setUserInputEnabled(false);
        binding.bottomNavigation.setOnItemSelectedListener(new ToolItemClickListener(0x1b, this));
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Maps each menu id to a fixed page index; an unknown id changes nothing, but true is still
     * returned so the item is shown as selected.
     */
    private boolean selectBottomNavItem(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.fragment_1) {
            binding.viewpager.setCurrentItem(0);
        }
        if (itemId == R.id.fragment_2) {
            binding.viewpager.setCurrentItem(1);
        }
        if (itemId == R.id.fragment_3) {
            binding.viewpager.setCurrentItem(2);
        }
        return true;
    }

    /**
     * Same pair-to-byte and chained-XOR scheme as in RotatePan, except that the first byte is
     * XORed with 115 and the key is byteLen XOR 25. Errors are logged and yield an empty string.
     */
    public static String stringDecrypt(String data, int byteLen) {
        try {
            int i, len;
            len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[len];
            String main = "";
            for (i = 0; i < len; i++) {
                bytes[i] = (byte) ((main.indexOf(chars[i * 2]) << 4) | (main.indexOf(chars[i * 2 + 1])));
            }
            byte k = (byte) (byteLen ^ 25);
            byte c0;
            String sub = "";
            c0 = (byte) (bytes[0] ^ 115);
            bytes[0] = c0;
            for (i = 1; i < len; i++) {
                c0 = (byte) ((c0 ^ bytes[i]) ^ k);
                bytes[i] = c0;
            }
            return new String(bytes, sub);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected checks; 2 is SHOW_AS_ACTION_ALWAYS, keeping
        // the search icon in the toolbar.
        menu.add(0, 0, 0, stringDecrypt("", 0x18)).setIcon(R.drawable.ic_search_tag).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            startActivity(new Intent(context, MdtvSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
