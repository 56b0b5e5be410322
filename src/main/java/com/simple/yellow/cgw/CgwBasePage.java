package com.simple.yellow.cgw;

/**
 * Declares no members; everything comes from its superclass.
 */
public final class CgwBasePage extends u635u631u641u62c_2 {
}
