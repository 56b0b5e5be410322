/*
 * Holds the app-wide FLAG constant. The private constructor blocks instances.
 */
package com.simple.tools.utils;

/**
 * 应用常量
 */
public final class AppConstants {

    /** 下载任务操作标记 */
    public static final int FLAG = 0;

    private AppConstants() {
    }
}
