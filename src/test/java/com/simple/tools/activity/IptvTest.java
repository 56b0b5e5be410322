/*
 * Checks the two live TV screens. On the local channel screen the grid never gets an adapter,
 * whether the search box is filled or emptied. On the other screen a channel opens the player.
 * That click is driven by building the list click dispatcher by hand around an IptvCallback for
 * the screen, so no grid rows are needed.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IptvTest {

    @Test
    public void localChannelListIsHiddenSoTheGridStaysEmptyWhileSearching() {
        Iptv1Activity activity = Robolectric.buildActivity(Iptv1Activity.class).setup().get();
        // 频道表是隐藏字符串（""），没有可分组的频道
        assertNull(activity.binding.rv.getAdapter());
        activity.binding.textInputEditText.setText("cctv");
        assertNull(activity.binding.rv.getAdapter());
        // 清空搜索框也不出错
        activity.binding.textInputEditText.setText("");
        assertNull(activity.binding.rv.getAdapter());
    }

    @Test
    public void aChannelOpensTheLivePlayer() {
        IptvActivity activity = Robolectric.buildActivity(IptvActivity.class).setup().get();
        HashMap<String, Object> channel = new HashMap<>();
        // A channel is a map; this one has a single entry under the empty key.
        channel.put("", "channel.m3u8");
        // 频道网格的点击（列表 hub 15 装上的合并 lambda 25）
        new androidx.constraintlayout.core.state.ListClickDispatcher(25, new IptvCallback(activity)).onItemClick(activity.binding.rv, channel, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The player intent must carry a boolean extra under the empty key set to true. The
        // default of false makes a missing extra fail the check.
        assertTrue(started.getBooleanExtra("", false));
    }
}
