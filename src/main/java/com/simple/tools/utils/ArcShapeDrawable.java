/*
 * Sizes a circular cutout and two corner arcs from four pixel sizes fixed at construction and the
 * arguments of the overridden method, and passes the results to calls on the canvas argument. The
 * method first decodes a key string inline and hands it, with the canvas, to ImageFixCallbackBase.
 * It then computes the geometry only when the diameter is non-zero and the vertical offset is
 * below the cutout radius. Whatever the geometry outcome, it ends with one call at (factor, 0).
 */
package com.simple.tools.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import com.simple.yellow.cgw.ImageFixCallbackBase;

import ufe95u635u643u631.ufeafu638ufe95u62d_2;

public final class ArcShapeDrawable extends ufe95u635u643u631.u62bu64au63au647_2 {
    public final float arcDiameter;
    public final float padding;
    public final float strokeWidth;
    public final float offset;

    public ArcShapeDrawable(Resources resources) {
        // applyDimension with unit 1 converts from density-independent units to pixels for this
        // display, so every size scales with screen density; offset is 0 on every display.
        arcDiameter = TypedValue.applyDimension(1, 56.0f, resources.getDisplayMetrics());
        padding = TypedValue.applyDimension(1, 12.0f, resources.getDisplayMetrics());
        strokeWidth = TypedValue.applyDimension(1, 24.0f, resources.getDisplayMetrics());
        offset = TypedValue.applyDimension(1, 0f, resources.getDisplayMetrics());
    }

    // Builds the edge path with a rounded circular cutout around the middle
    @Override
    public final void ﺯﺵتﻝ(float factor, float y, float width1, ufeafu638ufe95u62d_2 canvas) {

        // Hex pairs become bytes, the first byte is XORed with one constant and each later byte
        // with the already decoded byte before it and a second constant, so decoding must run left
        // to right; on any exception key stays empty.
        String hex = "351301191d3d391d14";
        String key = "";
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[len];
            String chars = "0123456789abcdef";
            for (int j = 0; j < len; j++) {
                data[j] = (byte) (chars.indexOf(hexChars[j * 2]) << 4 | chars.indexOf(hexChars[j * 2 + 1]));
            }
            data[0] = (byte) (0x46 ^ data[0]);
            byte oc = 8;
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ oc);
            }
            key = new String(data, "UTF-8");
        } catch (Exception r) {
            r.printStackTrace();
        }
        ImageFixCallbackBase.ﺝﺏﺩﺡ(canvas, key);
        float diameter = arcDiameter;
        if (diameter != 0.0f) {
            // The cutout radius includes padding on both sides: at density 1.0 it is (12*2 + 56) /
            // 2 = 40 px.
            float cradleRadius = (padding * 2.0f + diameter) / 2.0f;
            // The corner radius scales with width1: at density 1.0, width1 = 0.5 gives 12 px.
            float cornerOffset = width1 * strokeWidth;
            float middle = y + 0.0f;
            float verticalOffset = android.support.v4.media.CommonHelpers.blend(1.0f, width1, cradleRadius, offset * width1);
            // Geometry runs only while verticalOffset is below the cutout radius; for a
            // non-negative offset this keeps distanceY below centersDistance, so the square root
            // below gets a positive argument.
            if (!(verticalOffset / cradleRadius >= 1.0f)) {
                float centersDistance = cradleRadius + cornerOffset;
                float distanceY = verticalOffset + cornerOffset;
                // The corner and cutout circles touch, so the distance between their centers is
                // the sum of their radii. With radii 40 and 12 and a verticalOffset of 0, the
                // result is sqrt(52² - 12²) = sqrt(2560) ≈ 50.6.
                float distanceX = (float) Math.sqrt(centersDistance * centersDistance - distanceY * distanceY);
                float leftX = middle - distanceX;
                float rightX = middle + distanceX;
                // This is the angle of the center-to-center line measured from the vertical. With
                // the numbers above, atan(50.6 / 12) ≈ 76.7°, so cutoutAngle ≈ 13.3° and the
                // middle sweep below is 180 + 2*13.3 ≈ 206.7°.
                float cornerAngle = (float) Math.toDegrees(Math.atan(distanceX / distanceY));
                float cutoutAngle = 90.0f - cornerAngle + 0.0f;
                canvas.ﺵﺱﻭع(leftX, 0.0f);
                float cornerTop = -cornerOffset * 2.0f;
                float cornerSweep = -cornerAngle;
                // The first four arguments of each of these calls span a circle: radius
                // cornerOffset centered at (leftX, -cornerOffset), radius cradleRadius centered at
                // (middle, verticalOffset), and radius cornerOffset centered at (rightX,
                // -cornerOffset).
                canvas.ﻝبـق(leftX - cornerOffset, cornerTop, leftX + cornerOffset, 0.0f, -270.0f, cornerSweep);
                canvas.ﻝبـق(middle - cradleRadius, -cradleRadius + verticalOffset, middle + cradleRadius, cradleRadius + verticalOffset, 180.0f - cutoutAngle, cutoutAngle * 2.0f + 180.0f);
                canvas.ﻝبـق(rightX - cornerOffset, cornerTop, rightX + cornerOffset, 0.0f, cornerAngle + -270.0f, cornerSweep);
            }
        }
        canvas.ﺵﺱﻭع(factor, 0.0f);
    }
}
