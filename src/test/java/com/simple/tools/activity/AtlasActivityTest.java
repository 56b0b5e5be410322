/*
 * Seeds the shared StartActivity.peizhi map before the screen is built, then passes a JSON result
 * straight to the screen's AtlasCallback, with no network in between.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.simple.tools.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The atlas offers the image sources of the remote config; a result list the test makes becomes the
 * image grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AtlasActivityTest {

    @Test
    public void offersTheConfiguredSourcesAndShowsImages() {
        // The seeding must come before setup(), because the assertion right after creation already
        // expects the configured source in the text field.
        StartActivity.peizhi.put("", new Object[]{Collections.singletonMap("", "source")});
        AtlasActivity a = Robolectric.buildActivity(AtlasActivity.class).setup().get();
        assertEquals("source", a.binding.textInputEditText2.getText().toString());
        // The result is a map holding a list with one map in it, so the image grid should end up
        // with exactly one item.
        new AtlasCallback(a).onSuccess(0, new Gson().toJson(Collections.singletonMap("", new Object[]{Collections.singletonMap("", "a")})));
        assertEquals(1, a.binding.rv.getAdapter().getItemCount());
    }
}
