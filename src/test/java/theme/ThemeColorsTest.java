package theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThemeColorsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light);

    @Test
    public void themeColourWinsWhenTheThemeHasTheAttr() {
        int expected = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground}).getColor(0, Color.MAGENTA);
        assertEquals(expected, ThemeColors.resolveColor(context, android.R.attr.colorBackground, android.R.color.holo_red_dark));
    }

    @Test
    public void defaultColourWhenTheThemeLacksTheAttr() {
        int attr = com.google.android.material.R.attr.colorPrimaryContainer;
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_red_dark),
                ThemeColors.getColor(context, attr, android.R.color.holo_red_dark));
    }
}
