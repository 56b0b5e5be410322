/*
 * Shows search results as a stack of MovieSearchFragment pages, one page per configured title
 * entry, with a button list for switching between them. initActivity reads the title list from the
 * shared StartActivity.peizhi configuration, builds one button entry per title and runs a first
 * search with the query from the intent. search rebuilds every page for a new query and resets the
 * selection to the first button, and the toolbar action reruns it with the edit box text. Button i
 * and page i are both built from titles entry i, so tapping a button can select the page with the
 * same index.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.adapter.ButtonAdapter;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMovieSearchBinding;
import com.simple.tools.fragment.MovieSearchFragment;
import com.simple.tools.utils.CommonUtils;
import theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MovieSearchActivity extends BaseActivity<ActivityMovieSearchBinding> {
    /**
     * Pages for the current query; search clears and refills this list each time before handing it
     * to a new ViewPager2Adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Raw configuration entries; substringBetween splits each one into a button label and a page
     * argument.
     */
    private List<String> titles = new ArrayList<>();
    private ButtonAdapter adapter;
    /**
     * One single-entry map per title, used as ButtonAdapter's data; filled once in initActivity
     * and not touched by later searches.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    
    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // Status bar colour follows the theme's background attribute, falling back to
        // R.color.default_color.
        immersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.default_color);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar did not install an action bar, and the
        // unchecked call on the next line relies on that.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The configuration value is serialized to JSON and parsed back with a TypeToken to turn
        // the stored object into an ArrayList<String>; Arrays.asList over toArray then copies its
        // items into titles.
        titles.addAll(Arrays.asList(((ArrayList<String>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 64))), new TypeToken<ArrayList<String>>() {}.getType())).toArray(new String[0])));
        // Prefilling the edit box with the intent's query means the toolbar action searches the
        // same text until the user edits it.
        binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("", 64)));
        for (int i = 0; i < titles.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 64), CommonUtils.substringBetween(titles.get(i), "", stringDecrypt("", 64)));
            listmap.add(map);
        }
        adapter = new ButtonAdapter(listmap);
        // Tapping a button highlights it and moves the pager to the same index.
        adapter.setOnItemClickListener((view, item, position) -> {
            adapter.setSelection(position);
            binding.viewPager.setCurrentItem(position);
        });
        // The first button starts selected, matching the first page that ViewPager2 shows.
        adapter.setSelection(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The transition starts before the list gets its layout manager and adapter, so the list's
        // appearance animates.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.flRv.setLayoutManager(layoutManager);
        binding.flRv.setAdapter(adapter);
        // First search uses the intent's query; if that query is empty or missing, only the toast
        // appears and no pages are created.
        search(getIntent().getStringExtra(stringDecrypt("", 64)));
    }
    
    private void search(String text) {
        // TextUtils.isEmpty treats null and "" alike, so a blank query leaves the current pages in
        // place.
        if (!TextUtils.isEmpty(text)) {
            adapter.setSelection(0);
            // Removing the pager's adapter first drops the pages of the previous query before new
            // fragments are created.
            binding.viewPager.setAdapter(null);
            fragments.clear();
            for (int i = 0; i < titles.size(); i++) {
                Bundle bundle = new Bundle();
                // Each page gets the part of its title entry selected by substringBetween, plus
                // the query text, as arguments.
                bundle.putString(stringDecrypt("", 64), CommonUtils.substringBetween(titles.get(i), stringDecrypt("", 64), ""));
                bundle.putString(stringDecrypt("", 64), text);
                Fragment fragment = new MovieSearchFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // This local ViewPager2Adapter shadows the ButtonAdapter field for the rest of the
            // block; the setSelection call above still goes to the field.
            ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
            // With three pages kept alive on each side, switching among nearby buttons does not
            // recreate their fragments.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(adapter);
            // Swiping is turned off and the orientation is vertical, so pages change only through
            // the button list.
            binding.viewPager.setUserInputEnabled(false);
            binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        } else {
            Toast.makeText(context, stringDecrypt("", 64), Toast.LENGTH_SHORT).show();
        }
    }

    // Decodes a string stored as character pairs, chained with XOR
    public static String stringDecrypt(String s, int i) {
        try {
            // Each output byte consumes two input characters, so the integer division drops an odd
            // trailing character.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character's position in the alphabet string supplies the high four
                // bits, and the second character's position supplies the low four.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key depends only on the argument i, and every call in this class passes 64, so
            // every call uses the same key.
            byte key = (byte) (i ^ 0x40);
            byte value = (byte) (bytes[0] ^ 0x74);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                // Each later byte is XORed with the previously decoded byte and the key, so one
                // wrong pair also changes every byte after it.
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 is the only id onOptionsItemSelected handles; SHOW_AS_ACTION_ALWAYS keeps the item
        // on the toolbar.
        menu.add(0, 0, 0, stringDecrypt("", 64)).setIcon(R.drawable.ic_search_48_outlined).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0:
                // Reads the edit box at tap time, so edits made after launch take effect only when
                // this action is chosen.
                search(String.valueOf(binding.searchEdit.getText()));
                break;
        }
        // Other ids, including the home button, go to the superclass handling.
        return super.onOptionsItemSelected(menuItem);
    }
    
}
