/*
 * Starts the app as a launcher would and follows what happens during start-up. The launcher class
 * is taken from the package manager's launch intent, not named in the test. One test lets the
 * failing config request finish and checks that it leads to the error screen. Another swaps the
 * shared static config, runs one countdown step and closes the start screen. A third checks the
 * HTTP client's trust manager. print and collect walk the visible view tree to log each screen's
 * texts.
 */
package com.simple.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.simple.tools.activity.DebugActivity;

import NetClientHolder.HttpClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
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
        // The component's class name is loaded by reflection; the cast is unchecked, but
        // buildActivity needs a Class of an Activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        print(start);
        // The cast to StartActivity throws if another screen becomes the launcher, so this also
        // pins which activity launches first.
        assertNotNull(((StartActivity) start).binding.skip);

        // The config address is hidden, so the app's HTTP client fails the request; the failure
        // reaches StartConfigLoader on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops the oldest intent the activity started; a null here would
        // make getComponent throw.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        // getTries is read after the looper is idle, so it counts every attempt made before the
        // error screen opened: here, one.
        assertEquals(1, StartActivity.getTries((StartActivity) start));
        // The loader names its message extra with a decoded key while the error screen reads the
        // hidden key "", so the message is handed on under the key the screen reads.
        next.putExtra("", next.getExtras().getString(next.getExtras().keySet().iterator().next()));
        // The copied message is whatever value sits under the first key of the extras bundle, so
        // this relies on the message being that first key.
        print(Robolectric.buildActivity(DebugActivity.class, next).setup().get());
    }

    @Test
    public void aStartScreenLeftDuringItsCountdownOpensNoMainScreen() throws Exception {
        // The real map is kept and restored in finally, because peizhi is static and later tests
        // read it.
        HashMap<String, Object> config = StartActivity.peizhi;
        // every entry of the config reads "0", so the countdown has no seconds left at its first tick
        StartActivity.peizhi = new HashMap<String, Object>() {
            // Overriding get makes every lookup return "0" whatever the key, so the test needs no
            // knowledge of the key names.
            @Override
            public Object get(Object key) {
                return "0";
            }
        };
        try {
            ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // One round of the updater is run by hand, wrapping a loader around the live screen,
            // so the zero-second step happens before teardown.
            new StartUiUpdater(new StartConfigLoader(start.get()), 1).run();
            // Tearing the screen down before any delayed start fires is the case under test.
            start.pause().stop().destroy();
            // The real sleep gives background work time to post to the main looper, and the idle
            // that follows runs whatever it posted.
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            // Every started intent is drained, so a MainActivity start anywhere in the queue fails
            // the test.
            for (Intent next; (next = shadowOf(start.get()).getNextStartedActivity()) != null; ) {
                assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            }
        } finally {
            StartActivity.peizhi = config;
        }
    }

    @Test
    public void theAppsHttpClientRefusesACertificateNoAuthoritySigned() throws Exception {
        X509Certificate selfSigned = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
        // checkServerTrusted must throw CertificateException for a one-certificate chain that is
        // self-signed; ECDHE_ECDSA is passed as the key-exchange auth type.
        assertThrows(CertificateException.class, () -> HttpClientProvider.getClient().x509TrustManager()
                .checkServerTrusted(new X509Certificate[]{selfSigned}, "ECDHE_ECDSA"));
    }

    /**
     * A PEM certificate turned into bytes as US-ASCII and parsed by CertificateFactory in the test
     * above.
     */
    private static final String SELF_SIGNED =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIBjDCCATOgAwIBAgIUNLppBnkNy1VPmi6koB8z1qikQ0MwCgYIKoZIzj0EAwIw\n" +
            "GzEZMBcGA1UEAwwQc2VsZi1zaWduZWQudGVzdDAgFw0yNjEyMTcxNTQ0NTdaGA8y\n" +
            "MTI2MTEyMzE1NDQ1N1owGzEZMBcGA1UEAwwQc2VsZi1zaWduZWQudGVzdDBZMBMG\n" +
            "ByqGSM49AgEGCCqGSM49AwEHA0IABME9kU0f2mLJhomJP2WdHq3JXcLEULglUlwq\n" +
            "3Qq0p8i2nrStM3acbPaS5C+MYsS6pGstVIWNkbWRpHzIymM9acCjUzBRMB0GA1Ud\n" +
            "DgQWBBRDl9XJCEUcr13QFf8ttVJoa1uhGzAfBgNVHSMEGDAWgBRDl9XJCEUcr13Q\n" +
            "Ff8ttVJoa1uhGzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0cAMEQCICvH\n" +
            "n9flPzXxh0//WBjVgLeVMact+lj1+sfURhBzChPFAiB7Oi5doPOSx4h8Zi1i1m9z\n" +
            "YEUUInyhm1d0TMHhN/81WA==\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * Logs the class and visible texts as one standard-output line, which is what the launch run
     * prints for each screen.
     */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + " shows " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts under hidden
        // parents never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped; Buttons and EditTexts are TextViews, so their labels and
        // contents are listed too.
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
