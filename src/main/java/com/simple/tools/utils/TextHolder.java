package com.simple.tools.utils;

/**
 * Mutable holder of four string fields, without any behavior.
 */
public final class TextHolder {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
}
