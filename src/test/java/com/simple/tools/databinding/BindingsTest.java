/*
 * Finds the generated binding classes by listing the folder that holds ActivityDebugBinding's
 * class file. It then calls each class's static inflate(LayoutInflater, ViewGroup, boolean)
 * reflectively, with a themed inflater, no parent and no attach. Failures are collected rather
 * than thrown, so one run reports every broken layout. A minimum count guards against the listing
 * finding too few classes.
 */
package com.simple.tools.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.simple.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every binding class in the build inflates its layout under the app theme: a missing id or a wrong view class fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tools));
        // new File(URI) accepts only file: URIs, so this works when classes load from a folder on
        // disk, not from a jar.
        File dir = new File(ActivityDebugBinding.class.getResource("ActivityDebugBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Only names ending in Binding.class count; other classes in the folder are skipped.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // Removing ".class" turns "ActivityDebugBinding.class" into "ActivityDebugBinding".
            String name = file.substring(0, file.length() - ".class".length());
            count++;
            try {
                Class.forName("com.simple.tools.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
            } catch (Exception e) {
                // Method.invoke wraps an exception thrown by inflate in InvocationTargetException,
                // so its cause is reported. Lookup errors such as NoSuchMethodException have no
                // cause and are reported as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // There must be more than 180 binding classes, so a listing that finds few or none cannot
        // pass with an empty failure list.
        assertTrue("binding classes found: " + count, count > 180);
        // Comparing against an empty list makes a failure print every collected entry.
        assertEquals(new ArrayList<String>(), failures);
    }
}
