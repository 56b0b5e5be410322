package com.simple.yellow.cgw;

import u631u639u637u634.u635u631u641u62c_2;

/**
 * Declares no members; everything comes from its superclass.
 */
public final class CgwBasePage extends u635u631u641u62c_2 {
}
