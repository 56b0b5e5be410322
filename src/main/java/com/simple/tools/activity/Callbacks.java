package com.simple.tools.activity;

/**
 * Callback types of the picture screens.
 */
public final class Callbacks {
    private Callbacks() {
    }

    /** Receives the outcome of a step, for example the Throwable of a failed save. */
    public interface ResultListener {
        void accept(Object value);
    }
}
