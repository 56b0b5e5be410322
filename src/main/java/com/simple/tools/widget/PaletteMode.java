package com.simple.tools.widget;

/**
 * What a stroke on the drawing board does: draw with the pen or erase.
 */
public enum PaletteMode {
    DRAW,
    ERASER
}
