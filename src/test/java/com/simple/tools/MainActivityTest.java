/*
 * Runs the main screens under Robolectric with start-up conditions prepared in setUp. The storage
 * permission is granted, the static config gets an empty category list and the saved-folder list
 * in preferences is empty. tab selects a bottom navigation item and searches the activity's
 * fragments and their children for a type, and next reads the next started screen. Tests tap
 * cards, menus, chips and dialog buttons, then check which screen opens, what a list holds or what
 * is stored. Several tests rebuild MainActivity or HomeActivity after changing preferences or the
 * config, because the new values only take effect on a fresh screen.
 */
package com.simple.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.RulerActivity;
import com.simple.tools.activity.WallpaperOneActivity;
import com.simple.tools.adapter.AllToolAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemAllToolBinding;
import com.simple.tools.databinding.ItemSwitchListBinding;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.DialogShixinBinding;
import com.simple.yellow.cgw.CgwActivity;
import com.simple.yellow.wwsq.WwsqTest;
import com.simple.tools.fragment.AllToolFragment;
import com.simple.tools.fragment.AppListLanzouFragment;
import com.simple.tools.fragment.DayNewCallback;
import com.simple.tools.fragment.HideToolFragment;
import com.simple.tools.fragment.HomeFiveFragment;
import com.simple.tools.fragment.HomeOneFragment;
import com.simple.tools.fragment.HomeThreeFragment;
import com.simple.tools.fragment.HomeTwoFragment;
import com.simple.tools.fragment.HotToolFragment;
import com.simple.tools.fragment.SearchFragment;

import fileutils.FileUtils;
import listener.ChipClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tests that rebuild the screen reassign this field, so the cleanup and next() use the latest
     * instance.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // The storage permission (a hidden name, "") is granted, so the permission sheet stays shut:
        // its animation's asset name is hidden too, and Lottie refuses to parse it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // What the start screen leaves: a config (its keys are hidden, "") with no share-folder
        // categories, and no folders the user saved yet
        StartActivity.peizhi.put("", new ArrayList<>());
        // commit, unlike apply, writes synchronously, so the empty list is stored before the
        // activity reads preferences in setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", "[]").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work the screen posted while starting, so each test begins from a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * File.delete only removes an empty directory, so a folder that received files during a test
     * is left in place.
     */
    @After
    public void removeTheFoldersTheScreenMade() {
        // With the storage permission granted the screen makes its folders; their names are hidden,
        // so each is the app's name right under the storage root, where other screens save files.
        new File(FileUtils.getRootDir() + activity.getString(R.string.app_name)).delete();
    }

    private <F extends Fragment> F tab(int menuId, Class<F> type) {
        // Selecting the item moves the screen's pager, and the idle lets the new page's fragment
        // attach before the search.
        activity.binding.bottomNavigation.setSelectedItemId(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        // Only one level of child fragments is searched and the first match wins, so pages nested
        // deeper or of a repeated type may be missed or confused.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private String next() {
        // Each call consumes one started intent; if nothing was started the null intent makes
        // getComponent throw, failing the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void theUpdateSheetShowsOnEntryAndTheTabsFollowTheBottomNavigation() {
        // The latest dialog is the update sheet the screen opens on entry.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tab(R.id.home2, HomeTwoFragment.class);
        // home2 selects pager page 1 and home5 page 2, so menu ids and page numbers are not the
        // same.
        assertEquals(1, activity.binding.viewpager.getCurrentItem());
        tab(R.id.home5, HomeFiveFragment.class);
        assertEquals(2, activity.binding.viewpager.getCurrentItem());
    }

    @Test
    public void homeCardsAndDownloadsMenuOpenTheirScreens() {
        HomeOneFragment home = tab(R.id.home1, HomeOneFragment.class);
        home.binding.newCard.performClick();
        assertEquals(BrowserActivity.class.getName(), next());
        // The number is passed as a menu item id; performIdentifierAction runs that item's click
        // as a tap would.
        home.binding.toolbar.getMenu().performIdentifierAction(2131230968, 0);
        assertEquals(DownloadActivity.class.getName(), next());
    }

    @Test
    public void aFeedItemWithoutItsColoursStillShowsTheFeedCard() {
        HomeOneFragment home = tab(R.id.home1, HomeOneFragment.class);
        // a feed whose one item has a title but neither gradient colour
        HashMap<String, Object> item = new HashMap<>();
        // The field name comes from the callback's own decoder, so the test and the parser agree;
        // the value is a one-entry list holding only a title.
        item.put(DayNewCallback.decodeHexXor7("567f6a716663654549766b"), List.of(Collections.singletonMap("", "news")));
        // parseResponse is called directly with JSON built here, wrapping the item under a second
        // decoded key, so no request is made.
        DayNewCallback.parseResponse(new DayNewCallback(home),
                new Gson().toJson(Collections.singletonMap(DayNewCallback.decodeHexXor7("53697979"), item)));
        // Even with both colours missing, the background must become a GradientDrawable and the
        // one item must reach the list.
        assertTrue(home.binding.colorLayout.getBackground() instanceof GradientDrawable);
        assertEquals(1, home.binding.newRv.getAdapter().getItemCount());
    }

    @Test
    public void aHotToolCardAndAnAllToolsChipOpenTheirScreens() {
        // Opening the tools tab first lets its inner pager create the hot and all-tools pages,
        // which tab then finds among that tab's children.
        tab(R.id.home2, HomeTwoFragment.class);
        HotToolFragment hot = tab(R.id.home2, HotToolFragment.class);
        hot.binding.wall.performClick();
        assertEquals(WallpaperOneActivity.class.getName(), next());

        AllToolFragment all = tab(R.id.home2, AllToolFragment.class);
        AllToolAdapter adapter = (AllToolAdapter) all.binding.rv.getAdapter();
        // A category row cannot be bound here: its keys are hidden (""), so the icon's key holds
        // the last text put and the Drawable cast fails. A row is created and its chip listener
        // driven as the bound row would: the first screen its hidden chip names match is the ruler.
        adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        Chip chip = new Chip(activity);
        chip.setText("ruler");
        // The listener is built with the adapter and the chip and clicked directly, so no bound
        // row or layout is needed.
        new ChipClickListener(8, adapter, chip).onClick(chip);
        // every hidden name matches, so each tool screen is started in turn, the ruler among them
        List<String> started = new ArrayList<>();
        // Draining the shadow's queue in order collects every screen opened by the one click.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(RulerActivity.class.getName()));
    }

    @Test
    public void anAllToolsRowBoundAgainKeepsOneChipPerTool() {
        AllToolFragment all = tab(R.id.home2, AllToolFragment.class);
        AllToolAdapter adapter = (AllToolAdapter) all.binding.rv.getAdapter();
        // one category row whose hidden keys ("") all hold its icon, so the bind gets past the cast
        HashMap<String, Object> row = new HashMap<>();
        row.put("", new ColorDrawable());
        // The list is wrapped in an ArrayList because List.of gives an unmodifiable list.
        adapter.setData(new ArrayList<>(List.of(row)));
        BaseAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding one holder twice mimics a RecyclerView reusing a row; the chip count after the
        // first bind is the baseline.
        adapter.onBindViewHolder(holder, 0);
        int chips = ((ItemAllToolBinding) holder.binding).oneGroup.getChildCount();
        adapter.onBindViewHolder(holder, 0);
        // Equal counts mean the second bind did not append a second set of chips to the group.
        assertEquals(chips, ((ItemAllToolBinding) holder.binding).oneGroup.getChildCount());
    }

    @Test
    public void theSwitchSourceDialogListsFiveSourcesAndATappedOneIsShownAndCloses() {
        // no tab shows the search page now, so it is put on the main screen
        SearchFragment search = new SearchFragment();
        // commitNow attaches the page synchronously, so its binding exists for the click that
        // follows.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        search.binding.switchCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is found by R.id.rv and laid out by hand at 1080 by 1920 so its row
        // holders exist.
        RecyclerView rv = dialog.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(5, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        row.performClick();
        // Tapping row 2 must copy that row's name to the page's switch label and dismiss the
        // dialog.
        assertEquals(ItemSwitchListBinding.bind(row).name.getText().toString(), search.binding.switchText.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theResourcesTabDownloadsMenuOpensTheDownloads() {
        HomeFiveFragment five = tab(R.id.home5, HomeFiveFragment.class);
        // Another menu item id, this time on the resources tab's toolbar.
        five.binding.toolbar.getMenu().performIdentifierAction(2131230969, 0);
        assertEquals(DownloadActivity.class.getName(), next());
    }

    @Test
    public void aLongPressOnTheToolsTitleAddsTheHiddenTabWhoseRowsOpenTheVideoSites() throws Exception {
        HomeTwoFragment two = tab(R.id.home2, HomeTwoFragment.class);
        // await polls the condition instead of assuming the third page appears at once.
        two.binding.toolbar.performLongClick();
        WwsqTest.await(() -> two.binding.viewPager.getAdapter().getItemCount() == 3);
        // Moving to page 2 creates the hidden page's fragment, which tab then finds among
        // HomeTwoFragment's children.
        two.binding.viewPager.setCurrentItem(2);
        HideToolFragment hidden = tab(R.id.home2, HideToolFragment.class);
        WwsqTest.await(() -> hidden.binding.rv.getAdapter() != null);
        hidden.binding.rv.measure(0, 0);
        // Laid out 2000 tall so that at least the first row exists; getChildAt(0) is the first row
        // shown.
        hidden.binding.rv.layout(0, 0, 1080, 2000);
        hidden.binding.rv.getChildAt(0).performClick();
        // the row names are hidden, so the row matches every site and each one is started
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(CgwActivity.class.getName()));
    }

    @Test
    public void theAddFolderSheetStoresANewTab() throws Exception {
        HomeFiveFragment five = tab(R.id.home5, HomeFiveFragment.class);
        // The pager's adapter is set only after the saved folders are read, so the test waits for
        // it before counting tabs.
        WwsqTest.await(() -> five.binding.viewPager.getAdapter() != null);
        int tabs = five.binding.viewPager.getAdapter().getItemCount();
        // This menu id opens the add-folder bottom sheet; the sheet's layout is the first child of
        // the material design_bottom_sheet container.
        five.binding.toolbar.getMenu().performIdentifierAction(2131230799, 0);
        DialogLanzouAddBinding sheet = DialogLanzouAddBinding.bind(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0));
        // With both fields still empty, the submit must add no tab.
        sheet.button2.performClick();
        // both fields are needed
        assertEquals(tabs, five.binding.viewPager.getAdapter().getItemCount());
        sheet.textInputEditText1.setText("Shared");
        sheet.textInputEditText2.setText("https://share.example/b0123");
        sheet.button2.performClick();
        // The idle lets the pager update and the preference write complete before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tabs + 1, five.binding.viewPager.getAdapter().getItemCount());
        // The stored folder JSON must now contain the new address.
        assertTrue(activity.getSharedPreferences("", 0).getString("", "").contains("b0123"));
    }

    @Test
    public void aFolderPageSwipedFarAwayAndBackStillHasItsOwnViews() throws Exception {
        // nine saved folders (the address key is hidden, ""), so the first page leaves the pager's reach
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putString("", "[{\"\":\"1\"},{\"\":\"2\"},{\"\":\"3\"},{\"\":\"4\"},{\"\":\"5\"},{\"\":\"6\"},{\"\":\"7\"},{\"\":\"8\"},{\"\":\"9\"}]").commit();
        // The screen is rebuilt because the nine folders just written are only read when it
        // starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFiveFragment five = tab(R.id.home5, HomeFiveFragment.class);
        WwsqTest.await(() -> five.binding.viewPager.getAdapter() != null);
        AppListLanzouFragment first = tab(R.id.home5, AppListLanzouFragment.class);
        // Jumping to the last page without smooth scrolling moves the first page outside the
        // pager's retained range, so its view can be destroyed.
        five.binding.viewPager.setCurrentItem(8, false);
        shadowOf(Looper.getMainLooper()).idle();
        five.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's current view must still be its binding's root; a binding left over from a
        // destroyed view would fail assertSame.
        assertSame(first.getView(), first.binding.getRoot());
    }

    @Test
    public void theMainScreenTurnedComesBackWithItsTabs() throws Exception {
        // one saved folder (its address key is hidden, ""), a page of the resources tab's own pager
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", "[{\"\":\"1\"}]").commit();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // a rotation: the tabs' own pagers are restored while the screen's pages are
        screen.recreate();
        // recreate destroyed and rebuilt the activity from its saved state as a configuration
        // change does, and the idle settles the restored pages.
        shadowOf(Looper.getMainLooper()).idle();
        // screen.get() now returns the new instance, which tab and next use from here on.
        activity = screen.get();
        HomeFiveFragment five = tab(R.id.home5, HomeFiveFragment.class);
        WwsqTest.await(() -> five.binding.viewPager.getAdapter() != null);
        // After the rebuild, the resources pager must still hold its one folder page, and that
        // page must be on screen.
        assertEquals(1, five.binding.viewPager.getAdapter().getItemCount());
        assertTrue(tab(R.id.home5, AppListLanzouFragment.class).getView().isShown());
    }

    @Test
    public void theOlderMainScreenShowsItsFourTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.bottomNavigation.setSelectedItemId(R.id.bnv4);
        // bnv4 selects page 3 of HomeActivity's pager.
        assertEquals(3, home.binding.viewpager.getCurrentItem());
    }

    @Test
    public void theOlderMainScreensThirdTabListsItsWebCollection() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.bottomNavigation.setSelectedItemId(R.id.bnv3);
        HomeThreeFragment three = com.simple.yellow.mdtv.MdtvTest.tab(home, HomeThreeFragment.class);
        WwsqTest.await(() -> three.binding.webCollectionRv.getAdapter() != null);
        assertNotNull(three.binding.webCollectionRv.getAdapter());
        // The tab fills its list later, so the adapter is awaited before its count of 5 is
        // checked.
        assertEquals(5, three.binding.webCollectionRv.getAdapter().getItemCount());
    }

    @Test
    public void theAaaScreenStartsFromAnIntentAndItsMenuOpensTheDownloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AaaActivity.class);
        // resolveActivity returning non-null shows the manifest declares the screen, so an
        // explicit intent can start it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        AaaActivity aaa = Robolectric.buildActivity(AaaActivity.class, intent).setup().get();
        assertTrue(aaa.binding.toolbar.isShown());
        aaa.binding.toolbar.getMenu().performIdentifierAction(0, 0);
        assertEquals(DownloadActivity.class.getName(), shadowOf(aaa).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOlderMainScreensVerificationSheetClosesOnlyForTheRightCodeWithTheAppInstalled() {
        // a config whose verification flag is set (hidden values read as "")
        StartActivity.peizhi.put("", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        DialogShixinBinding verify = DialogShixinBinding.bind(
                ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0));
        // Submitting with an empty code must turn on the field's error.
        verify.button3.performClick();
        assertTrue(verify.textInputLayout1.isErrorEnabled());
        // the code and the package the config names (one hidden key, so one value)
        StartActivity.peizhi.put("", "1234");
        verify.textInputEditText1.setText("4321");
        verify.button3.performClick();
        assertTrue(sheet.isShowing());
        verify.textInputEditText1.setText("1234");
        verify.button3.performClick();
        // The right code alone keeps the sheet open while no package named 1234 is installed.
        assertTrue(sheet.isShowing());
        // getFilesDir is joined to the code with no separator, so the marker path sits beside the
        // files directory rather than inside it.
        File marker = new File(home.getFilesDir() + "1234");
        assertFalse(marker.exists());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "1234";
        // Installing a package of that name through the shadow package manager meets the second
        // condition.
        shadowOf(home.getPackageManager()).installPackage(installed);
        verify.button3.performClick();
        // With both conditions met, the marker file is created and the sheet is dismissed.
        assertTrue(marker.isFile());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theVerificationSheetStaysUntilItsCodeIsEntered() {
        // a config whose verification flag is set (hidden values read as "")
        StartActivity.peizhi.put("", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        DialogShixinBinding verify = DialogShixinBinding.bind(
                ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0));
        // MainActivity's sheet submits through button1, where the older screen used button3.
        verify.button1.performClick();
        assertTrue(verify.textInputLayout1.isErrorEnabled());
        verify.textInputEditText1.setText("1234");
        verify.button1.performClick();
        // A code entered with no matching package installed leaves the sheet showing.
        assertTrue(sheet.isShowing());
    }
}
