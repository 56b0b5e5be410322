package com.simple.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Cross-hair cursor of the picture colour picker, drawn over the picture. The screen moves it by the
 * finger's travel and reads its centre to pick the pixel under it; the line colour is set to stand
 * out against the picked colour.
 */
public class PickerCursorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x = -1;
    private float y = -1;

    public PickerCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLACK);
    }

    public void setLineaColor(int red, int green, int blue) {
        paint.setColor(Color.rgb(red, green, blue));
        invalidate();
    }

    /** Moves the cursor by the given distance, keeping it inside the view. */
    public void postPosition(float dx, float dy) {
        x = Math.max(0, Math.min(getWidth(), get_x() + dx));
        y = Math.max(0, Math.min(getHeight(), get_y() + dy));
        invalidate();
    }

    /** The cursor's centre, at first the view's centre. */
    public float get_x() {
        return x < 0 ? getWidth() / 2f : x;
    }

    public float get_y() {
        return y < 0 ? getHeight() / 2f : y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = get_x(), cy = get_y(), r = 12 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawLine(cx - 2 * r, cy, cx - r, cy, paint);
        canvas.drawLine(cx + r, cy, cx + 2 * r, cy, paint);
        canvas.drawLine(cx, cy - 2 * r, cx, cy - r, paint);
        canvas.drawLine(cx, cy + r, cx, cy + 2 * r, paint);
    }
}
