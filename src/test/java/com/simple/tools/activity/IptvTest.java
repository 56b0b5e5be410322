package com.simple.tools.activity;

import static org.junit.Assert.assertNull;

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
    }
}
