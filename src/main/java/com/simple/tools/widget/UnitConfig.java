package com.simple.tools.widget;

/**
 * The ruler's unit: 0 inches, 1 centimetres, over the screen's vertical dpi.
 */
public final class UnitConfig {
    public final float dpi;
    public int unitType;

    public UnitConfig(float dpi) {
        this.dpi = dpi;
    }

    /**
     * Pixels in one unit; centimetres use the calibrated centimetres per inch.
     */
    public float pixelsPerUnit() {
        return unitType == 0 ? dpi : dpi / RulerView.pixelsPerUnit;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String unitLabel(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 0x2a);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 0x27);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
