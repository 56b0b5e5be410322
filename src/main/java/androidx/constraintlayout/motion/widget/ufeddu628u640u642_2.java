package androidx.constraintlayout.motion.widget;

import com.simple.tools.StartConfigLoader;

/**
 * Runs a callback's next step, chosen by kind (a merged lambda): kind 11 applies the start-screen
 * config that StartConfigLoader received.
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
            case 11:
                StartConfigLoader.applyConfig((StartConfigLoader) target, (String) payload);
                break;
            default:
                break;
        }
    }
}
