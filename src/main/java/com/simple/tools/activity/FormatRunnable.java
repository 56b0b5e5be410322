/*
 * Runs JSON formatting off the main thread: the constructor only stores its five arguments, and
 * run passes them unchanged to JsonFormatActivity.dispatchFormatJsonText, which does the work.
 */
package com.simple.tools.activity;

/**
 * Formats the JSON text off the main thread.
 */
public final class FormatRunnable implements Runnable {
    public final JsonFormatActivity activity;
    public final char[] arrayOfChar;
    /**
     * The arrays are passed by reference, so anything the handler writes into result or flag is
     * seen by whoever supplied them.
     */
    public final String[] result;
    public final boolean[] flag;
    public final String separator;

    public FormatRunnable(JsonFormatActivity activity, char[] arrayOfChar, String[] result, boolean[] flag, String separator) {
        this.activity = activity;
        this.arrayOfChar = arrayOfChar;
        this.result = result;
        this.flag = flag;
        this.separator = separator;
    }

    @Override
    public final void run() {
        JsonFormatActivity.dispatchFormatJsonText(activity, arrayOfChar, result, flag, separator);
    }
}
