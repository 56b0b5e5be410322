package androidx.constraintlayout.motion.widget;

import com.simple.tools.activity.JsonFormatActivity;

/**
 * Runs a callback's next step, chosen by kind (a merged lambda). Each kind forwards to its caller's
 * static method. Kind 11 (StartConfigLoader.applyConfig) comes in with the start path.
 */
public final class ufeddu628u640u642_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ufeddu628u640u642_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                if (target instanceof JsonFormatActivity) {
                    JsonFormatActivity.dispatchShowFormattedResult((JsonFormatActivity) target, (String[]) payload);
                }
                break;
            default:
                break;
        }
    }
}
