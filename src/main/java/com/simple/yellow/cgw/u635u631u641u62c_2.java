package com.simple.yellow.cgw;

/**
 * Superclass of CgwBasePage, the post screen's picture callback; its callers use no members.
 */
public class u635u631u641u62c_2 {
}
