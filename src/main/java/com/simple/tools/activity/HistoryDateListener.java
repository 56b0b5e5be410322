/*
 * Keeps a HistoryActivity for a date-picker callback interface and defines no methods of its own.
 */
package com.simple.tools.activity;

public final class HistoryDateListener implements com.google.android.material.datepicker.ufeafu638ufe95u62d_2 {

    public final HistoryActivity activity;

    public HistoryDateListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
