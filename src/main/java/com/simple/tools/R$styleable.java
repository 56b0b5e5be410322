/*
 * Holds four static int arrays of attribute ids; EightAttrs has eight entries and the other three
 * arrays are empty.
 */
package com.simple.tools;

public final class R$styleable {
    public static final int[] EmptyAttrs = {};
    public static final int[] EightAttrs = {2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907,
            2130903908, 2130903909};
    public static final int[] BlankAttrs = {};
    public static final int[] NoAttrs = {};
}
