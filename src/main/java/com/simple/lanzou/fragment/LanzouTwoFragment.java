/*
 * Builds a tabbed pager of app lists in which every entry becomes one page plus one tab title.
 * Built-in categories come from StartActivity.peizhi, and user-added entries come from a JSON
 * string in SharedPreferences. titles and mFragments stay parallel by position, with built-in
 * entries first and user entries after, and the index math against lanzoubd depends on that order.
 * Toolbar and tab callbacks reach the public static bridges through small listener classes. The
 * bridges forward to private handlers that add an entry through a bottom sheet or delete one on a
 * tab long press, rewriting the stored JSON each time.
 */
package com.simple.lanzou.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.lanzou.BottomSheetShowListener;
import com.simple.lanzou.DialogClickListener;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.adapter.LanZouViewPager2Adapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.R;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.DialogLottieBinding;
import com.simple.tools.databinding.FragmentLanzouTwoBinding;
import com.simple.tools.fragment.AppListFragment;
import com.simple.tools.fragment.AppListLanzouFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import theme.ThemeColors;

public class LanzouTwoFragment extends BaseFragment<FragmentLanzouTwoBinding> {

    /**
     * User-added entries, parsed from SharedPreferences at init and written back as JSON after
     * every add or delete; index i here is page lanzou.size() + i.
     */
    private ArrayList<HashMap<String, Object>> lanzoubd = new ArrayList<HashMap<String, Object>>();
    /**
     * Built-in entries followed by user entries, filled once at init; later adds and deletes do
     * not touch it.
     */
    private ArrayList<HashMap<String, Object>> lanzoufl = new ArrayList<HashMap<String, Object>>();
    /**
     * Pages in display order; must keep the same length and order as titles, because setupTab
     * reads titles by adapter position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private LanZouViewPager2Adapter mAdapter;
    /**
     * Built-in categories; their count marks the position where user-added pages begin.
     */
    private ArrayList<HashMap<String, Object>> lanzou = new ArrayList<HashMap<String, Object>>();

    /**
     * Left empty; all setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {
        
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onInitView(Bundle savedInstanceState, FragmentLanzouTwoBinding binding1, FragmentActivity activity) {
        binding1.toolbar.setTitle(stringDecrypt("", 6));
        // The config value is serialized and parsed back so that the plain Object held in the map
        // becomes a typed list of maps.
        lanzou = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 6))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
        lanzoubd = GsonFactory.getSingletonGson().fromJson(context.getSharedPreferences(stringDecrypt("", 6), Context.MODE_PRIVATE).getString(stringDecrypt("", 6), stringDecrypt("", 6)), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
        lanzoufl.addAll(lanzou);
        lanzoufl.addAll(lanzoubd);
        // Built-in pages come first; each AppListFragment gets a label, its index and its own
        // nested list, which is also round-tripped through Gson to give it a type.
        for (int i = 0; i < lanzou.size(); i++) {
            mFragments.add(new AppListFragment(String.valueOf(lanzou.get(i).get(stringDecrypt("", 6))), i, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(lanzou.get(i).get(stringDecrypt("", 6))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType())));
            titles.add(String.valueOf(lanzou.get(i).get(stringDecrypt("", 6))));
        }
        // User pages are appended after the built-in ones, and each AppListLanzouFragment receives
        // a single string from its entry.
        for (int ii = 0; ii < lanzoubd.size(); ii++) {
            mFragments.add(new AppListLanzouFragment(String.valueOf(lanzoubd.get(ii).get(stringDecrypt("", 6)))));
            titles.add(String.valueOf(lanzoubd.get(ii).get(stringDecrypt("", 6))));
        }
        mAdapter = new LanZouViewPager2Adapter(this, mFragments);
        // ViewPager2 retains up to three pages on each side of the current one; addLanzouEntry
        // later raises this to the full page count.
        binding1.viewPager.setOffscreenPageLimit(3);
        binding1.viewPager.setAdapter(mAdapter);
        try {
            // The mediator asks the strategy to title each adapter item, and that request reaches
            // setupTab through configureTab.
            new TabLayoutMediator(binding1.tab, binding1.viewPager, new LanzouTwoMenuListener(this, binding1)).attach();
        }
          catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
        // A separate instance of the same listener class serves the toolbar menu clicks.
        binding1.toolbar.setOnMenuItemClickListener(new LanzouTwoMenuListener(this, binding1));
    }

    /**
     * Titles a tab from titles at the same position, so the position must be within the list's
     * bounds.
     */
    private void setupTab(FragmentLanzouTwoBinding binding1, TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
        // Tooltip clearing runs only on API 26 (O) and later, the levels where view tooltips
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.google.android.exoplayer2.NewerApiCalls.clearTooltip(tab.view);
        }
        // Only user-added tabs can be removed by a long press
        if (position > lanzou.size() - 1) {
          // With 4 built-in entries, position 4 is the first tab to get a delete listener; the
          // listener keeps this position from setup time.
          tab.view.setOnLongClickListener(new TabLongPressListener(position, tab, this, binding1));
        }
    }

    /**
     * Shows a confirm sheet for deleting a user tab: the first button closes it through
     * DialogClickListener with code 2, and the second removes the entry.
     */
    private boolean onTabLongClick(TabLayout.Tab tabAtPosition, int position, FragmentLanzouTwoBinding binding1, View v) {
        DialogLottieBinding binding2 = DialogLottieBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheet_StyleS);
        bottomSheetDialog.setContentView(binding2.getRoot());
        binding2.title.setText(stringDecrypt("", 6));
        binding2.subTitle.setText(stringDecrypt("", 6) + tabAtPosition.getText() + stringDecrypt("", 6));
        binding2.button1.setText(stringDecrypt("", 6));
        binding2.button2.setText(stringDecrypt("", 6));
        binding2.button2.setBackgroundColor(ThemeColors.resolveColor(context, R.attr.colorPrimary, R.color.colorPrimary));
        binding2.lottie.setAnimation(stringDecrypt("", 6));
        binding2.button1.setOnClickListener(new DialogClickListener(bottomSheetDialog, 2));
        binding2.button2.setOnClickListener(v1 -> {
            bottomSheetDialog.dismiss();
            // A page position becomes a lanzoubd index by subtracting the built-in count, so with
            // 4 built-in entries position 5 removes lanzoubd[1]. All three lists drop the same
            // position before the adapter is notified, which keeps them aligned.
            lanzoubd.remove(position - lanzou.size());
            titles.remove(position);
            mFragments.remove(position);
            binding1.tab.removeTabAt(position);
            mAdapter.notifyItemRemoved(position);
            // The whole remaining list replaces the stored JSON; apply() writes it asynchronously.
            context.getSharedPreferences(stringDecrypt("", 6), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 6), GsonFactory.getSingletonGson().toJson(lanzoubd)).apply();
            Toast.makeText(context, stringDecrypt("", 6), Toast.LENGTH_SHORT).show();
        });
        // The show listener is registered before show() so that it runs for this showing.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 3));
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheet_Anim);
        // Returns false, leaving the long click unconsumed.
        return false;
    }

    /**
     * The two menu items are checked independently, and any other item does nothing; the method
     * returns false in every case.
     */
    private boolean onToolbarItemClick(FragmentLanzouTwoBinding binding1, MenuItem item) {
        if (item.getItemId() == R.id.lz_two_add) {
            DialogLanzouAddBinding addBinding = DialogLanzouAddBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog1 = new BottomSheetDialog(context, R.style.BottomSheet_StyleS);
            bottomSheetDialog1.setContentView(addBinding.getRoot());
            addBinding.title.setText(stringDecrypt("", 6));
            addBinding.subTitle.setText(stringDecrypt("", 6));
            addBinding.button1.setOnClickListener(new DialogClickListener(bottomSheetDialog1, 1));
            // Action 0 makes DialogButtonListener call onAddConfirmClick, which passes this sheet
            // and both bindings on to addLanzouEntry.
            addBinding.button2.setOnClickListener(new DialogButtonListener(this, addBinding, binding1, bottomSheetDialog1, 0));
            bottomSheetDialog1.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog1, 2));
            bottomSheetDialog1.show();
            bottomSheetDialog1.getWindow().setWindowAnimations(R.style.BottomSheet_Anim);
        }
        if (item.getItemId() == R.id.home_down) {
            // Opens the download screen from this fragment's context.
            context.startActivity(new Intent(context, DownloadActivity.class));
        }
        return false;
    }

    /**
     * Both fields must be non-empty; otherwise a toast is shown and the sheet stays open. The
     * first field becomes the tab title, and the second is passed to AppListLanzouFragment.
     */
    private void addLanzouEntry(DialogLanzouAddBinding addBinding, FragmentLanzouTwoBinding binding1, BottomSheetDialog bottomSheetDialog1, View v1) {
        if (TextUtils.isEmpty(addBinding.textInputEditText1.getText()) || TextUtils.isEmpty(addBinding.textInputEditText2.getText())) {
            Toast.makeText(context, stringDecrypt("", 6), Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> lanzouItem = new HashMap<String, Object>();
        lanzouItem.put(stringDecrypt("", 6), String.valueOf(addBinding.textInputEditText1.getText()));
        lanzouItem.put(stringDecrypt("", 6), String.valueOf(addBinding.textInputEditText2.getText()));
        // The entry is saved before the page list grows, so its lanzoubd index still maps to the
        // new last page.
        lanzoubd.add(lanzouItem);
        context.getSharedPreferences(stringDecrypt("", 6), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 6), GsonFactory.getSingletonGson().toJson(lanzoubd)).apply();
        titles.add(String.valueOf(addBinding.textInputEditText1.getText()));
        mFragments.add(new AppListLanzouFragment(String.valueOf(addBinding.textInputEditText2.getText())));
        // With 4 built-in and 2 user pages, the new page has index 6, which is mFragments.size() -
        // 1 after the add.
        mAdapter.notifyItemInserted(mFragments.size() - 1);
        // The offscreen limit is raised to the total page count so every page stays retained, and
        // then the pager jumps to the new page.
        binding1.viewPager.setOffscreenPageLimit(mFragments.size());
        binding1.viewPager.setCurrentItem(mFragments.size() - 1);
        bottomSheetDialog1.dismiss();
        Toast.makeText(context, stringDecrypt("", 6), Toast.LENGTH_SHORT).show();
    }

    /**
     * The static bridges are called from the listener classes, and each forwards to a private
     * instance method; their argument order differs from the targets'.
     */
    public static void configureTab(int position, TabLayout.Tab tab, LanzouTwoFragment fragment, FragmentLanzouTwoBinding binding1) {
        fragment.setupTab(binding1, tab, position);
    }

    public static boolean onMenuItemSelected(LanzouTwoFragment fragment, FragmentLanzouTwoBinding binding1, MenuItem item) {
        return fragment.onToolbarItemClick(binding1, item);
    }

    public static boolean onTabLongPress(LanzouTwoFragment fragment, TabLayout.Tab tab, int position, FragmentLanzouTwoBinding binding1, View v) {
        return fragment.onTabLongClick(tab, position, binding1, v);
    }

    public static void onAddConfirmClick(LanzouTwoFragment fragment, DialogLanzouAddBinding addBinding, FragmentLanzouTwoBinding binding1, BottomSheetDialog bottomSheetDialog, View v) {
        fragment.addLanzouEntry(addBinding, binding1, bottomSheetDialog, v);
    }

    /**
     * Both cancel paths only dismiss the sheet, and the clicked view is ignored.
     */
    public static void onDeleteCancelClick(BottomSheetDialog bottomSheetDialog, View v) {
        dismissSheet(bottomSheetDialog, v);
    }

    public static void onAddCancelClick(BottomSheetDialog bottomSheetDialog, View v) {
        dismissDialog(bottomSheetDialog, v);
    }

    /**
     * Both show handlers find the sheet's design_bottom_sheet FrameLayout and set its behavior to
     * expanded, so the sheet opens at full height.
     */
    public static void onDeleteSheetShow(BottomSheetDialog bottomSheetDialog, DialogInterface d) {
        expandSheetOnShow(bottomSheetDialog, d);
    }

    public static void onAddSheetShow(BottomSheetDialog bottomSheetDialog, DialogInterface d) {
        expandSheet(bottomSheetDialog, d);
    }

    private static void dismissSheet(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    private static void dismissDialog(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    private static void expandSheetOnShow(BottomSheetDialog bottomSheetDialog, DialogInterface d) {
        BottomSheetBehavior.from((FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private static void expandSheet(BottomSheetDialog bottomSheetDialog, DialogInterface dialog) {
        BottomSheetBehavior.from((FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String input, int i) {
        // Each pair of input characters forms one byte, with the first character's index in the
        // alphabet string as the high nibble and the second's as the low; an odd trailing
        // character is ignored.
        try {
            int len = input.length() / 2;
            char[] ch = input.toCharArray();
            byte[] b = new byte[len];
            for (int n = 0; n < len; n++) {
                b[n] = (byte) (("".indexOf(ch[n * 2]) << 4) | "".indexOf(ch[n * 2 + 1]));
            }
            // With i = 6 the key byte is 6 ^ 0x1B = 0x1D.
            byte k = (byte) (i ^ 0x1B);
            byte j = (byte) (b[0] ^ 0x21);
            b[0] = j;
            for (int n = 1; n < len; n++) {
                // Each output byte is the previous output byte XOR the current input byte XOR the
                // key, so one wrong byte corrupts every byte after it.
                j = (byte) (j ^ b[n] ^ k);
                b[n] = j;
            }
            return new String(b, "");
        }
          catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
