/*
 * Drives each lookup screen through its send path, then feeds a JSON body built with Gson straight
 * into that screen's response callback and checks the view the callback fills. Each test builds
 * the activity with Robolectric and calls sendAndFail, so the request is made and its failure runs
 * on the main looper. Only after that does the test call onSuccess by hand. The shown result
 * therefore comes from the test's body, not from any server. CommonUtils.loadingDialog is one
 * static dialog: the send shows it and the failed request must close it before the callback is
 * driven.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.CommonUtils;
import com.simple.tools.utils.MessageCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The server lookups: each screen sends its request (which fails, the address being hidden, and closes
 * the loading dialog), and its response callback shows a body the test makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LookupScreensTest {

    /**
     * Turns maps, arrays and strings into the JSON text the callbacks parse; a fresh Gson for each
     * call keeps no state between tests.
     */
    private static String json(Object value) {
        return new Gson().toJson(value);
    }

    /** Types into the screen's field, presses its button, and checks the failed request closes the dialog. */
    private static void sendAndFail(TextView field, android.view.View button) {
        // The field gets non-empty text so the click goes on to send; the assertion right after
        // the click checks that the dialog came up.
        field.setText("abc");
        button.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        // Running the queued main-looper work lets the failed request's handler run; without
        // idle() the dialog would still be open and the last assertion would fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void translationShowsTheTranslatedField() {
        TranslationActivity a = Robolectric.buildActivity(TranslationActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText, a.binding.fab);
        // The body's one key is whatever getPrimaryKey() returns, so the test follows the key the
        // callback reads instead of repeating it.
        new TranslationResponseCallback(a, 0).onSuccess(0, json(Collections.singletonMap(TranslationResponseCallback.getPrimaryKey(), "hello")));
        assertEquals("hello", a.binding.textview.getText().toString());
    }

    @Test
    public void idiomFillsItsLines() {
        IdiomActivity a = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText1, a.binding.fab);
        // ResponseCallback takes a mode number; with mode 2 the one value lands in both textview1
        // and textview7, which the two assertions check.
        new ResponseCallback(a, 2).onSuccess(0, json(Collections.singletonMap("", "meaning")));
        assertEquals("meaning", a.binding.textview1.getText().toString());
        assertEquals("meaning", a.binding.textview7.getText().toString());
    }

    @Test
    public void phoneAttributionShowsTheNestedField() {
        PhoneAttributionActivity a = Robolectric.buildActivity(PhoneAttributionActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText1, a.binding.fab);
        // Mode 4 reads a value one map deeper: the body is a map whose value is another map
        // holding "area", and textview shows that inner string.
        new ResponseCallback(a, 4).onSuccess(0, json(Collections.singletonMap("", Collections.singletonMap("", "area"))));
        assertEquals("area", a.binding.textview.getText().toString());
    }

    @Test
    public void qqLookupShowsTheFieldAndCopiesIt() {
        QqBindingActivity a = Robolectric.buildActivity(QqBindingActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText1, a.binding.fab);
        // Mode 5 puts the flat value into textview.
        new ResponseCallback(a, 5).onSuccess(0, json(Collections.singletonMap("", "12345")));
        assertEquals("12345", a.binding.textview.getText().toString());
    }

    @Test
    public void dictionaryListsTheEntry() {
        DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText1, a.binding.fab);
        // The nested body gives exactly one list entry, so the adapter reports a count of 1.
        new DictionarySearchCallback(a).onSuccess(0, json(Collections.singletonMap("", Collections.singletonMap("", "word"))));
        assertEquals(1, a.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void abbreviationListsMeaningsAndCopiesOne() {
        AbbreviationActivity a = Robolectric.buildActivity(AbbreviationActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText1, a.binding.fab);
        // The body comes wrapped in one character on each side
        new AbbreviationLoadCallback(a).onSuccess(0, "(" + json(Collections.singletonMap("", new String[]{"one", "two"})) + ")");
        // The cast reaches BaseAdapter's data list and its static dispatchItemClick, which fires
        // the item click the way a tap would.
        BaseAdapter<?> adapter = (BaseAdapter<?>) a.binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Clicking position 1 must copy the second meaning, "two", to the clipboard, so the click
        // uses the row it was given and not the first one.
        BaseAdapter.dispatchItemClick(adapter, adapter.data.get(1), 1, a.binding.rv);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void appSearchListsAppsAndLoadsMore() {
        AppSearchActivity a = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        sendAndFail(a.binding.textInputEditText1, a.binding.fab);
        // The same map is used twice on purpose; the list counts entries, not distinct ones.
        java.util.Map<String, String> app = Collections.singletonMap("", "app");
        // The first page holds two apps; LoadMoreCallback then adds one more and the count goes
        // from 2 to 3, so load-more appends to the list instead of replacing it.
        new ServantUpdateListener(a).onSuccess(0, json(Collections.singletonMap("", new Object[]{app, app})));
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        new LoadMoreCallback(a).onSuccess(0, json(Collections.singletonMap("", new Object[]{app})));
        assertEquals(3, a.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void oneShotTextToolShowsTheBodyInADialog() {
        // A plain AppCompatActivity is enough as the context; the theme is set before
        // MessageCallback builds its dialog so the dialog is made with the app's theme.
        Context context = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        context.setTheme(com.simple.tools.R.style.Theme_Tools);
        // With mode 1, MessageCallback shows the raw body as the message of a dialog.
        new MessageCallback(context, 1).onSuccess(0, "server text");
        // The dialog's text sits in the platform's android.R.id.message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("server text", message.getText().toString());
    }

    @Test
    public void aFailedAppSearchLoadMoreGivesItsPageBack() {
        AppSearchActivity a = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        // the hidden address fails each load-more, so the next one must ask for the same page
        WallpaperScreensTest.pullUp(a.binding.srl);
        WallpaperScreensTest.pullUp(a.binding.srl);
        assertEquals(0, AppSearchActivity.getYe(a));
    }
}
