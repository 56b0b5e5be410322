/*
 * Starts each video player screen with one intent extra, then reads the player's private mUrl
 * field through ReflectionHelpers to see which stream it was given. Two screens are checked for
 * finishing when back is pressed. The episode player is checked for switching its URL when another
 * episode row is tapped.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.simple.tools.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private <T extends Activity> T start(Class<T> type, String extra) {
        // Every screen reads its stream from the one extra put here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("", extra);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String url(VideoView view) {
        // VideoView keeps the URL in a private field, so it is read by reflection.
        return ReflectionHelpers.getField(view, "mUrl");
    }

    @Test
    public void playerStartsTheGivenStreamAndBackFinishes() throws Exception {
        String file = tmp.newFile("clip.mp4").getAbsolutePath();
        PlayerActivity activity = start(PlayerActivity.class, file);

        assertEquals(file, url(activity.binding.videoview));
        // PlayerActivity must start in full screen; the vertical player is not checked for this.
        assertTrue(activity.binding.videoview.isFullScreen());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verticalPlayerStartsTheGivenStreamAndBackFinishes() throws Exception {
        String file = tmp.newFile("clip.mp4").getAbsolutePath();
        VerticalPlayerActivity activity = start(VerticalPlayerActivity.class, file);

        assertEquals(file, url(activity.binding.videoview));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moviePlayerPlaysTheChosenEpisode() {
        // 集数列表的分隔符是隐藏字符串（""），所以 "ab" 分成两集 "a"、"b"
        MoviePlayerActivity activity = start(MoviePlayerActivity.class, "ab");
        RecyclerView rv = activity.binding.rv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // The first episode plays as soon as the screen opens.
        assertEquals("a", url(activity.binding.videoview));

        // Measure and layout are needed before a view holder for position 1 exists.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling runs what the click posted, after which the player holds "b".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", url(activity.binding.videoview));
    }
}
