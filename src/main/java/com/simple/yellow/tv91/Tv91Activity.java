/*
 * Hosts three pages in a ViewPager2 that the bottom navigation bar switches between, under an
 * immersive toolbar with a back button. initActivity sets up the status and navigation bars, then
 * the toolbar and its back handling, then builds the page list and adapter. The public static
 * dispatchers let separate listener objects reach the private back and page-selection handlers.
 */
package com.simple.yellow.tv91;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.activity.ToolbarBackListener;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMdtvBinding;
import com.simple.yellow.mdtv.BottomNavigationListener;
import com.simple.yellow.mdtv.MdtvThreeFragment;

import java.util.ArrayList;

public class Tv91Activity extends BaseActivity<ActivityMdtvBinding> {
    /**
     * Page fragments in the order the pager shows them; indexes 0 to 2 are the ones selectPage
     * maps the three menu ids to.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void dispatchBackClick(Tv91Activity activity, View view) {
        activity.onBackClicked(view);
    }

    public static boolean dispatchSelectPage(Tv91Activity activity, MenuItem item) {
        return activity.selectPage(item);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle extras) {
        ImmersionBar with = ImmersionBar.with(this);
        
        with.transparentStatusBar();
        
        with.titleBar(binding.toolbar);
        
        // Dark status bar text unless uiMode is exactly 33, the normal UI type combined with the
        // night-mode flag, so night mode gets light text; the navigation bar icons follow the same
        // rule.
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        
        with.init();
        
        binding.toolbar.setTitle(stringDecrypt("", 97));
        binding.toolbar.setSubtitle(stringDecrypt("", 97));
        setSupportActionBar(binding.toolbar);
        
        binding.toolbar.setNavigationOnClickListener(new ToolbarBackListener(29,this));
        fragments = new ArrayList<>();
        
        fragments.add(new Tv91OneFragment());
        
        fragments.add(new Tv91TwoFragment());
        
        fragments.add(new MdtvThreeFragment());
        
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
        
        // A limit equal to the page count keeps all three fragments alive once created, so
        // switching back does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        
        binding.viewpager.setAdapter(viewPager2Adapter);
        
        // Swiping is off, so pages change only through the bottom navigation and selectPage.
        binding.viewpager.setUserInputEnabled(false);
        
        binding.bottomNavigation.setOnItemSelectedListener(new BottomNavigationListener(6,this));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Maps each menu id to a page index; an id matching none leaves the current page as it is.
     * Returning true lets the tapped item show as selected.
     */
    private boolean selectPage(MenuItem item) {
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

    // Hex-decodes the input and undoes the chained XOR with the given key
    public static String stringDecrypt(String input, int key) {
        try {
            // Each two input characters become one byte from their positions in the lookup string,
            // high nibble first; an odd trailing character is ignored.
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos])) << 4) | ("".indexOf(chars[pos + 1])));
            }

            byte mask = (byte) key;
            // Only the first byte gets the fixed XOR; each later byte is XORed with the already
            // decoded byte before it and with the mask, here 97, so decoding must run left to
            // right.
            bytes[0] = (byte) (bytes[0] ^ 8);

            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] ^ bytes[i - 1]) ^ mask);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
