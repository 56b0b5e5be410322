/*
 * Empty class; it holds no fields, constants or methods at all.
 */
package com.simple.tools;

public final class R$menu {}
