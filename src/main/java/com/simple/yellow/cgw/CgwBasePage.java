/*
 * Declares a final subclass of ImageFixCallbackBase that adds no members.
 */
package com.simple.yellow.cgw;

public final class CgwBasePage extends ImageFixCallbackBase {
}
