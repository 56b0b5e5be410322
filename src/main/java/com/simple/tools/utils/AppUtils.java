/*
 * Inherits every CommonUtils helper. dpToPx only renames dp2px.
 */
package com.simple.tools.utils;

import android.content.Context;

/**
 * 应用工具，同 CommonUtils（共用加载框等）
 */
public class AppUtils extends CommonUtils {

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
