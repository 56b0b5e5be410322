package com.simple.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonUtilsTest {

    @Test
    public void textBetweenMarkersFallsBackToTheEdges() {
        assertEquals("b", CommonUtils.substringBetween("a[b]c", "[", "]"));
        assertEquals("a[b", CommonUtils.between("a[b]c", "", "]"));
        assertEquals("b]c", CommonUtils.subString("a[b]c", "[", ""));
        assertEquals("/app/x.png", CommonUtils.replace("/root/app/x.png", "/root", ""));
        assertEquals("other/x.png", CommonUtils.replace("other/x.png", "/root", ""));
    }

    @Test
    public void oneLoadingDialogGuardsRequestsUnderEveryName() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();

        CommonUtils.loadingDialog.dismiss();
        assertFalse(AppUtils.isNetworkConnected());
        LoadingUtils.show(activity);
        assertTrue(CommonUtils.isLoading());
        assertTrue(CommonUtils.isExpired());
        ImageSaver.loadingDialog.dismiss();
        assertFalse(LoadingUtils.isShowing());
    }
}
