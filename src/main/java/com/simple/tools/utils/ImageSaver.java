package com.simple.tools.utils;

import android.content.Context;

/**
 * 图片与尺寸工具，同 CommonUtils（共用加载框等）
 */
public class ImageSaver extends CommonUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
