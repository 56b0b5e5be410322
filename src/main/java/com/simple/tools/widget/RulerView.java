/*
 * Draws a vertical ruler whose ticks come from a TickIterator and measures the vertical gap
 * between touches. onTouchEvent records one point per pointer id in touchPoints and calls
 * invalidate. onDraw then reads those points: it circles each one, draws lines at the highest and
 * lowest, and prints their distance. That distance is divided by a pixels-per-unit value taken
 * from unitConfig's dpi and unitType. Without touches it shows defaultText instead.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.simple.tools.R;

/**
 * Ticks run along the right edge, and all text is drawn rotated by 90 degrees.
 */
public class RulerView extends View {
    /**
     * Static, so setPixelsPerUnit changes the divisor for every RulerView at once.
     */
    public static float pixelsPerUnit = 2.54F;

    public final int lineColor;
    public final UnitConfig unitConfig;
    public final String defaultText;
    public final Paint rulerPaint;
    public final Paint backgroundPaint;
    public final Paint textPaint;
    public final Paint circlePaint;

    public final float textSize;
    public final float strokeWidth;
    public final float longTickLength;
    public final float labelTextSize;
    public final float circleRadius;
    public final SparseArray touchPoints;

    public RulerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        TypedArray a = context.obtainStyledAttributes(
                attributeSet, R.styleable.RulerView, 0, 0
        );
        // Attributes are read by index within R.styleable.RulerView, each with a pixel default if
        // absent.
        textSize = a.getDimension(4, 40F);
        strokeWidth = a.getDimension(3, 4F);
        longTickLength = a.getDimension(2, 100F);
        lineColor = getResources().getColor(R.color.color_foreground);
        labelTextSize = a.getDimension(6, 60F);
        String text = a.getString(1);
        if (text == null) {
            String decoded;
            try {
                // hex-decode the bytes, then undo the chained XOR
                char[] chars = "".toCharArray();
                byte[] bytes = new byte[18];
                for (int i = 0; i < 18; i++) {
                    int pos = i * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                byte key = (byte) 42;
                // Each later byte is XORed with the previous result and the key, so this loop must
                // run in order from index 0.
                byte previous = (byte) (bytes[0] ^ 0x27);
                bytes[0] = previous;
                for (int i = 1; i < 18; i++) {
                    previous = (byte) (previous ^ bytes[i] ^ key);
                    bytes[i] = previous;
                }
                decoded = new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                decoded = "";
            }
            text = decoded;
        }
        defaultText = text;
        int textColor = getResources().getColor(R.color.color_foreground);
        int backgroundColor = getResources().getColor(R.color.color_background);
        int circleColor = getResources().getColor(R.color.color_foreground);
        circleRadius = a.getDimension(8, 60F);
        float circleStroke = a.getDimension(9, 8F);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Vertical dpi is used because distances are measured only along y.
        unitConfig = new UnitConfig(metrics.ydpi);
        int unitType = a.getInt(11, 0);
        // Only 0 or 1 from the layout is stored, and any other value keeps UnitConfig's own
        // default.
        if (unitType == 1 || unitType == 0) {
            unitConfig.unitType = unitType;
        }
        // Recycled only after every attribute read, since reads afterwards are not allowed.
        a.recycle();
        // Keyed by pointer id, so lifting one finger removes only its own point.
        touchPoints = new SparseArray<>();
        rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulerPaint.setStrokeWidth(strokeWidth);
        rulerPaint.setTextSize(textSize);
        rulerPaint.setColor(lineColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeWidth(circleStroke);
        circlePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        SparseArray touchPoints = this.touchPoints;
        Paint rulerPaint = this.rulerPaint;
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int paddingTop = getPaddingTop();
        getPaddingLeft();
        canvas.drawPaint(backgroundPaint);
        UnitConfig unitConfig = this.unitConfig;
        // Ticks cover the height below the top padding, and each tick's y is shifted back down by
        // paddingTop.
        TickIterator iterator = new TickIterator(unitConfig, height - paddingTop);
        while (iterator.hasNext()) {
            Tick tick = iterator.next();
            float x = width - tick.lengthFactor * longTickLength;
            float y = tick.y + paddingTop;
            canvas.drawLine(x, y, width, y, this.rulerPaint);
            // Only whole values get a label. It is rotated 90 degrees and shifted up by half its
            // measured width, so it centers on the tick.
            if (tick.value % 1.0F == 0.0F) {
                String label = "" + (int) tick.value;
                canvas.save();
                canvas.translate(x - textSize, y - rulerPaint.measureText(label) / 2F);
                canvas.rotate(90.0F);
                canvas.drawText(label, 0.0F, 0.0F, rulerPaint);
                canvas.restore();
            }
        }
        int size = touchPoints.size();
        // point2 ends as the lowest touch on screen, point1 as the highest
        PointF point2 = null;
        PointF point1 = null;

        for (int i = 0; i < size; i++) {
            PointF point3 = (PointF) touchPoints.valueAt(i);
            if (point2 == null || point2.y < point3.y) {
                point2 = point3;
            }
            if (point1 == null || point1.y > point3.y) {
                point1 = point3;
            }
            float left = point3.x - circleRadius;
            float top = point3.y - circleRadius;
            float right = point3.x + circleRadius;
            float bottom = point3.y + circleRadius;
            canvas.drawArc(left, top, right, bottom, 0.0F, 360.0F, false, circlePaint);
        }
        // point1 is never null here, because the first loop pass sets both points together.
        if (point2 != null) {
            canvas.drawLine(point2.x + circleRadius, point2.y, width, point2.y, circlePaint);
            canvas.drawLine(point1.x + circleRadius, point1.y, width, point1.y, circlePaint);
        }
        float distance;
        String unitLabel;
        String totalLabel;
        if (point2 != null) {
            // With one touch both points are the same object, so the distance is 0.
            distance = Math.abs(point2.y - point1.y);
            int unitType = unitConfig.unitType;
            float pixelsPerUnit;
            if (unitType == 0) {
                pixelsPerUnit = unitConfig.dpi;
            } else if (unitType == 1) {
                pixelsPerUnit = unitConfig.dpi / RulerView.pixelsPerUnit;
            } else {
                pixelsPerUnit = 0.0F;
            }
            // For example, touches at y=300 and y=700 with dpi 400 give 400/400 = 1.0 under type
            // 0. Under type 1 they give 400/(400/2.54) = 2.54.
            distance = distance / pixelsPerUnit;
            if (unitType == 0) {
                // The plural form of the label is chosen only when the distance exceeds 1.
                boolean plural = distance > 1;
                unitLabel = UnitConfig.unitLabel(plural ? "" : "");
            } else if (unitType == 1) {
                unitLabel = UnitConfig.unitLabel("");
            } else {
                unitLabel = "";
            }
            totalLabel = UnitConfig.unitLabel("");
            // The template takes the converted distance first, then the unit label.
            totalLabel = String.format(totalLabel, distance, unitLabel);
        } else {
            totalLabel = defaultText;
        }
        // This rotation is not restored, so it must stay the last transform before the final
        // drawText.
        canvas.rotate(90.0F, getWidth() / 2.0F, getHeight() / 2.0F);
        canvas.drawText(totalLabel, width / 2F, height / 2F, textPaint);
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 200;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 200;
    }

    public int getUnitType() {
        return unitConfig.unitType;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is added to the 200 px minimum. The size from the spec wins only when it is
        // larger, whatever its mode. For example, padding 20 and a spec size of 150 give 220.
        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        int width = Math.max(
                getSuggestedMinimumWidth() + paddingHorizontal,
                MeasureSpec.getSize(widthMeasureSpec)
        );
        int paddingTopBottom = getPaddingBottom() + getPaddingTop();
        int height = Math.max(
                getSuggestedMinimumHeight() + paddingTopBottom,
                MeasureSpec.getSize(heightMeasureSpec)
        );
        setMeasuredDimension(width, height);
    }

    // tracks one point per active pointer id
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        int action = event.getActionMasked();
        switch (action) {
            // MotionEvent actions DOWN and POINTER_DOWN start tracking the pointer that changed.
            case 0:
            case 5:
                PointF point = new PointF(
                        event.getX(pointerIndex),
                        event.getY(pointerIndex)
                );
                touchPoints.put(pointerId, point);
                break;
            // UP, CANCEL and POINTER_UP stop tracking that pointer id.
            case 1:
            case 3:
            case 6:
                touchPoints.remove(pointerId);
                break;
            // MOVE reports every pointer, so each one is updated by index. Ids not in touchPoints
            // are skipped.
            case 2:
                int pointerCount = event.getPointerCount();
                for (int i = 0; i < pointerCount; i++) {
                    int id = event.getPointerId(i);
                    PointF point2 = (PointF) touchPoints.get(id);
                    if (point2 != null) {
                        point2.x = event.getX(i);
                        point2.y = event.getY(i);
                    }
                }
                break;
            default:
                break;
        }
        this.invalidate();
        // Returning true claims the gesture, so later MOVE and UP events keep arriving.
        return true;
    }

    public void setPixelsPerUnit(float newPixelsPerUnit) {
        pixelsPerUnit = newPixelsPerUnit;
        invalidate();
    }

    /**
     * Unlike the constructor, any int is stored here. Values other than 0 or 1 take the else
     * branches in onDraw.
     */
    public void setUnitType(int newUnitType) {
        unitConfig.unitType = newUnitType;
        invalidate();
    }
}
