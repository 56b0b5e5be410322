package com.simple.yellow.cgw;

/**
 * Superclass of CgwBasePage, the post screen's picture callback; its callers use no members.
 */
public class ImageFixCallbackBase {
}
