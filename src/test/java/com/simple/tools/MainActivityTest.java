package com.simple.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.RulerActivity;
import com.simple.tools.activity.WallpaperOneActivity;
import com.simple.tools.databinding.ItemAllToolBinding;
import com.simple.tools.fragment.AllToolFragment;
import com.simple.tools.fragment.HomeFiveFragment;
import com.simple.tools.fragment.HomeOneFragment;
import com.simple.tools.fragment.HomeTwoFragment;
import com.simple.tools.fragment.HotToolFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <F extends Fragment> F tab(int menuId, Class<F> type) {
        activity.binding.bottomNavigation.setSelectedItemId(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private String next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void theUpdateSheetShowsOnEntryAndTheTabsFollowTheBottomNavigation() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tab(R.id.home2, HomeTwoFragment.class);
        assertEquals(1, activity.binding.viewpager.getCurrentItem());
        tab(R.id.home5, HomeFiveFragment.class);
        assertEquals(2, activity.binding.viewpager.getCurrentItem());
    }

    @Test
    public void homeCardsAndDownloadsMenuOpenTheirScreens() {
        HomeOneFragment home = tab(R.id.home1, HomeOneFragment.class);
        home.binding.newCard.performClick();
        assertEquals(BrowserActivity.class.getName(), next());
        home.binding.toolbar.getMenu().performIdentifierAction(2131230968, 0);
        assertEquals(DownloadActivity.class.getName(), next());
    }

    @Test
    public void aHotToolCardAndAnAllToolsChipOpenTheirScreens() {
        tab(R.id.home2, HomeTwoFragment.class);
        HotToolFragment hot = tab(R.id.home2, HotToolFragment.class);
        hot.binding.wall.performClick();
        assertEquals(WallpaperOneActivity.class.getName(), next());

        AllToolFragment all = tab(R.id.home2, AllToolFragment.class);
        all.binding.rv.measure(0, 0);
        all.binding.rv.layout(0, 0, 1080, 4000);
        ItemAllToolBinding item = ItemAllToolBinding.bind(all.binding.rv.getChildAt(0));
        ((Chip) item.oneGroup.getChildAt(0)).performClick();
        assertEquals(RulerActivity.class.getName(), next());
    }

    @Test
    public void theResourcesTabDownloadsMenuOpensTheDownloads() {
        HomeFiveFragment five = tab(R.id.home5, HomeFiveFragment.class);
        five.binding.toolbar.getMenu().performIdentifierAction(2131230969, 0);
        assertEquals(DownloadActivity.class.getName(), next());
    }
}
