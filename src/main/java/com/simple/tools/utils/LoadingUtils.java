package com.simple.tools.utils;

/**
 * 同 CommonUtils（共用加载框、尺寸换算）
 */
public class LoadingUtils extends CommonUtils {
}
