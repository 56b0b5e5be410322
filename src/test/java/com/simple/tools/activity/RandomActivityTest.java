/*
 * Checks the random number screen's input rules and its output. An empty lower bound and a
 * reversed range each raise an error on their field, and typing clears it. A valid range fills the
 * list with as many numbers as the count slider's maximum, and the clear button empties the list.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.simple.tools.adapter.AbbreviationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RandomActivityTest {

    @Test
    public void generatesCountNumbersInTheRangeAndChecksTheBounds() {
        RandomActivity a = Robolectric.buildActivity(RandomActivity.class).setup().get();
        a.binding.button2.performClick();
        // Pressing generate with empty fields sets an error on the first field.
        assertTrue(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.textInputEditText1.setText("9");
        // Typing into the field turns its error off again without another press.
        assertEquals(false, a.binding.textInputLayout1.isErrorEnabled());
        a.binding.textInputEditText2.setText("3");
        a.binding.button2.performClick();
        // An upper bound of 3 below the lower bound of 9 is refused, with the error on the second
        // field.
        assertTrue(a.binding.textInputLayout2.isErrorEnabled());
        a.binding.textInputEditText2.setText("9");
        // The count is set to the slider's maximum; with the range 9 to 9, every generated value
        // is 9.
        a.binding.seekbar1.setValue(a.binding.seekbar1.getValueTo());
        a.binding.button2.performClick();
        AbbreviationAdapter list = (AbbreviationAdapter) a.binding.rv.getAdapter();
        assertEquals((int) a.binding.seekbar1.getValueTo(), list.getItemCount());
        // the map key is hidden (""): every number sits under it
        assertEquals("9", list.data.get(0).get(""));
        // button1 clears the results.
        a.binding.button1.performClick();
        assertEquals(0, a.binding.rv.getAdapter().getItemCount());
    }
}
