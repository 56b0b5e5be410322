/*
 * Draws a compass dial whose only changing state is a heading in degrees. setDirectionAngle stores
 * the heading and posts a redraw only when it differs from the last stored value. onDraw reads the
 * heading once and paints, in order, a fixed outer ring with a top marker, the heading as large
 * text in the centre, a two-colour ring, and a dial of ticks and labels rotated by the negative
 * heading. All pixel sizes are computed once in the constructor from density-scaled values.
 * decodeHexXor turns hex strings into the text labels drawn on the dial.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.simple.tools.R;

import com.simple.tools.utils.AppUtils;
import theme.ThemeColors;

public class CompassView extends View {

    /**
     * Volatile, so a heading written on another thread is visible to the drawing thread; onDraw
     * copies it to a local before use.
     */
    public volatile float directionAngle = 0.0f;
    /**
     * The heading that last triggered a redraw; setDirectionAngle compares against it to skip
     * repeated invalidations.
     */
    public float lastDirectionAngle = 0.0f;

    /**
     * Set to the canvas passed to the most recent onDraw call.
     */
    public Canvas canvas;

    public final int smallTextSize;
    public final int largeTextSize;
    public final int tickTextSize;

    public final int outerRadius;
    public final int ringRadius;

    public final int ringStrokeWidth;
    public final int lineStrokeWidth;

    public final int tickLength;

    public final int thinStrokeWidth;
    public final int thickStrokeWidth;

    public final int triangleWidth;
    public final int needleWidth;

    public final int tickGap;

    public final Rect textBounds = new Rect();

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Sp values become pixels by multiplying by scaledDensity and adding 0.5 before
        // truncation, which rounds to the nearest pixel; 11 at scaledDensity 2.0 gives (int) 22.5
        // = 22.
        smallTextSize = (int) (11 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        largeTextSize = (int) (60 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);

        tickTextSize = (int) (7 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);

        outerRadius = AppUtils.dpToPx(getContext(), 113);
        // The fixed ring lies 34 dp outside the rotating dial, and each part is rounded to pixels
        // separately before they are added.
        ringRadius = outerRadius + AppUtils.dpToPx(getContext(), 34);

        ringStrokeWidth = AppUtils.dpToPx(getContext(), 2);
        lineStrokeWidth = AppUtils.dpToPx(getContext(), 1);

        tickLength = AppUtils.dpToPx(getContext(), 11);

        thinStrokeWidth = AppUtils.dpToPx(getContext(), 1.1f);

        thickStrokeWidth = AppUtils.dpToPx(getContext(), 1.3f);

        triangleWidth = AppUtils.dpToPx(getContext(), 19);
        needleWidth = AppUtils.dpToPx(getContext(), 22);

        tickGap = AppUtils.dpToPx(getContext(), 6);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        // Copying the field once makes every part of this frame use the same heading, even if
        // setDirectionAngle changes it mid-draw.
        final float directionAngle = this.directionAngle;

        // 绘制背景
        int baseColor = ThemeColors.getThemeColor(
                getContext(), android.R.attr.colorBackground, R.color.w_basic_3);
        // Filled before the translation, so the whole view is covered.
        canvas.drawColor(baseColor);

        // 平移坐标系，以便于指南针中心位于坐标系的 0，0 点
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);


        // 绘制外圈圆弧
        Paint levelingArcPaint = new Paint();
        levelingArcPaint.setAntiAlias(true);
        levelingArcPaint.setColor(Color.argb(255, 50, 50, 50));
        levelingArcPaint.setStyle(Paint.Style.STROKE);
        levelingArcPaint.setStrokeWidth(lineStrokeWidth);
        // Both outer arcs share one square box centred on the origin; drawArc measures angles
        // clockwise from the 3 o'clock direction.
        RectF arcRect = new RectF(-ringRadius, -ringRadius, ringRadius, ringRadius);
        // The first arc runs from -83 to 57 degrees and the second from 123 to 263. That leaves a
        // 14 degree gap at the top, where the marker triangle sits, and a 66 degree gap at the
        // bottom.
        canvas.drawArc(arcRect, -98 + 15, 140, false, levelingArcPaint);
        canvas.drawArc(arcRect, 180 - 57, 140, false, levelingArcPaint);

        // 绘制外圈顶部的三角指针
        Paint levelingArrowPaint = new Paint();
        levelingArrowPaint.setAntiAlias(true);
        levelingArrowPaint.setColor(Color.argb(255, 50, 50, 50));
        Path levelingArrowPath = new Path();
        levelingArrowPath.moveTo(-triangleWidth /2, -ringRadius + lineStrokeWidth);
        levelingArrowPath.lineTo(triangleWidth /2, -ringRadius + lineStrokeWidth);
        // The apex rises by sqrt(w² - (w/2)·w/2), rounded. The integer term evaluates left to
        // right, so for w = 40 it is 20·40/2 = 400 and the height is sqrt(1200) ≈ 34.64 → 35,
        // close to an equilateral triangle; negative y points the apex outward.
        levelingArrowPath.lineTo(0, -ringRadius -(int) (Math.sqrt(triangleWidth * triangleWidth - (triangleWidth/2) * triangleWidth /2) + 0.5) + lineStrokeWidth);
        levelingArrowPath.close();
        canvas.drawPath(levelingArrowPath, levelingArrowPaint);

        // 绘制度数
        String angleString = String.valueOf((int) directionAngle);

        Paint angle0Paint = new Paint();
        angle0Paint.setAntiAlias(true);
        angle0Paint.setColor(getResources().getColor(R.color.w_basic_10));
        angle0Paint.setTextSize(largeTextSize);

        int strLen = angleString.length();
        angle0Paint.getTextBounds(angleString, 0, strLen, textBounds);
        Paint.FontMetricsInt fontMetricsInt = angle0Paint.getFontMetricsInt();
        // Centres the ascent-to-descent block vertically on the origin. Ascent is negative, so
        // with ascent -56 and descent 15 the baseline is -15 + 71/2 = 20.
        int y = - fontMetricsInt.descent + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;
        // Only the number is measured, so the decoded suffix added next extends to the right of a
        // centred number.
        float textWidth = angle0Paint.measureText(angleString);
        canvas.drawText(angleString + decodeHexXor("9a11"), -textWidth / 2f, y, angle0Paint);

        // 旋转坐标系，使圆弧的 0 度方向位于正上方
        canvas.rotate(-90, 0, 0);

        // 绘制已旋转角度的圆弧
        Paint angleArcPaint = new Paint();
        angleArcPaint.setAntiAlias(true);
        angleArcPaint.setColor(ThemeColors.getThemeColor(getContext(), R.attr.basicColor12, R.color.w_basic_12));
        angleArcPaint.setStyle(Paint.Style.STROKE);
        angleArcPaint.setStrokeWidth(ringStrokeWidth);

        Paint remainAngleArcPaint = new Paint();
        remainAngleArcPaint.setAntiAlias(true);
        remainAngleArcPaint.setColor(Color.argb(255, 155, 155, 155));
        remainAngleArcPaint.setStyle(Paint.Style.STROKE);
        remainAngleArcPaint.setStrokeWidth(ringStrokeWidth);

        RectF angleArcRect = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        float startAngleOffset = 1;
        float remainSweepAngle;
        // In this frame, 360 - heading is the clockwise angle from the top at which the dial's
        // zero marker lands after the later rotate(-heading); for heading 300 it is 60.
        float angleSweepAngle = 360 - directionAngle;
        // For headings above 180 the marker is on the right. For heading 300, the coloured arc
        // runs clockwise from 1 to 61 degrees and the grey arc covers 60 to 359.
        if (angleSweepAngle < 180) {
            remainSweepAngle = 359 - angleSweepAngle;
            canvas.drawArc(angleArcRect, startAngleOffset, angleSweepAngle, false, angleArcPaint);
            canvas.drawArc(angleArcRect, angleSweepAngle, remainSweepAngle, false, remainAngleArcPaint);
        } else {
            // For headings up to 180 the marker is on the left. For heading 90, remain is 270, the
            // coloured arc sweeps 89 degrees from 270 to 359, and the grey arc runs from 1 to 271;
            // in both branches the coloured arc takes the shorter way to the marker.
            remainSweepAngle = angleSweepAngle;
            angleSweepAngle = 359 - remainSweepAngle;
            canvas.drawArc(angleArcRect, remainSweepAngle, angleSweepAngle, false, angleArcPaint);
            canvas.drawArc(angleArcRect, startAngleOffset, remainSweepAngle, false, remainAngleArcPaint);
        }

        // 恢复坐标系
        canvas.rotate(90, 0, 0);

        // 按方向角反向旋转坐标系，使刻度盘随方向转动
        canvas.rotate(-directionAngle, 0, 0);

        // 绘制旋转指针
        Paint pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.argb(255, 255, 255, 255));

        Path pointPath = new Path();
        // Drawn at the top of the already rotated dial, so this white needle marks the dial's zero
        // and moves around the screen as the heading changes. Its base sits one ring stroke inside
        // the dial radius.
        pointPath.moveTo(-needleWidth/2, -outerRadius + ringStrokeWidth);
        pointPath.lineTo(needleWidth /2, -outerRadius + ringStrokeWidth);
        pointPath.lineTo(0, -outerRadius -(int) (Math.sqrt(needleWidth * needleWidth - (needleWidth/2) * needleWidth /2) + 0.5) + ringStrokeWidth);
        pointPath.close();
        canvas.drawPath(pointPath, pointPaint);

        // 绘制固定指针，指向0度
        Paint zeroPointPaint = new Paint();
        zeroPointPaint.setAntiAlias(true);
        zeroPointPaint.setColor(ThemeColors.getThemeColor(getContext(), R.attr.basicColor12, R.color.w_basic_12));
        Path zeroPointPath = new Path();
        // Uses the narrower triangleWidth on the same base line and is drawn after the white
        // needle, so a white rim of the needle stays visible around it.
        zeroPointPath.moveTo(-triangleWidth /2, -outerRadius + ringStrokeWidth);
        zeroPointPath.lineTo(triangleWidth /2, -outerRadius + ringStrokeWidth);
        zeroPointPath.lineTo(0, -outerRadius -(int) (Math.sqrt(triangleWidth * triangleWidth - (triangleWidth/2) * triangleWidth /2) + 0.5) + ringStrokeWidth);
        zeroPointPath.close();
        canvas.drawPath(zeroPointPath, zeroPointPaint);

        // 绘制刻度和刻度数字
        Paint normalTickPaint = new Paint();
        normalTickPaint.setAntiAlias(true);
        normalTickPaint.setStyle(Paint.Style.FILL);
        normalTickPaint.setStrokeWidth(thinStrokeWidth);
        normalTickPaint.setColor(Color.argb(255, 107, 107, 107));

        Paint majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStyle(Paint.Style.FILL);
        majorTickPaint.setStrokeWidth(thickStrokeWidth);
        majorTickPaint.setColor(Color.argb(255, 155, 155, 155));

        Paint cardinalDirectionPaint = new Paint();
        cardinalDirectionPaint.setAntiAlias(true);
        cardinalDirectionPaint.setTextSize(smallTextSize);

        Paint degreePaint = new Paint();
        degreePaint.setAntiAlias(true);
        degreePaint.setColor(Color.argb(255, 107, 107, 107));
        degreePaint.setTextSize(tickTextSize);

        // Each pass draws at the current top of the dial and then rotates one degree clockwise, so
        // pass i lands at dial angle i and 360 passes make a full turn. Multiples of 90 get a
        // thick tick and a decoded label, other multiples of 30 get a thick tick and their number,
        // other even degrees get a thin tick, and odd degrees get nothing.
        for (int i = 0; i < 360; i++) {
            if (i % 90 == 0) {
                canvas.drawLine(0, -outerRadius + tickGap, 0, -outerRadius + tickLength + tickGap, majorTickPaint);
                int halfTextWidth;
                int textHeight;
                cardinalDirectionPaint.setColor(Color.argb(255, 107, 107, 107));
                String s = decodeHexXor("bd0a78");
                // Bounds are measured from the 0-degree label and reused to place all four
                // cardinal labels; drawing at minus half the width centres the text on the tick.
                cardinalDirectionPaint.getTextBounds(s, 0, s.length(), textBounds);
                halfTextWidth = textBounds.width();
                textHeight = textBounds.height();
                if (i == 0) {
                    String str0 = decodeHexXor("bd0a78");
                    // Only the 0-degree label takes the themed colour; the other branch sets grey
                    // again before drawing.
                    cardinalDirectionPaint.setColor(ThemeColors.getThemeColor(getContext(), R.attr.basicColor12, R.color.w_basic_12));
                    // The baseline is the text height below a point tickLength plus 1.6 tick gaps
                    // inside the dial edge; with tickGap 12 px that extra gap is (int) (19.2 +
                    // 0.5) = 19.
                    canvas.drawText(str0, -halfTextWidth/2, textHeight -outerRadius + tickLength + (int) (tickGap * 1.6 + 0.5), cardinalDirectionPaint);
                } else  {
                    cardinalDirectionPaint.setColor(Color.argb(255, 107, 107, 107));
                    if (i == 90) {
                        String str90 = decodeHexXor("bc3f47");
                        canvas.drawText(str90, -halfTextWidth/2, textHeight -outerRadius + tickLength + (int) (tickGap * 1.6 + 0.5), cardinalDirectionPaint);
                    } else if (i == 180) {
                        String str180 = decodeHexXor("bd0b79");
                        canvas.drawText(str180, -halfTextWidth/2, textHeight -outerRadius + tickLength + (int) (tickGap * 1.6 + 0.5), cardinalDirectionPaint);
                    } else if (i == 270) {
                        String str270 = decodeHexXor("b02e79");
                        canvas.drawText(str270, -halfTextWidth/2, textHeight -outerRadius + tickLength + (int) (tickGap * 1.6 + 0.5), cardinalDirectionPaint);
                    }
                }
            } else if (i % 30 == 0) {
                canvas.drawLine(0, -outerRadius + tickGap, 0, -outerRadius + tickLength + tickGap, majorTickPaint);
                String str = String.valueOf(i);
                degreePaint.getTextBounds(str, 0, str.length(), textBounds);
                int halfTextWidth = textBounds.width();
                int textHeight = textBounds.height();
                canvas.drawText(str, -halfTextWidth/2, textHeight -outerRadius + tickLength + (int) (tickGap * 1.6 + 0.5), degreePaint);
            } else if(i % 2 == 0) {
                canvas.drawLine(0, -outerRadius + tickGap, 0, -outerRadius + tickLength + tickGap, normalTickPaint);
            }

            canvas.rotate(1, 0, 0);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setDirectionAngle(float directionAngle) {
        this.directionAngle = directionAngle;

        // Identical repeated values post nothing. postInvalidateDelayed can be called off the UI
        // thread, and a zero delay redraws on the next frame.
        if (lastDirectionAngle != directionAngle) {
            postInvalidateDelayed(0);
            lastDirectionAngle = directionAngle;
        }
    }

    /**
     * Parses pairs of lowercase hex digits into bytes, then reverses a chained XOR: the first byte
     * is XORed with 0x58, and each later byte with the previous decoded byte and 99. The result is
     * read as UTF-8. An empty input throws at data[0], and the exception is caught and printed, so
     * the method returns an empty string.
     */
    public static String decodeHexXor(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            String hexDigits = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // indexOf gives -1 for any character outside the lowercase alphabet, which
                // corrupts the byte, so input must be lowercase hex; an odd trailing digit is
                // ignored.
                data[i] = (byte) (hexDigits.indexOf(chars[pos]) << 4 | hexDigits.indexOf(chars[pos + 1]));
            }
            // 每个字节与前一个解码结果及固定值异或
            byte key = (byte) 99;
            byte prev = (byte) (data[0] ^ 0x58);
            data[0] = prev;
            for (int idx = 1; idx < len; idx++) {
                // Because of the chaining, each output byte depends on every earlier one, so
                // changing one input byte changes all bytes after it.
                prev = (byte) (prev ^ data[idx] ^ key);
                data[idx] = prev;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
