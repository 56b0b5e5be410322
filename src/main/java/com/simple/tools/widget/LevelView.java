/*
 * Draws a target of a centre circle and an outline circle, plus a bubble at whatever point is
 * stored in the public bubblePosition field, which this class only reads. Colours and sizes come
 * from styled attributes read once in the constructor. onMeasure sets the shared centre point.
 * Each onDraw checks whether the bubble lies within one pixel of that centre, and if so switches
 * the outline and bubble to the active colour and vibrates briefly. isOutsideRing tests a point
 * against a radius using squared distances.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.simple.tools.R;

public class LevelView extends View {

    /**
     * Serves as the fallback when the layout leaves the radius unset; colour fields start at 0,
     * which is fully transparent.
     */
    public float outlineRadius = 0;
    public float bubbleRadius;

    public float outlineStrokeWidth;
    public float crossStrokeWidth;

    /**
     * Null until assigned; while null, onDraw skips both the centre test and the bubble.
     */
    public PointF bubblePosition;
    public final PointF centerPoint = new PointF();

    /**
     * Both angles start at -90 and in this class are only read through the getters.
     */
    public double pitchAngle = -90;
    public double rollAngle = -90;

    public int crossColor;
    public int bubbleColor;
    public int outlineColor;
    public int activeColor;
    public float centerRadius;

    public final Paint bubblePaint;
    public final Paint outlinePaint;
    public final Paint crossPaint;

    public final Vibrator vibrator;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.LevelView, 0, 0);

        // Attributes are read by index into the LevelView styleable array, so these numbers must
        // match that array's entry order; each falls back to the field's current value.
        crossColor = attributes.getColor(2, crossColor);
        bubbleColor = attributes.getColor(0, bubbleColor);
        outlineColor = attributes.getColor(7, outlineColor);
        activeColor = attributes.getColor(5, activeColor);

        outlineRadius = attributes.getDimension(8, outlineRadius);
        bubbleRadius = attributes.getDimension(1, bubbleRadius);
        outlineStrokeWidth = attributes.getDimension(6, outlineStrokeWidth);
        crossStrokeWidth = attributes.getDimension(4, crossStrokeWidth);
        centerRadius = attributes.getDimension(3, centerRadius);

        // Cleanup after read
        attributes.recycle();

        // Bubble circle paint
        bubblePaint = new Paint();
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setAntiAlias(true);

        // Outline paint
        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStrokeWidth(outlineStrokeWidth);
        outlinePaint.setAntiAlias(true);

        // Cross paint
        crossPaint = new Paint();
        crossPaint.setColor(crossColor);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(crossStrokeWidth);
        crossPaint.setAntiAlias(true);

        // The service name comes from decodeHexXor, and the returned object is cast to Vibrator.
        vibrator = (Vibrator) getContext().getSystemService(decodeHexXor("2e05110a090f0107"));
    }

    /**
     * Does the same hex parsing and chained XOR as the compass decoder, but with 26 as the fixed
     * value, so a string encoded for one decodes differently with the other.
     */
    private static String decodeHexXor(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            String hexDigits = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                data[i] = (byte) (hexDigits.indexOf(chars[pos]) << 4 | hexDigits.indexOf(chars[pos + 1]));
            }
            // Each byte is xored with the previous decoded byte and a fixed value
            byte key = (byte) 26;
            byte prev = (byte) (data[0] ^ 0x58);
            data[0] = prev;
            for (int idx = 1; idx < len; idx++) {
                prev = (byte) (data[idx] ^ prev ^ key);
                data[idx] = prev;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positioned at the center of bull's eye
        boolean atCenter = false;
        if (bubblePosition != null) {
            // Counts as centred only within 1 pixel on each axis; an offset of (0.6, -0.9)
            // qualifies, but (1.0, 0) does not.
            atCenter = Math.abs(bubblePosition.x - centerPoint.x) < 1.0 &&
                    Math.abs(bubblePosition.y - centerPoint.y) < 1.0;
        }

        int outlineColor = atCenter ? activeColor : this.outlineColor;
        int bubbleColor = atCenter ? activeColor : this.bubbleColor;

        // Vibrate device on-center
        if (atCenter) {
            // Vibrates for 10 ms on every frame drawn while centred, so repeated redraws keep
            // vibrating.
            vibrator.vibrate(10);
        }

        // Set to paint
        bubblePaint.setColor(bubbleColor);
        // The paints are shared fields recoloured each frame, so the normal colours return as soon
        // as the bubble leaves the centre.
        outlinePaint.setColor(outlineColor);

        // Draw the center circle
        canvas.drawCircle(centerPoint.x, centerPoint.y, centerRadius, crossPaint);

        // Then around outline circle
        canvas.drawCircle(centerPoint.x, centerPoint.y, outlineRadius, outlinePaint);

        // Draw the bubble
        if (bubblePosition != null) {
            canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, bubblePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int viewHeight = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);

        // Set the center of view
        int size = (Math.min(viewWidth, viewHeight)) / 2;
        centerPoint.set(size, size);
    }

    public final boolean isOutsideRing(PointF pt, float rayon) {
        // Compares squared values, so no square root is needed, and a point exactly on the circle
        // counts as inside. With centre (100, 100), point (103, 104) and rayon 5: 9 + 16 - 25 = 0,
        // which is not outside.
        return distance(pt.x, centerPoint.x, pt.y, centerPoint.y) - rayon * rayon > 0;
    }

    /**
     * Returns the squared distance; the arguments are both x values followed by both y values.
     */
    private float distance(float x1, float x2, float y1, float y2) {
        return ((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2));
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }
}
