package com.simple.tools.utils;

/**
 * Empty interface; ImageItem's marker field accepts any implementing object.
 */
public interface Marker {
}
