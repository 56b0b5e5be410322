/*
 * Exercises the text tools: Base64, Morse, RC4, JSON formatting, text replace and special text.
 * Each test starts a screen with start(), types into its fields, presses a button and reads the
 * output view. A toast marks rejected input. JSON formatting runs off the main thread, so that
 * test polls and idles the main looper until output appears.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextToolsTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and click
     * listeners are ready.
     */
    static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void base64ChecksEmptyInputAndEncodesWithTheHiddenCharset() {
        Base64Activity a = start(Base64Activity.class);
        // Empty input is refused with a toast.
        a.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // Old text is put in first, so the empty result below must have been written by the encode
        // and not left over.
        a.binding.textview.setText("old");
        a.binding.textInputEditText.setText("hello");
        a.binding.button2.performClick();
        // the charset name is hidden (""), so the code's own result is empty
        assertEquals("", a.binding.textview.getText().toString());
    }

    @Test
    public void theOutputBoxIsTheWidgetTheThemeMakes() {
        // the theme's inflater makes the layout's AutoCompleteTextView a Material one, once it is installed
        Base64Activity a = start(Base64Activity.class);
        assertTrue(a.binding.textview instanceof MaterialAutoCompleteTextView);
    }

    @Test
    public void morseEncodesTextAndDecodesDots() {
        MorseActivity a = start(MorseActivity.class);
        a.binding.textInputEditText.setText("sos");
        a.binding.button2.performClick();
        // Each letter maps to its Morse code followed by "/", so three letters give three groups.
        assertEquals(".../---/.../", a.binding.textview.getText().toString());
        a.binding.textInputEditText.setText("-.-./.-/");
        a.binding.button1.performClick();
        // Decoding gives upper case: "-.-." is C and ".-" is A.
        assertEquals("CA", a.binding.textview.getText().toString());
    }

    @Test
    public void morseGivesBackTextWithANewlineAndATab() {
        MorseActivity a = start(MorseActivity.class);
        a.binding.textInputEditText.setText("a\nb\tc");
        a.binding.button2.performClick();
        // The encoded text is fed back in, so a newline and a tab must survive the round trip
        // while the letters come back upper case.
        a.binding.textInputEditText.setText(a.binding.textview.getText());
        a.binding.button1.performClick();
        assertEquals("A\nB\tC", a.binding.textview.getText().toString());
    }

    @Test
    public void morseToolbarShowsTheUpArrowAndItLeavesTheScreen() {
        MorseActivity a = start(MorseActivity.class);
        assertNotNull(a.binding.toolbar.getNavigationIcon());
        // The up arrow is the toolbar's ImageButton child; clicking it must finish the activity.
        for (int i = 0; i < a.binding.toolbar.getChildCount(); i++) {
            View child = a.binding.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void rc4EncryptsToHexAndNeedsAKey() {
        Rc4Activity a = start(Rc4Activity.class);
        a.binding.textInputEditText.setText("Plaintext");
        // With no key yet, the press gives a toast and no output.
        a.binding.button1.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        a.binding.textInputEditText2.setText("Key");
        a.binding.button1.performClick();
        // This is the common RC4 test vector for this key and text, written as lower-case hex with
        // two digits per byte: 9 bytes give 18 digits.
        assertEquals("bbf316e8d940af0ad3", a.binding.textview.getText().toString());
    }

    @Test
    public void jsonFormatIndentsOffTheMainThread() throws Exception {
        JsonFormatActivity a = start(JsonFormatActivity.class);
        a.binding.textInputEditText.setText("{\"a\": [1, 2]}");
        a.binding.button2.performClick();
        // Polls up to 200 times at 10 ms, idling each time, until the worker's result reaches the
        // text view.
        for (int i = 0; i < 200 && a.binding.textview.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // the indent pattern is hidden: each level shows its width where the spaces would be
        assertEquals("{\n4\"a\":[\n8 1,\n8 2\n4]\n}".replace(" ", ""), a.binding.textview.getText().toString());
    }

    @Test
    public void textReplaceReplacesEveryMatch() {
        TextReplaceActivity a = start(TextReplaceActivity.class);
        a.binding.textInputEditText1.setText("a-b-c");
        a.binding.textInputEditText2.setText("-");
        a.binding.textInputEditText3.setText("+");
        a.binding.button.performClick();
        // Every dash is replaced, not just the first.
        assertEquals("a+b+c", a.binding.textview.getText().toString());
    }

    @Test
    public void specialTextConvertsWithTheChosenStyleAndClears() {
        SpecialTextActivity a = start(SpecialTextActivity.class);
        a.binding.textInputEditText.setText("abc");
        a.binding.button2.performClick();
        // every style name and decoration is hidden (""), so the text comes back as typed
        assertEquals("abc", a.binding.textview.getText().toString());
        // button1 clears the output.
        a.binding.button1.performClick();
        assertEquals("", a.binding.textview.getText().toString());
    }
}
