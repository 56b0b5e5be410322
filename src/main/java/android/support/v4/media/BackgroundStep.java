package android.support.v4.media;

import apps.AppInfo;
import com.simple.tools.activity.AppManagerActivity;

/**
 * Runs a screen's background step, chosen by kind (a merged lambda). Each kind forwards to its caller's
 * static method.
 */
public final class BackgroundStep implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public BackgroundStep(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                AppManagerActivity.callSaveApk((AppManagerActivity) target, (AppInfo) payload);
                break;
            default:
                break;
        }
    }
}
