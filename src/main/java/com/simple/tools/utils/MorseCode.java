/*
 * Converts text to and from dot-dash symbols separated by '/'. A static initializer fills two
 * shared maps, character code to symbol and symbol to character code. It uses a nested chain of
 * SymbolRegistrar.chain calls and one final register call. encode and decode look up these maps,
 * and fall back to the binary form of the code point when no entry exists.
 */
package com.simple.tools.utils;

import com.simple.music.notification.SymbolRegistrar;

import java.util.HashMap;
import java.util.StringTokenizer;

public final class MorseCode {

    /**
     * Keys are Integer code points and values are symbol strings, which encode and decode treat as
     * strings of '0' and '1'. symbolToCode holds the reverse mapping.
     */
    public static final HashMap codeToSymbol = new HashMap();
    public static final HashMap symbolToCode = new HashMap();

    static {
        // The innermost call receives 'A' and 'B', and each enclosing call adds one more
        // character: A–Z, then 0–9, then punctuation. The Character returned by the outermost call
        // is then registered with one more symbol.
        Character character = SymbolRegistrar.chain("42202021212021",
                SymbolRegistrar.chain("422121202121",
                SymbolRegistrar.chain("422021202121",
                SymbolRegistrar.chain("432120202021",
                SymbolRegistrar.chain("4221212121",
                SymbolRegistrar.chain("4321202021",
                SymbolRegistrar.chain("432121212121",
                SymbolRegistrar.chain("432020212020",
                SymbolRegistrar.chain("4221212020",
                SymbolRegistrar.chain("432121202121",
                SymbolRegistrar.chain("4321212021",
                SymbolRegistrar.chain("4321202121",
                SymbolRegistrar.chain("432121212120",
                SymbolRegistrar.chain("422120202021",
                SymbolRegistrar.chain("422021202120",
                SymbolRegistrar.chain("432021202120",
                SymbolRegistrar.chain("422121212121",
                SymbolRegistrar.chain("4320202021",
                SymbolRegistrar.chain("4320202120",
                SymbolRegistrar.chain("4320212020",
                SymbolRegistrar.chain("4321202020",
                SymbolRegistrar.chain("4220202020",
                SymbolRegistrar.chain("4220202021",
                SymbolRegistrar.chain("4220202120",
                SymbolRegistrar.chain("4220212020",
                SymbolRegistrar.chain("4221202020",
                SymbolRegistrar.chain("4320202020",
                SymbolRegistrar.chain("43202120",
                SymbolRegistrar.chain("43212120",
                SymbolRegistrar.chain("43212021",
                SymbolRegistrar.chain("422120",
                SymbolRegistrar.chain("42202021",
                SymbolRegistrar.chain("422021",
                SymbolRegistrar.chain("43",
                SymbolRegistrar.chain("422020",
                SymbolRegistrar.chain("422121",
                SymbolRegistrar.chain("43202121",
                SymbolRegistrar.chain("42212021",
                SymbolRegistrar.chain("432020",
                SymbolRegistrar.chain("4321",
                SymbolRegistrar.chain("4320",
                SymbolRegistrar.chain("42212120",
                SymbolRegistrar.chain("432121",
                SymbolRegistrar.chain("42212020",
                SymbolRegistrar.chain("4220",
                SymbolRegistrar.chain("42202020",
                SymbolRegistrar.chain("432021",
                SymbolRegistrar.chain("42202121",
                SymbolRegistrar.chain("42",
                SymbolRegistrar.chain("432120",
                SymbolRegistrar.chain("43212121",
                SymbolRegistrar.chain("43212020",
                SymbolRegistrar.chain("4221", 'A', 'B'), 'C'), 'D'), 'E'), 'F'),
                'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'), 'V'), 'W'),
                'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','), '?'), '\''),
                '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@');
        register(decryptString("422120212121"), character);
    }

    /**
     * Writes both directions. A repeated character or symbol replaces only its own entry in each
     * map, so the two maps then disagree for that pair.
     */
    public static void register(String symbol, Character c) {
        codeToSymbol.put((int) c, symbol);
        symbolToCode.put(symbol, (int) c);
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decryptString(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((("0123456789abcdef".indexOf(chars[i * 2])) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1])));
            }
            byte key = (byte) 32;
            byte last = (byte) (data[0] ^ 0x72);
            data[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ data[i] ^ key);
                data[i] = last;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final String encode(String text) {
        StringBuilder returnValue = new StringBuilder();

        // Because of uppercasing, lowercase letters get the capitals' symbols and decode returns
        // capitals.
        text = text.toUpperCase();

        // The loop runs over code points, so a supplementary character takes one symbol rather
        // than two.
        for (int i = 0; i < text.codePointCount(0, text.length()); i++) {
            int index = text.codePointAt(text.offsetByCodePoints(0, i));
            String code = (String) codeToSymbol.get(index);

            // Fallback: the code point in binary, prefixed with '0' until it no longer equals a
            // registered symbol. For example, 233 with no entry becomes "11101001", which is
            // output as "---.-..-". On the way back, decode parses it as binary, where leading
            // zeros don't change the value.
            if (code == null) {
                code = Integer.toBinaryString(index);
                while (symbolToCode.containsKey(code)) {
                    code = "0" + code;
                }
            }

            code = code.replace('0', '.');
            code = code.replace('1', '-');

            returnValue.append(code);
            // Every symbol, the last included, is followed by '/'. Empty text gives "".
            returnValue.append('/');
        }

        return returnValue.toString();
    }

    public final String decode(String binaries) {
        StringBuilder returnValue = new StringBuilder();
        // StringTokenizer skips empty tokens, so a trailing '/' or "//" adds nothing.
        StringTokenizer stringTokenizer = new StringTokenizer(binaries, String.valueOf('/'));

        while (stringTokenizer.hasMoreTokens()) {
            String symbol = stringTokenizer.nextToken();

            symbol = symbol.replace('.', '0');
            // '0' and '1' in the input pass through unchanged, so binary tokens decode the same as
            // dots and dashes.
            symbol = symbol.replace('-', '1');

            Integer code = (Integer) symbolToCode.get(symbol);

            if (code == null) {
                // Any other character, or a value too large for an int, makes Integer.valueOf
                // throw a NumberFormatException, which is not caught here.
                code = Integer.valueOf(symbol, 2);
            }

            // appendCodePoint throws IllegalArgumentException for values beyond the valid code
            // point range.
            returnValue.appendCodePoint(code.intValue());
        }

        return returnValue.toString();
    }
}
