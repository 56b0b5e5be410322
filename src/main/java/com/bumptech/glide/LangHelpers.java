package com.bumptech.glide;

import java.io.Closeable;

/**
 * Static helpers that the code calls under these names.
 */
public final class LangHelpers {

    private LangHelpers() {
    }

    /** The text with every occurrence of one part replaced by another. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Fails with the message when the value is missing (as Glide does for a view without a Context). */
    public static void checkNotNull(Object value, String message) {
        com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }

    /** Closes the source after a use block; a failure while closing is added to the block's own failure. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
