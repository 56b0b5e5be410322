/*
 * Maps a file path to a content type by the tail of the path that starts at its last marker
 * character. A static table of encoded key and type pairs is decoded once, when the class
 * initializes, with this class's own decodeHexXor constants. lookupContentType extracts the
 * lowercased tail and compares it with every key. Paths without the marker, or with a tail that
 * matches no key, get a default type decoded from the same hex as the table's last entry.
 */
package com.simple.tools.utils;

public abstract class ContentTypeLookup {
    // Pairs of encoded file extension and content type; the last entry is the fallback
    public static final String[][] contentTypes = {
            {decodeHexXor("5a7a3370"),
                    decodeHexXor("02786a666d277b337067")},
            {decodeHexXor("5a286765"),
                    decodeHexXor("1573766a6127296765")},
            {decodeHexXor("5a28767c"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d28686d717a616a2d3976656f6d61652f2b74766c667874")},
            {decodeHexXor("5a287572"),
                    decodeHexXor("02786a666d2730322779392b7572")},
            {decodeHexXor("5a287078"),
                    decodeHexXor("02786a666d273032277962786a666d")},
            {decodeHexXor("5a2b6c60"),
                    decodeHexXor("1576677b626d65727a616626276b7076763e39606170636b")},
            {decodeHexXor("5a2b687a"),
                    decodeHexXor("1d636b61652d2a687a")},
            {decodeHexXor("5a2a"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a2a686a7567"),
                    decodeHexXor("1576677b626d65727a616626276b7076763e39606170636b")},
            {decodeHexXor("5a2a6b666f"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a2a7467"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a2d6c6b"),
                    decodeHexXor("1576677b626d65727a6166262579637f7a71")},
            {decodeHexXor("5a2d6c6b7c"),
                    decodeHexXor("1576677b626d65727a6166262579637f7a71")},
            {decodeHexXor("5a2c7a7a"),
                    decodeHexXor("1576677b626d65727a616626276b7076763e39606170636b")},
            {decodeHexXor("5a2f6d6a65"),
                    decodeHexXor("1573766a61272e6d6a65")},
            {decodeHexXor("5a2e6968"),
                    decodeHexXor("1d636b61652d2f6968")},
            {decodeHexXor("5a2e747274"),
                    decodeHexXor("1576677b626d65727a61662630322d747274")},
            {decodeHexXor("5a2e7a"),
                    decodeHexXor("1576677b626d65727a61662630322d7a747e")},
            {decodeHexXor("5a21"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a217b7e"),
                    decodeHexXor("00767a6b3c207b7e66")},
            {decodeHexXor("5a217b7e66"),
                    decodeHexXor("00767a6b3c207b7e66")},
            {decodeHexXor("5a236c74"),
                    decodeHexXor("1576677b626d65727a616626226c70702b2b74766c667874")},
            {decodeHexXor("5a236c7070"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a237d7265"),
                    decodeHexXor("1d636b61652d227d7265")},
            {decodeHexXor("5a237d70"),
                    decodeHexXor("1d636b61652d227d7265")},
            {decodeHexXor("5a237e"),
                    decodeHexXor("1576677b626d65727a6166263032206c70707577767c7e63")},
            {decodeHexXor("5a25646f"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a243921"),
                    decodeHexXor("1573766a61273032277a7265756079")},
            {decodeHexXor("5a243e32"),
                    decodeHexXor("1573766a6127257a23322b266a727e")},
            {decodeHexXor("5a243e31"),
                    decodeHexXor("1573766a6127257a23322b266a727e")},
            {decodeHexXor("5a243e23"),
                    decodeHexXor("1573766a6127257a23322b266a727e")},
            {decodeHexXor("5a243e26"),
                    decodeHexXor("02786a666d273e7f6d2d247a7265756079")},
            {decodeHexXor("5a243e25"),
                    decodeHexXor("02786a666d273032273e25")},
            {decodeHexXor("5a24657e"),
                    decodeHexXor("02786a666d2739637b6d6f787a636f")},
            {decodeHexXor("5a247a25"),
                    decodeHexXor("1573766a61273032277a7265")},
            {decodeHexXor("5a247a24"),
                    decodeHexXor("1573766a61273032277a7265")},
            {decodeHexXor("5a247a23"),
                    decodeHexXor("02786a666d27257a23")},
            {decodeHexXor("5a247a74"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d247a78607a7c272a6170617a68686d657276")},
            {decodeHexXor("5a247a72"),
                    decodeHexXor("02786a666d27257a7265")},
            {decodeHexXor("5a247a7265"),
                    decodeHexXor("02786a666d27257a7265")},
            {decodeHexXor("5a247a70"),
                    decodeHexXor("02786a666d27257a7265")},
            {decodeHexXor("5a247a7034"),
                    decodeHexXor("02786a666d27257a23")},
            {decodeHexXor("5a247a7061"),
                    decodeHexXor("1573766a6127257a7265")},
            {decodeHexXor("5a247973"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d247939257d667f646763")},
            {decodeHexXor("5a266f67"),
                    decodeHexXor("1573766a6127276f67")},
            {decodeHexXor("5a397365"),
                    decodeHexXor("1576677b626d65727a616626387365")},
            {decodeHexXor("5a39796e"),
                    decodeHexXor("1d636b61652d38796e")},
            {decodeHexXor("5a396764"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d2479393a787f7570657861607d")},
            {decodeHexXor("5a396763"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d2479393a787f7570657861607d")},
            {decodeHexXor("5a39657a78"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a3b7474"),
                    decodeHexXor("1576677b626d65727a616626303238747438296b657a657071677166")},
            {decodeHexXor("5a3b76"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a3b787c73"),
                    decodeHexXor("1573766a612730323a79243870636a6a73766a61")},
            {decodeHexXor("5a3b6175"),
                    decodeHexXor("1576677b626d65727a6166263a6175")},
            {decodeHexXor("5a3a7c"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a3d7274"),
                    decodeHexXor("1576677b626d65727a61662630323e7274")},
            {decodeHexXor("5a3d747a"),
                    decodeHexXor("1576677b626d65727a6166263032296b657a657071677166")},
            {decodeHexXor("5a3d6b6b"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a3e7170"),
                    decodeHexXor("1573766a612730323d7170")},
            {decodeHexXor("5a3e7d6b"),
                    decodeHexXor("1573766a612730322779393d7d6b")},
            {decodeHexXor("5a3e7d7c"),
                    decodeHexXor("1573766a612730322779393d7d7c")},
            {decodeHexXor("5a3e6064"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d2479393d7f7a7e7f")},
            {decodeHexXor("5a317266"),
                    decodeHexXor("00767a6b3c387b6a6f60")},
            {decodeHexXor("5a317378"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d2479392f7a7c616e")},
            {decodeHexXor("5a3173786c"),
                    decodeHexXor("1576677b626d65727a6166263e7f6d2d2479392f7a7c616e")},
            {decodeHexXor("5a33"),
                    decodeHexXor("1576677b626d65727a6166263032296b657a65707167")},
            {decodeHexXor("5a33747e"),
                    decodeHexXor("1576677b626d65727a61662632747e")},
            {"",
                    decodeHexXor("5e6262")}
    };

    // Decodes a hex string whose bytes are chained together with XOR
    public static String decodeHexXor(String hex) {
        // The scheme is the same as BodyReader's, but the constants differ, so hex written for one
        // class does not decode to the same text in the other.
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[len];
            String chars = "0123456789abcdef";
            for (int j = 0; j < len; j++) {
                data[j] = (byte) (chars.indexOf(hexChars[j * 2]) << 4 | chars.indexOf(hexChars[j * 2 + 1]));
            }
            // Because each byte depends only on the bytes before it, equal hex prefixes decode to
            // equal text prefixes; this is why every key shares its first character with the
            // marker.
            data[0] = (byte) (0x74 ^ data[0]);
            byte key = 0x67;
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ key);
            }
            return new String(data, "UTF-8");
        } catch (Exception r) {
            r.printStackTrace();
        }
        return "";
    }

    public static String lookupContentType(String path) {
        // The default is decoded again on every call, from the same hex as the table's final
        // entry.
        String contentType = decodeHexXor("5e6262");
        // Keeps the part from the last marker to the end, marker included, and lowercases it. For
        // example, a 12-character path with its last marker at index 7 yields the 5-character tail
        // from index 7. A path without the marker becomes null and keeps the default.
        path = path.lastIndexOf(decodeHexXor("5a")) >= 0 ? path.substring(path.lastIndexOf(decodeHexXor("5a")), path.length()).toLowerCase() : null;
        // This check means the table's last entry, whose key is empty, can never match, so it only
        // records the fallback.
        if (path != null && !"".equals(path)) {
            // The loop does not stop at a match, so the last matching row decides the result.
            for (int i = 0; i < contentTypes.length; ++i) {
                if (path.equals(contentTypes[i][0])) {
                    contentType = contentTypes[i][1];
                }
            }
        }

        // Returns either the default or a table value, all produced by decodeHexXor, which returns
        // an empty string rather than null on failure.
        return contentType;
    }
}
