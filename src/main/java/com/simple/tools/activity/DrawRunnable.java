/*
 * Runnable bound to a DrawActivity: when run it saves the drawn bitmap for index 0 and shows a
 * toast message for any other index.
 */
package com.simple.tools.activity;

public final class DrawRunnable implements Runnable {
    public final int index;
    public final DrawActivity activity;

    public DrawRunnable(DrawActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                DrawActivity.performSaveBitmap(activity);
                break;
            default:
                DrawActivity.performShowToastMessage(activity);
                break;
        }
    }
}
