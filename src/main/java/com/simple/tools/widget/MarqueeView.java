package com.simple.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * LED scroller: draws its text on one line, centred vertically, and moves it from right to left by
 * textSpeed pixels a frame; once the text has left on the left it comes in again on the right.
 */
public class MarqueeView extends View {
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String content = "";
    public float textSpeed;
    public float offset;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    // 文字大小，单位 sp
    public void setTextSize(int size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setTextSpeed(float speed) {
        textSpeed = speed;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (offset < -textPaint.measureText(content)) {
            offset = getWidth();
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(content, offset, (getHeight() - metrics.ascent - metrics.descent) / 2, textPaint);
        offset -= textSpeed;
        postInvalidateOnAnimation();
    }
}
