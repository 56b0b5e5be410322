package com.google.android.material.sidesheet;

/**
 * Settling step of a side sheet: the sheet, the state it settles to, and whether the step is
 * queued.
 */
public final class StateSettlingStep {
    public boolean queued;
    public SideSheetBehavior<?> behavior;
    public int targetState;
}
