package com.simple.lanzou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simple.tools.databinding.ActivityFolderBinding;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

    @Test
    public void aFolderPageFillsTheListAndARowOpensIt() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderActivity.class).putExtra("", "b0123");
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class, open).setup().get();
        // the page as the folder request's callback receives it; its list key is decoded by the callback itself
        String body = new Gson().toJson(Collections.singletonMap(FolderRefreshCallback.decodeString("104a4657"),
                Arrays.asList(Collections.singletonMap("", "a.apk"), Collections.singletonMap("", "b.apk"))));
        new FolderRefreshCallback(new FolderTask(activity, 0)).onResult(200, body);

        RecyclerView rv = ((ActivityFolderBinding) activity.binding).rv;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        // every name is hidden, so a row reads as a subfolder and opens in another folder screen
        rv.getChildAt(0).performClick();
        assertEquals(FolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
