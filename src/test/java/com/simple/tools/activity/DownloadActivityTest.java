/*
 * Drives the download screen under Robolectric, using tasks registered with Aria before the
 * activity is built, so the screen's list comes from them. Each test adds tasks under the app's
 * files directory, builds the activity, then reads or drives its RecyclerView. Each test ends by
 * selecting menu item 0, which the first test shows empties the list. The later tests lay the
 * RecyclerView out by hand after each change, so view holders exist and their bound views can be
 * checked.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.simple.tools.adapter.DownloadAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemDownBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The download manager lists Aria's tasks; "delete all" empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadActivityTest {

    @Test
    public void listsTasksAndDeletesAll() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String path = new File(context.getFilesDir(), "a.bin").getPath();
        // The task must exist before setup, because the count of 1 below is read straight after
        // the activity is built. The test never waits for any bytes to arrive.
        Aria.download(context).load("https://example.org/a.bin").ignoreCheckPermissions().setFilePath(path).add();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(1, a.binding.rv.getAdapter().getItemCount());
        a.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals(0, a.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void aProgressUpdateAfterALongPressDeleteReachesTheRowThatMovedUp() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"c.bin", "d.bin"}) {
            String path = new File(context.getFilesDir(), name).getPath();
            Aria.download(context).load("https://example.org/" + name).ignoreCheckPermissions().setFilePath(path).add();
        }
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView rv = a.binding.rv;
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition below would return null. 1080 by 1920 leaves room for
        // both rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        DownloadAdapter adapter = (DownloadAdapter) rv.getAdapter();
        // Kept before the delete. Once the first row is removed, this entity sits at position 0,
        // which is where its progress must land.
        AbsEntity second = adapter.getData().get(1);
        // delete the first task through its long-press dialog
        ((ItemDownBinding) ((BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(0)).binding).cardview.performLongClick();
        // Runs pending main-thread work, so the dialog opened by the long press is the latest
        // dialog when its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Laid out again so the removal reaches the views before row 0 is looked up.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // the other task, now in row 0, reports half done
        second.setFileSize(100);
        second.setCurrentProgress(50);
        adapter.setProgress(second);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(50, ((ItemDownBinding) ((BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(0)).binding).progressBar.getProgress());
        // Clears the remaining task so it does not stay in Aria's list after this test.
        a.onOptionsItemSelected(new RoboMenuItem(0));
    }

    @Test
    public void aRowThatShowedACompletedTaskShowsItsProgressBarForARunningOne() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String path = new File(context.getFilesDir(), "f.bin").getPath();
        Aria.download(context).load("https://example.org/f.bin").ignoreCheckPermissions().setFilePath(path).add();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView rv = a.binding.rv;
        DownloadAdapter adapter = (DownloadAdapter) rv.getAdapter();
        AbsEntity task = adapter.getData().get(0);
        // State 1 is the case the test name calls completed, and its row hides the progress bar.
        task.setState(1);
        adapter.setProgress(task);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        ItemDownBinding row = (ItemDownBinding) ((BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(android.view.View.INVISIBLE, row.progressBar.getVisibility());
        // the same row now shows the task running again
        task.setState(4);
        adapter.setProgress(task);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        row = (ItemDownBinding) ((BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(android.view.View.VISIBLE, row.progressBar.getVisibility());
        a.onOptionsItemSelected(new RoboMenuItem(0));
    }
}
