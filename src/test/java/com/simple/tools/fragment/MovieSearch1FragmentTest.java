/*
 * Hosts MovieSearch1Fragment in a bare AppCompatActivity and checks its list from three sources:
 * the JSON array in its arguments, a refresh callback and a load-more callback. It then lays the
 * list out, taps the last row, and expects MovieDetailsActivity to start.
 */
package com.simple.tools.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.tools.activity.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MovieSearch1FragmentTest {

    @Test
    public void showsTheSourceResultsPagesThemAndOpensDetails() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MovieSearch1Fragment fragment = new MovieSearch1Fragment();
        Bundle args = new Bundle();
        // 参数键是隐藏字符串（""）：这一页的结果列表
        args.putString("", "[{\"\":\"a\"}]");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so fragment.binding is set on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = fragment.binding.rv;
        assertEquals(1, rv.getAdapter().getItemCount());

        new SearchRefreshCallback(fragment, fragment.binding).onSuccess(0, "{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}");
        new SearchMoreCallback(fragment, fragment.binding).onSuccess(0, "{\"\":[{\"\":\"c\"}]}");
        // The count is 3, not 1 + 2 + 1 = 4, because the refresh's two items replace the
        // argument's one and load-more appends one.
        assertEquals(3, rv.getAdapter().getItemCount());

        // Measuring and laying out at 1000×1000 creates view holders; without a layout,
        // findViewHolderForAdapterPosition returns null. Position 2 is the load-more item.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Idling runs work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
