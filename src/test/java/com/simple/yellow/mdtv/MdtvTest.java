/*
 * Tests the Mdtv screens. The main activity's tab fragments come back after recreate, and each
 * tab, the search screen and the tag screen fill from small JSON bodies given to their callbacks.
 * Rows open VerticalPlayerActivity, MdtvDetailActivity or MdtvTagDetailActivity. MdtvCryptoUtils
 * must produce Base64 AES/CBC/PKCS5Padding output under the given key and IV, and a fixed hex
 * signature. tapFirst, assertOpens and tab are public so other tests reuse them.
 */
package com.simple.yellow.mdtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.tools.activity.VerticalPlayerActivity;
import com.simple.tools.base.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MdtvTest {

    /** Taps the list's first row; returns the intent of the screen it starts. */
    public static Intent tapFirst(Activity activity, RecyclerView rv) {
        // Fires the click for position 0 without a layout, then returns the next started intent,
        // or null if none was started.
        BaseAdapter<?> adapter = (BaseAdapter<?>) rv.getAdapter();
        BaseAdapter.dispatchItemClick(adapter, adapter.data.get(0), 0, rv);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static <T> T tab(FragmentActivity activity, Class<T> type) {
        // Idling first lets pending fragment transactions commit, so newly added tabs are found.
        // The method returns the first instance of type, or null.
        shadowOf(Looper.getMainLooper()).idle();
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theScreenTurnedComesBackWithItsTabs() {
        // the pages are named by their hash codes, which the pages made again do not keep
        ActivityController<MdtvActivity> screen = Robolectric.buildActivity(MdtvActivity.class).setup();
        // recreate destroys and rebuilds the activity, which must restore its tab fragments.
        screen.recreate();
        MdtvOneFragment videos = tab(screen.get(), MdtvOneFragment.class);
        // The rebuilt videos tab must be attached and visible, not merely present in the manager.
        assertTrue(videos.getView().isShown());
    }

    @Test
    public void tabsFillFromTheirAnswersAndOpenPlayerCollectionAndTag() {
        MdtvActivity activity = Robolectric.buildActivity(MdtvActivity.class).setup().get();
        MdtvOneFragment videos = tab(activity, MdtvOneFragment.class);
        new RefreshCallback(videos).onSuccess(200, "{\"\":{\"\":[{\"\":\"7\"}]}}");
        new LoadMoreCallback(videos).onSuccess(200, "{\"\":{\"\":[{\"\":\"8\"}]}}");
        // One item from refresh plus one appended by load-more gives 2.
        assertEquals(2, videos.binding.rv.getAdapter().getItemCount());
        assertOpens(VerticalPlayerActivity.class, tapFirst(activity, videos.binding.rv));

        MdtvTwoFragment collections = tab(activity, MdtvTwoFragment.class);
        // The collection body is an array with one object holding 5, which tapFirst then opens.
        new AtlasCallback(collections).onSuccess(200, "{\"\":[{\"\":5}]}");
        Intent collection = tapFirst(activity, collections.binding.rv);
        assertOpens(MdtvDetailActivity.class, collection);
        // The collection's own request cannot be made (its key is hidden), so it stays empty.
        MdtvDetailActivity detail = Robolectric.buildActivity(MdtvDetailActivity.class, collection).setup().get();
        assertNull(detail.binding.rv.getAdapter());

        MdtvThreeFragment tags = tab(activity, MdtvThreeFragment.class);
        // The tag body is an array with one object holding 6.
        new MdtvThreeCallback(tags).onSuccess(200, "{\"\":[{\"\":6}]}");
        assertOpens(MdtvTagDetailActivity.class, tapFirst(activity, tags.binding.rv));
    }

    @Test
    public void searchAndTagListsFillAndPlay() {
        MdtvSearchActivity search = Robolectric.buildActivity(MdtvSearchActivity.class).setup().get();
        new SearchServantListener(search).onSuccess(200, "{\"\":{\"\":[{\"\":\"7\"}]}}");
        assertOpens(VerticalPlayerActivity.class, tapFirst(search, search.binding.rv));

        MdtvTagDetailActivity tag = Robolectric.buildActivity(MdtvTagDetailActivity.class,
                new Intent().putExtra("", 6)).setup().get();
        new ServantListener(tag).onSuccess(200, "{\"\":{\"\":[{\"\":\"7\"}]}}");
        new ClickListener(tag).onSuccess(200, "{\"\":{\"\":[{\"\":\"8\"}]}}");
        // ServantListener and ClickListener each add one item, for 2 in all.
        assertEquals(2, tag.binding.rv.getAdapter().getItemCount());
        assertOpens(VerticalPlayerActivity.class, tapFirst(tag, tag.binding.rv));
    }

    @Test
    public void requestParametersAreAesCbcUnderKeyAndIv() throws Exception {
        // The 16-character key and IV give an AES-128 key and the 16-byte IV that CBC needs.
        String sent = MdtvCryptoUtils.encrypt("{\"page\":\"1\"}", "0123456789abcdef", "abcdef1734567890");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(), "AES"),
                new IvParameterSpec("abcdef1734567890".getBytes()));
        // A separately built Cipher decrypts the Base64 text (flag 0 is DEFAULT) back to the JSON,
        // which fixes the algorithm, mode, padding and encoding.
        assertEquals("{\"page\":\"1\"}", new String(cipher.doFinal(android.util.Base64.decode(sent, 0))));
        // sign must return this exact 32-character lower-case hex digest for "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MdtvCryptoUtils.sign("abc"));
    }
}
