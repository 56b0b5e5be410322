/*
 * Opens the photo viewer on a PNG written to a temp file, then checks that it shows the picture at
 * its real size and shares it. The image loads off the main thread, so both checks wait with
 * FileToolsTest.await. The @After hook closes the static CommonUtils.loadingDialog so it does not
 * carry over into other tests.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.simple.tools.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoViewActivityTest {

    @After
    public void closeTheSharedLoadingDialog() {
        CommonUtils.loadingDialog.dismiss();
    }

    @Test
    public void showsThePictureAndSharesIt() throws Exception {
        // A 64 by 48 green PNG; the width of 64 is what the shown drawable must report.
        File picture = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the extra's name is a hidden string
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class).putExtra("", picture.getPath());
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        FileToolsTest.await(() -> activity.binding.image.getDrawable() != null);
        assertEquals(64, activity.binding.image.getDrawable().getIntrinsicWidth());

        // Menu item id 1 is the share action.
        shadowOf(activity).clickMenuItem(1);
        FileToolsTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent wraps the real send intent under EXTRA_INTENT, as a chooser intent
        // does, and that inner intent must carry the picture as EXTRA_STREAM.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
