/*
 * Each call to chain decodes code with MorseCode.decryptString, registers the result against c,
 * and returns next, so calls can nest through a whole table.
 */
package com.simple.music.notification;

import com.simple.tools.utils.MorseCode;

/**
 * 摩斯码表的链式登记：登记 code 对应的字符 c，返回下一个要登记的字符
 */
public final class SymbolRegistrar {

    private SymbolRegistrar() {
    }

    public static Character chain(String code, Character c, char next) {
        MorseCode.register(MorseCode.decryptString(code), c);
        return next;
    }
}
