/*
 * Checks that text handed to the DetailTask callback built with the activity is shown word for
 * word as the message of the most recent dialog.
 */
package com.simple.yellow.xjsp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.simple.lanzou.DetailTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Waits for DetailTask (kind 5) and SwitchClickListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XjspTest {

    @Test
    public void answerIsShownInADialog() {
        XjspActivity activity = Robolectric.buildActivity(XjspActivity.class).setup().get();
        new DetailTask(5, activity).onSuccess(200, "clip 7");
        // getLatestDialog returns the dialog opened most recently, and android.R.id.message is the
        // view of its body text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("clip 7", message.getText().toString());
    }
}
