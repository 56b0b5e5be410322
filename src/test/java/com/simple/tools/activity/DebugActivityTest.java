/*
 * Opens the error screen with a message extra, then checks that it shows the message and that back
 * finishes it.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void showsTheErrorTextItIsGivenAndBackLeavesTheApp() {
        // The extra's key comes from DebugActivity.stringDecrypt with argument 2, so the test
        // writes the same key the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(DebugActivity.stringDecrypt("", 2), "config request failed");
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();

        assertEquals("config request failed", activity.binding.text.getText().toString());
        // Back is expected to finish the activity directly rather than return to another screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
