package compat;

/**
 * Called by the Application before it creates its notification channel on API 26 and up; there is
 * nothing to prepare beyond what the platform does.
 */
public final class AppListCallback {

    private AppListCallback() {
    }

    public static void prepare() {
    }
}
