package com.simple.tools.utils;

/**
 * 同 CommonUtils（共用加载框、尺寸换算）
 */
public class DensityUtils extends CommonUtils {
}
