/*
 * Converts Chinese characters to toneless ASCII pinyin with one shared ICU Transliterator: Han to
 * Latin, then Latin to ASCII, then spaces removed, so 北京 becomes beijing.
 */
package com.simple.tools.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（不带声调、不带空格），用于频道按拼音排序和分组
 */
public final class CharacterParser {

    public static final CharacterParser INSTANCE = new CharacterParser();

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private CharacterParser() {
    }

    public String toPinyin(String text) {
        return transliterator.transliterate(text).replace(" ", "");
    }
}
