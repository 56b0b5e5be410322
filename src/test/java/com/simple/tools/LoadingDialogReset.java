package com.simple.tools;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * The app's loading dialog is one static for the whole process. Under Robolectric every test gets a
 * fresh main looper, so a dialog an earlier test left open cannot be dismissed by a later one:
 * before each test the reference is dropped, as a new process would start without one.
 */
public class LoadingDialogReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class<?> utils = Class.forName("com.simple.tools.utils.CommonUtils", true, loader);
            Object loading = utils.getField("loadingDialog").get(null);
            Field dialog = loading.getClass().getDeclaredField("dialog");
            dialog.setAccessible(true);
            dialog.set(loading, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
