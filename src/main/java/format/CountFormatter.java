/*
 * Formats a play count with one decimal and a Chinese unit at ten thousand and above.
 */
package format;

import java.util.Locale;

/**
 * 播放量显示：一万以上用“万”、一亿以上用“亿”，保留一位小数
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String formatCount(int count) {
        // For example 123456789 gives "1.2亿" and 15000 gives "1.5万"; Locale.US keeps the dot as
        // decimal mark.
        if (count >= 100000000) return String.format(Locale.US, "%.1f亿", count / 100000000.0);
        if (count >= 10000) return String.format(Locale.US, "%.1f万", count / 10000.0);
        return String.valueOf(count);
    }
}
