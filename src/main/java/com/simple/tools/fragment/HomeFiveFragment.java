/*
 * Builds a page of tabs backed by a ViewPager2, with one page per list entry. Configured entries
 * from the shared StartActivity.peizhi map come first, followed by entries the user saved to
 * shared preferences. loadTabs does the parsing and fills the titles and mFragments lists, which
 * are parallel: titles.get(i) is the label of page i. It then posts to the UI thread.
 * configureViewPager builds the adapter and attaches the tabs, and configureTab labels each tab.
 * Adding an entry through the bottom sheet appends to lanzoubd, saves the whole list, adds a page
 * and notifies mAdapter. The public static methods only forward to private instance methods, which
 * gives outside listener objects a way in.
 */
package com.simple.tools.fragment;

import com.simple.tools.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.LanZouViewPager2Adapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.FragmentHomeFiveBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class HomeFiveFragment extends BaseFragment<FragmentHomeFiveBinding> {
    /**
     * Entries the user has added. The full list is written back to shared preferences as JSON each
     * time one is added.
     */
    private ArrayList<HashMap<String, Object>> lanzoubd = new ArrayList<>();
    /**
     * Configured entries followed by user entries, in the same order as the pages. It is only ever
     * appended to.
     */
    private ArrayList<HashMap<String, Object>> lanzoufl = new ArrayList<>();
    /**
     * Page fragments, index-aligned with titles. Both lists are appended to and never cleared, so
     * running loadTabs a second time would repeat every page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Configured entries from the shared map. Their count marks the index where the user-added
     * pages start.
     */
    private ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    /**
     * Stays null until configureViewPager runs; addLanzouEntry calls notifyItemInserted on it.
     */
    private LanZouViewPager2Adapter mAdapter;

    /**
     * Sets the header for tab i, reading its text from titles. The tooltip call is limited to API
     * 26 and above.
     */
    private void configureTab(TabLayout.Tab configurator, int i) {
        configurator.setText(titles.get(i));
        if (Build.VERSION.SDK_INT >= 26) {
            com.google.android.exoplayer2.NewerApiCalls.clearTooltip(configurator.view);
        }
        // Tabs after the configured ones were added by the user
        if (i > lanzou.size() - 1) {
            // For example, with three configured entries lanzou.size() - 1 is 2, so tabs 3 and
            // later get the long-click listener and tabs 0 to 2 do not.
            configurator.view.setOnLongClickListener(new HomeFiveLongClickListener());
        }
    }

    private void loadTabs(FragmentHomeFiveBinding binding) {
        // The config value is serialized and parsed again so that whatever object type the map
        // holds becomes a list of string-keyed maps.
        lanzou = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 120))), new HomeFiveFragment$1().getType());
        // Reads the stored JSON from private shared preferences, with a default value for when
        // nothing has been saved.
        lanzoubd = GsonFactory.getSingletonGson().fromJson(context.getSharedPreferences(stringDecrypt("", 120), Context.MODE_PRIVATE).getString(stringDecrypt("", 120), stringDecrypt("", 120)), new HomeFiveFragment$2().getType());
        // Configured entries are added before user entries, matching the page order built below.
        lanzoufl.addAll(lanzou);
        lanzoufl.addAll(lanzoubd);
        for (int i = 0; i < lanzou.size(); i++) {
            // Each configured entry becomes an AppListFragment built from its label, its index i
            // and its nested list. The nested list goes through the same Gson round trip to become
            // list-of-maps form.
            mFragments.add(new AppListFragment(String.valueOf(lanzou.get(i).get(stringDecrypt("", 120))), i, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(lanzou.get(i).get(stringDecrypt("", 120))), new HomeFiveFragment$3().getType())));
            titles.add(String.valueOf(lanzou.get(i).get(stringDecrypt("", 120))));
        }
        for (int i = 0; i < lanzoubd.size(); i++) {
            // Each saved entry becomes an AppListLanzouFragment built from one stored value.
            mFragments.add(new AppListLanzouFragment(String.valueOf(lanzoubd.get(i).get(stringDecrypt("", 120)))));
            titles.add(String.valueOf(lanzoubd.get(i).get(stringDecrypt("", 120))));
        }
        // Only parsing happens here. Mode 0 of HomeFiveTask is posted to the main thread, because
        // views may only be touched there.
        context.runOnUiThread(new HomeFiveTask(this, binding, 0));
    }

    public static void onAddLanzouClick(HomeFiveFragment fragment, DialogLanzouAddBinding binding, FragmentHomeFiveBinding binding1, BottomSheetDialog dialog, View view) {
        fragment.addLanzouEntry(binding, binding1, dialog, view);
    }

    /**
     * Always returns false, so a long press is never reported as consumed.
     */
    public static boolean onViewLongClick(View view) {
        return consumeLongClick(view);
    }

    public static void setupTabs(HomeFiveFragment fragment, FragmentHomeFiveBinding binding) {
        fragment.configureViewPager(binding);
    }

    public static void bindTabItem(HomeFiveFragment fragment, TabLayout.Tab configurator, int i) {
        fragment.configureTab(configurator, i);
    }

    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dismissSheet(dialog, view);
    }

    public static void expandSheetOnShow(BottomSheetDialog dialog, DialogInterface di) {
        expandSheet(dialog, di);
    }

    public static boolean onMenuItemClick(HomeFiveFragment fragment, FragmentHomeFiveBinding binding, MenuItem item) {
        return fragment.handleMenuItem(binding, item);
    }

    public static void loadData(HomeFiveFragment fragment, FragmentHomeFiveBinding binding) {
        fragment.loadTabs(binding);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeFiveBinding binding, FragmentActivity context) {
        // The menu listener is installed before tab loading starts. The loading runs on a new
        // single-thread executor created on each call to onInitView.
        binding.toolbar.setTitle(stringDecrypt("", 120));
        binding.toolbar.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.SharedCallback(18, this, binding));
        Executors.newSingleThreadExecutor().execute(new HomeFiveTask(this, binding, 1));
    }

    @Override
    public void lazyLoad() {
    }

    private static void dismissSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void addLanzouEntry(DialogLanzouAddBinding binding, FragmentHomeFiveBinding binding1, BottomSheetDialog dialog, View view) {
        // Both text fields must be non-empty; otherwise only the toast in the else branch is
        // shown.
        if (!TextUtils.isEmpty(binding.textInputEditText1.getText()) && !TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            java.util.HashMap<String, Object> map = new java.util.HashMap<>();
            map.put(stringDecrypt("", 120), String.valueOf(binding.textInputEditText1.getText()));
            map.put(stringDecrypt("", 120), String.valueOf(binding.textInputEditText2.getText()));
            // The entry is added in memory first, so the JSON written next contains it. apply()
            // saves it asynchronously.
            lanzoubd.add(map);
            context.getSharedPreferences(stringDecrypt("", 120), Context.MODE_PRIVATE)
                    .edit()
                    .putString(stringDecrypt("", 120), GsonFactory.getSingletonGson().toJson(lanzoubd))
                    .apply();
            // The title and the fragment are appended together to keep the two lists
            // index-aligned.
            titles.add(String.valueOf(binding.textInputEditText1.getText()));
            mFragments.add(new AppListLanzouFragment(String.valueOf(binding.textInputEditText2.getText())));
            // The new page is the last one. With five pages, for example, index 4 is inserted and
            // then selected.
            mAdapter.notifyItemInserted(mFragments.size() - 1);
            // The offscreen limit is raised to the page count so that every page stays alive.
            binding1.viewPager.setOffscreenPageLimit(mFragments.size());
            binding1.viewPager.setCurrentItem(mFragments.size() - 1);
            dialog.dismiss();
            Toast.makeText(context, stringDecrypt("", 120), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 120), Toast.LENGTH_SHORT).show();
        }
    }

    private static void expandSheet(BottomSheetDialog dialog, DialogInterface di) {
        // Looks up the Material bottom sheet container and forces it fully expanded, so the whole
        // dialog shows without dragging. requireNonNull throws if the container is not found.
        FrameLayout frameLayout = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(frameLayout));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private boolean handleMenuItem(FragmentHomeFiveBinding binding, MenuItem item) {
        // Opens the add-entry bottom sheet. button2 hands the dialog binding, the page binding and
        // the dialog to a listener that carries this fragment.
        if (item.getItemId() == R.id.add) {
            DialogLanzouAddBinding binding1 = DialogLanzouAddBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheet_StyleS);
            dialog.setContentView(binding1.getRoot());
            binding1.title.setText(stringDecrypt("", 120));
            binding1.subTitle.setText(stringDecrypt("", 120));
            binding1.button1.setOnClickListener(new com.simple.lanzou.DialogClickListener(dialog, 7));
            binding1.button2.setOnClickListener(new com.simple.lanzou.fragment.DialogButtonListener(this, binding1, binding, dialog, 2));
            // The show listener is set before show(), so it fires for this showing.
            dialog.setOnShowListener(new com.simple.lanzou.BottomSheetShowListener(dialog, 10));
            dialog.show();
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setWindowAnimations(R.style.BottomSheet_Anim);
        }
        if (item.getItemId() == R.id.download_folder) {
            context.startActivity(new Intent(context, DownloadActivity.class));
        }
        // Returns false for every item, so the click is never reported as handled.
        return false;
    }

    private static boolean consumeLongClick(View view) {
        return false;
    }

    private void configureViewPager(FragmentHomeFiveBinding binding) {
        // a page the screen dropped (a stale one after a rotation) has no manager of its own
        if (!isAdded()) {
            return;
        }
        mAdapter = new LanZouViewPager2Adapter(this, mFragments);
        // At most three pages on either side of the current one are kept created at first.
        // addLanzouEntry later raises this to the page count.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(mAdapter);
        // Exceptions of these two types thrown during attach are printed and swallowed, which
        // leaves the adapter already installed.
        try {
            new TabLayoutMediator(
                    binding.tab,
                    binding.viewPager,
                    new ViewActionDispatcher(16, this)
            ).attach();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String hex, int key) {
        try {
            // Each pair of characters becomes one byte, so a trailing odd character is ignored.
            // With fewer than two characters len is 0, and b[0] below throws, which is caught.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                // The index of a character in the lookup string gives its nibble value. A
                // character that is absent gives -1 and corrupts the byte rather than throwing.
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                b[i] = (byte) (high | low);
            }
            // For example, a key of 120 gives 0x78 ^ 0x25 = 0x5D.
            byte keyByte = (byte) (key ^ 0x25);
            b[0] = (byte) (b[0] ^ 0x2d);
            for (int i = 1; i < len; i++) {
                // b[i - 1] has already been decoded by this point, so each byte chains on its
                // decoded predecessor.
                b[i] = (byte) (b[i] ^ b[i - 1] ^ keyByte);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
