package com.simple.tools.utils;

/**
 * Concrete, empty subclass, so ImageItem's fields can be instantiated.
 */
public final class DefaultImageItem extends ImageItem {}
