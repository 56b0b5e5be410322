package com.simple.tools.base;

/**
 * 标记接口
 */
public interface ListItemMarker {
}
