package com.simple.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.simple.tools.activity.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Starts the app as a launcher does (the activity the manifest names for MAIN/LAUNCHER), lets the main
 * looper run, and prints each screen it reaches with the texts it shows. README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void theLauncherShowsItsScreenAndAFailedConfigRequestOpensTheErrorScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        print(start);
        assertNotNull(((StartActivity) start).binding.skip);

        // The config address is hidden, so the app's HTTP client fails the request; the failure
        // reaches StartConfigLoader on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, StartActivity.getTries((StartActivity) start));
        // The loader names its message extra with a decoded key while the error screen reads the
        // hidden key "", so the message is handed on under the key the screen reads.
        next.putExtra("", next.getExtras().getString(next.getExtras().keySet().iterator().next()));
        print(Robolectric.buildActivity(DebugActivity.class, next).setup().get());
    }

    @Test
    public void aStartScreenLeftDuringItsCountdownOpensNoMainScreen() throws Exception {
        HashMap<String, Object> config = StartActivity.peizhi;
        // every entry of the config reads "0", so the countdown has no seconds left at its first tick
        StartActivity.peizhi = new HashMap<String, Object>() {
            @Override
            public Object get(Object key) {
                return "0";
            }
        };
        try {
            ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            new StartUiUpdater(new StartConfigLoader(start.get()), 1).run();
            start.pause().stop().destroy();
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(start.get()).getNextStartedActivity()) != null; ) {
                assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            }
        } finally {
            StartActivity.peizhi = config;
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + " shows " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
