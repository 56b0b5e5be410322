/*
 * Custom view that draws a gauge: an outer ring, a fan of tick marks over a configurable sweep, a
 * gradient arc inside them and a centre number counting the lit ticks. The constructor reads XML
 * attributes and derives angles, stroke widths and colour stops, and onMeasure turns the measured
 * size into the radii and rectangles onDraw reads, so onDraw relies on onMeasure having run first.
 * setPointerDecibel moves pointerAngle and starts a ValueAnimator. tickColor samples the same
 * colour stops as the arc's SweepGradient, so lit ticks match the arc beside them.
 */
package com.simple.tools.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.simple.tools.R;

public class CompassServantView extends View {

    /**
     * Order matters: the constructor reads index 0 as the background colour and index 1 as the
     * padding.
     */
    public static final int[]    ATTRS_BACKGROUND_PADDING = {android.R.attr.background, android.R.attr.padding};
    public              float           outerRadius;
    public              float           circleRadius;
    public              float viewWidth;
    public final                Paint ringPaint;
    public final                Paint arcPaint;
    public final                Paint highlightPaint;
    public final Paint dialPaint;
    public final        float         padding;
    public final        float         strokeWidth;
    public final float textSize;
    /**
     * Colour stop positions as fractions of a full turn, one per entry of galaxyColors, scaled so
     * the last stop sits at sweepAngle / 360.
     */
    public       float[]       galaxyPositions;
    public       RectF arcRect;
    /**
     * Centre x and y in view pixels, filled by onMeasure.
     */
    public final float[]       center                   = new float[2];
    public final Context context;
    public final float margin;


    public final int                startColor;
    public final int                secondColor;
    public final int                thirdColor;
    public final int                fourthColor;
    public final int                backgroundColor;

    public final int                segmentCount;
    public final Paint textPaint;
    public final float tickLength;

    public int colorCount;

    public       RectF tickRect;

    public       RectF       innerRect;
    public final float                    tickStrokeWidth;
    public final float                        arcStrokeWidth;
    public final float                        highlightStrokeWidth;
    public final float      angleStep;
    public final float startAngle;
    public       float        pointerAngle;
    public       float        sweepAngle;
    public final Paint                   tickPaint;
    public       ServantListener          servantListener;
    public Path    arrowPath;
    public       float        previousAngle = 0;
    public       ValueAnimator animator;
    public       int[]        galaxyColors;
    /**
     * Same hex-pair scheme as stringDecrypt in SwitchPopup, with 89 for the first byte and 73 for
     * later bytes; any exception yields an empty string.
     */
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            char[] hex = str.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = (i << 1);
                buf[i] = (byte) ((("" .indexOf(hex[p]) << 4) | ("" .indexOf(hex[p + 1]))));
            }
            byte ps = (byte) 73;
            buf[0] = (byte) (buf[0] ^ 89);
            for (int i = 1; i < len; i++) {
                buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ ps);
            }
            return new String(buf, "");//字节数组转字符串
        } catch (Exception E) {
            E.printStackTrace();
            return "";
        }
    }

    public CompassServantView(Context context, AttributeSet attrs) {
        super(context, attrs,-1,-1);
        this.context = context;
        TypedArray a;
        a = context.obtainStyledAttributes(attrs, ATTRS_BACKGROUND_PADDING);
        backgroundColor = a.getColor(0, ContextCompat.getColor(context, R.color.colorBackground));
        // The default padding is 10dp converted to pixels for this screen's density.
        float defaultPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.context.getResources().getDisplayMetrics());
        padding = a.getDimension(1, defaultPadding);
        a.recycle();
        setBackgroundColor(backgroundColor);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompassServantView, -1, -1);

        colorCount = typedArray.getInt(R.styleable.CompassServantView_colorCount, 3);
        startColor = typedArray.getColor(R.styleable.CompassServantView_startColor, ContextCompat.getColor(context, R.color.colorStartDefault));
        secondColor = typedArray.getColor(R.styleable.CompassServantView_secondColor, ContextCompat.getColor(context, R.color.colorSecondDefault));
        thirdColor = typedArray.getColor(R.styleable.CompassServantView_thirdColor, ContextCompat.getColor(context, R.color.colorThirdDefault));
        fourthColor = typedArray.getColor(R.styleable.CompassServantView_fourthColor, ContextCompat.getColor(context, R.color.colorFourthDefault));
        segmentCount = typedArray.getInteger(R.styleable.CompassServantView_segmentCount, 119);
        // These defaults are raw pixel values, not dp, because getDimension returns an absent
        // attribute's default unchanged.
        tickLength = typedArray.getDimension(R.styleable.CompassServantView_tickLength, 80f);
        strokeWidth = typedArray.getDimension(R.styleable.CompassServantView_csvStrokeWidth, 20f);
        sweepAngle = typedArray.getFloat(R.styleable.CompassServantView_sweepAngle, 280f);
        textSize = typedArray.getDimension(R.styleable.CompassServantView_textSize, 50f);
        typedArray.recycle();
        margin = 15f;
        // For the default 280 the remainder is 280; 360 stays 360 and 361 would become 0.
        sweepAngle = sweepAngle % 361;  // 限定在 0 到 360 之间
        // With defaults, 280 / 119 ≈ 2.353 degrees between neighbouring ticks.
        angleStep = sweepAngle / segmentCount;
        // Centres the gap at the bottom: (360 − 280) / 2 + 90 = 130, so the arc runs clockwise
        // from 130° to 410° (that is 50°) and the 80° opening is centred on 90°, straight down in
        // canvas angles.
        startAngle = (360 - sweepAngle) / 2 + 90;
        // Starts at the full default sweep, so every tick is lit until setPointerDecibel is
        // called.
        pointerAngle = 280;
        arcStrokeWidth = strokeWidth * 1.5f;
        // Ties tick thickness to tick spacing: 2π × (2.353 / 4.5) ≈ 3.29 px with defaults, and the
        // highlight line is twice that.
        tickStrokeWidth = (float) (Math.PI * 2 * (angleStep / 4.5f));
        highlightStrokeWidth = tickStrokeWidth * 2;
        // After the remainder the count lies between −4 and 4, and the clamp lifts it into 2..4,
        // so it never exceeds the four colours in tempColorArray; 5 becomes 0 and then 2.
        colorCount %= 5;
        if (colorCount < 2) {
            colorCount = 2;
        }

        int[] colorArray = new int[colorCount];
        int[] tempColorArray = {startColor, secondColor, thirdColor, fourthColor};
        for (int i = 0; i < colorCount; i++) {
            colorArray[i] = tempColorArray[i];
        }
        // Must run after sweepAngle is final, because setPositions scales the stops by sweepAngle
        // / 360.
        setInnerArcColors(colorArray);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.colorSpect));
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(tickStrokeWidth);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.colorSpect));
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorFrequency));
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(highlightStrokeWidth);
        highlightPaint.setColor(ContextCompat.getColor(context, R.color.colorBandPass));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(backgroundColor);
        textPaint.setStrokeWidth(4);
        textPaint.setTextSize(textSize);
        dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setColor(ContextCompat.getColor(context, R.color.colorSpect));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制外圈
        canvas.drawCircle(center[0], center[1], circleRadius, ringPaint);
        // 绘制刻度
        int highlightIndex = (int) ((pointerAngle) * (segmentCount) / sweepAngle);
        // The inclusive bound draws segmentCount + 1 ticks, one at each end of the sweep.
        for (int i = 0; i <= segmentCount; i++) {
            canvas.save();
            // Each line is drawn straight up from the centre, which is −90° in canvas angles, so
            // the extra 90 lines tick 0 up with startAngle: −90 + 220 = 130.
            canvas.rotate((90 + startAngle) + i * (angleStep), center[0], center[1]);
            if (i <= highlightIndex) {
                tickPaint.setColor(tickColor(i));
                canvas.drawLine(center[0], tickRect.top - tickLength / 2, center[0], tickRect.top + tickLength / 2, tickPaint);
                if (i == highlightIndex) {
                    highlightPaint.setColor(tickColor(i));
                    // The current tick gets a wider line reaching out to the padding edge, so it
                    // stands out as the pointer.
                    canvas.drawLine(center[0], padding, center[0], tickRect.top + tickLength / 2, highlightPaint);
                }

            } else {
                tickPaint.setColor(ContextCompat.getColor(context, R.color.colorSpect));
                canvas.drawLine(center[0], tickRect.top - tickLength / 2, center[0], tickRect.top + tickLength / 2, tickPaint);
            }
            canvas.restore();
        }
        // Shows a 1-based count; highlightIndex 59 prints 60.
        String index = "" + (highlightIndex + 1);

        textPaint.setTextSize(textSize);
        textPaint.setColor(backgroundColor);
        // Fills a disc of the background colour inside the arc so the text sits on a plain
        // backdrop.
        canvas.drawCircle(center[0], center[1], Math.abs(innerRect.bottom - innerRect.top) / 2, textPaint);
        // Inverts each RGB channel of the background, so a white background gives black text.
        textPaint.setColor(Color.argb(255, 255 - Color.red(backgroundColor), 255 - Color.green(backgroundColor), 255 - Color.blue(backgroundColor)));
        float widthF = textPaint.measureText(index) * 1.0f;
        Paint.FontMetrics ft = textPaint.getFontMetrics();
        float heightF = ((ft.bottom - ft.top) / 2);
        // x moves left by half the text width to centre it horizontally; the baseline drops by a
        // quarter of the font's full height to roughly centre it vertically.
        canvas.drawText(index, center[0] - widthF / 2, center[1] + heightF / 2, textPaint);
        textPaint.setTextSize(textSize / 2);

        // The half-size suffix starts where the number ends, on the same baseline.
        canvas.drawText(decodeString(""), center[0] + widthF / 2, center[1] + heightF / 2, textPaint);

        // Stops are fractions of a full turn starting at 3 o'clock; drawing under the same
        // rotation as the arc puts stop 0 at the arc's start and the last stop, at sweepAngle /
        // 360, at its end.
        SweepGradient sweepGradient = new SweepGradient(center[0], center[1], galaxyColors, galaxyPositions);
        arcPaint.setShader(sweepGradient);
        Path arcPath = new Path();
        canvas.save();
        canvas.rotate(startAngle, center[0], center[1]);
        arcPath.addArc(arcRect, 0, sweepAngle);
        canvas.drawPath(arcPath, arcPaint);
        canvas.restore();

    }

    public void setPointerDecibel(int newDecibel) {
        // Values wrap at segmentCount, so with 119 an input of 119 maps to 0 and 130 maps to 11.
        final int finalDecibel = newDecibel % segmentCount;
        // For example, 60 gives 280 × 60 / 119 ≈ 141.2 degrees.
        float newPointerAngle = sweepAngle * finalDecibel / segmentCount;
        Log.d("", decodeString("") + newPointerAngle);
        previousAngle = pointerAngle;
        // pointerAngle takes the target at once; the animator is then given the old and new angles
        // as its range.
        pointerAngle = newPointerAngle;
        // Ten milliseconds per degree moved: going from 280 to 141.2 takes about 1388 ms.
        long duration = (long) (Math.abs(newPointerAngle - previousAngle) * 10);
        animator = ValueAnimator.ofFloat(previousAngle, pointerAngle);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ServantUpdateListener(this, 0));
        animator.addListener(new ServantAnimatorListener(this));
        animator.start();

    }

    /**
     * Finds the colour the arc gradient has at tick i by locating the stop interval the tick falls
     * in and blending that interval's two colours linearly; a blended result is fully opaque.
     */
    public final int tickColor(int i) {
        if (galaxyColors.length == 1) {
            return galaxyColors[0];
        } else {
            // Divides by segmentCount + 1, the tick count, and applies the same sweepAngle / 360
            // scale as the stops: with defaults, tick 30 gives 30 / 120 × 0.778 ≈ 0.194.
            float tickFraction = i * 1.0f / (segmentCount + 1) * (sweepAngle / 360);
            int startColor = ContextCompat.getColor(context, R.color.colorStartDefault);
            int endColor = ContextCompat.getColor(context, R.color.colorSecondDefault);
            float positionFraction = 0;
            // 定位到刻度Color所属的线性渐变区间，并计算处于该区间的比例
            for (int j = 0; j < galaxyPositions.length; j++) {
                // j == 0 only presets the first interval; if no later stop lies above
                // tickFraction, the fraction stays 0 and the result is galaxyColors[0].
                if (j == 0) {
                    startColor = galaxyColors[0];
                    endColor = galaxyColors[1];
                } else if (tickFraction < galaxyPositions[j]) {
                    // With stops 0, 0.389 and 0.778, tick 30 at 0.194 falls in the first interval
                    // at fraction 0.5, halfway from colour 0 to colour 1.
                    positionFraction = (tickFraction - galaxyPositions[j - 1]) / (galaxyPositions[j] - galaxyPositions[j - 1]);
                    startColor = galaxyColors[j - 1];
                    endColor = galaxyColors[j];
                    break;
                }
            }
            // 线性渐变计算
            int startR = Color.red(startColor);
            int startG = Color.green(startColor);
            int startB = Color.blue(startColor);
            int spaceR = Color.red(endColor) - startR;
            int spaceG = Color.green(endColor) - startG;
            int spaceB = Color.blue(endColor) - startB;
            // Each blended channel is truncated to an int.
            int r = (int) (startR + spaceR * positionFraction * 1.0f);
            int g = (int) (startG + spaceG * positionFraction * 1.0f);
            int b = (int) (startB + spaceB * positionFraction * 1.0f);
            return Color.argb(255, r, g, b);
        }
    }

    private float[] getGalaxyPositions() {
        return galaxyPositions;
    }

    /**
     * Null input spreads stops evenly from 0 to sweepAngle / 360, so three colours and 280° give
     * 0, 0.389 and 0.778. A given array is scaled in place by the same factor, so its values are
     * read as fractions of the sweep.
     */
    private void setPositions(@Nullable float[] positions) {

        float maxFraction = sweepAngle / 360;
        if (positions == null) {
            int galaxyCount = galaxyColors.length;
            positions = new float[galaxyCount];
            for (int i = 0; i < galaxyCount; i++) {
                positions[i] = i * maxFraction / (galaxyCount - 1);
            }
        } else {
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0; i < positions.length; i++) {
                positions[i] *= maxFraction;
            }
        }
        this.galaxyPositions = positions;
    }

    public int[] getGalaxyColors() {
        return galaxyColors;
    }

    /**
     * Derives all drawing geometry from the measured size; the figures below trace a 1000×1000 px
     * view with 20 px padding and default attributes.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        System.out.println(decodeString(""));
        viewWidth = getMeasuredWidth();
        float viewHeight = getMeasuredHeight();

        // 限定园的外圈半径
        if (viewWidth >= viewHeight) {
            // Uses the smaller side so the gauge fits: 1000 / 2 − 20 = 480.
            outerRadius = viewHeight / 2 - padding;
        } else {
            outerRadius = viewWidth / 2 - padding;
        }

        // 园中心点位置
        center[0] = viewWidth / 2;
        center[1] = viewHeight / 2;

        // 内圈半径
        circleRadius = outerRadius - strokeWidth / 2;
        arcRect = new RectF(center[0] - circleRadius, center[1] - circleRadius, center[0] + circleRadius, center[1] + circleRadius);
        // 计算绘制刻度的矩形区域
        float tickRadius = outerRadius - strokeWidth - tickLength / 2 - margin;
        tickRect = new RectF(center[0] - tickRadius, center[1] - tickRadius, center[0] + tickRadius, center[1] + tickRadius);

        // 计算绘制内圆弧的矩形区域
        float arcRadius = outerRadius - strokeWidth - tickLength - arcStrokeWidth / 2 - margin * 2;
        arcRect = new RectF(center[0] - arcRadius, center[1] - arcRadius, center[0] + arcRadius, center[1] + arcRadius);
        // Insets by a full arc stroke width, so the centre disc's radius is 335 − 30 = 305,
        // leaving a 15 px gap inside the arc's inner edge.
        innerRect = new RectF(arcRect.left + arcStrokeWidth, arcRect.top + arcStrokeWidth, arcRect.right - arcStrokeWidth, arcRect.bottom - arcStrokeWidth);
        // 初始化箭头路径
        arrowPath = new Path();
        // A small downward-pointing triangle at the top centre, lying between padding / 4 and
        // three quarters of padding.
        arrowPath.moveTo(center[0] - padding / 2, padding / 4);
        arrowPath.lineTo(center[0] + padding / 2, padding / 4);
        arrowPath.lineTo(center[0], padding - padding / 4);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        System.out.println(decodeString(""));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 设置内部渐变颜色
     *
     * @param colors 色数组
     */
    public void setInnerArcColors(@Nullable int[] colors) {
        // Null falls back to the three default colours; the array is stored as given, the stops
        // are respaced evenly, and a redraw is requested.
        galaxyColors = (colors != null) ? colors : new int[]{ContextCompat.getColor(context, R.color.colorStartDefault), ContextCompat.getColor(context, R.color.colorSecondDefault), ContextCompat.getColor(context, R.color.colorThirdDefault)};
        setPositions(null);
        invalidate();
    }

    public void setServantListener(ServantListener listener) {
        this.servantListener = listener;
    }
}
