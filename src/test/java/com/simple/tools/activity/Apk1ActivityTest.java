/*
 * Checks that opening an APK with a VIEW intent makes the screen start one more activity carrying
 * the same content Uri and then finish.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Apk1ActivityTest {

    @Test
    public void forwardsTheOpenedApkAndCloses() {
        Uri apk = Uri.parse("content://files/app.apk");
        // setup() runs create, start and resume in one call, so the forward and the finish must
        // both happen during those lifecycle steps for the two assertions below to pass.
        Apk1Activity activity = Robolectric.buildActivity(Apk1Activity.class, new Intent(Intent.ACTION_VIEW, apk)).setup().get();
        assertEquals(apk, shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }
}
