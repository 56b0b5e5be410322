/*
 * Orders channel maps by the string stored under one key. Equal strings tie, "#" goes after any
 * other string, and the rest follow String.compareTo.
 */
package com.simple.tools.utils;

import com.simple.tools.activity.Iptv1Activity;

import java.util.Comparator;
import java.util.HashMap;

/**
 * 频道按拼音首字母排序，不是字母开头的（#）排在最后
 */
public class PinyinComparator implements Comparator<HashMap<String, Object>> {

    @Override
    public int compare(HashMap<String, Object> o1, HashMap<String, Object> o2) {
        // A missing key becomes the text "null" through String.valueOf.
        String a = String.valueOf(o1.get(Iptv1Activity.stringDecrypt("", 6)));
        String b = String.valueOf(o2.get(Iptv1Activity.stringDecrypt("", 6)));
        if (a.equals(b)) {
            return 0;
        }
        if (a.equals("#")) {
            return 1;
        }
        if (b.equals("#")) {
            return -1;
        }
        return a.compareTo(b);
    }
}
