package com.simple.tools.utils;

/**
 * Plain holder of three int fields and a long, without behavior.
 */
public abstract class DisplayInfo {

    public int intValue1;
    public int intValue2;
    public long longValue;
    public int intValue3;

}
