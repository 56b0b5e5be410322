package permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionRequesterTest {

    private static final String MIC = Manifest.permission.RECORD_AUDIO;
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private Boolean allGranted;

    @Test
    public void grantedPermissionIsAnsweredWithoutAsking() {
        shadowOf(activity.getApplication()).grantPermissions(MIC);
        PermissionRequester.with(activity).permission(MIC).request((permissions, granted) -> allGranted = granted);
        assertEquals(Boolean.TRUE, allGranted);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void missingPermissionIsAskedAndTheDenialReported() {
        PermissionRequester.with(activity).permission(MIC).permission(MIC).request((permissions, granted) -> allGranted = granted);
        assertNull(allGranted);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {MIC}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Boolean.FALSE, allGranted);
    }
}
