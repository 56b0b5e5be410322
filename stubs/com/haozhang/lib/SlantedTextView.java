package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for SlantedTextView (android-slanted-textview, which no registry serves here): a corner label,
 * a coloured triangle in the top-right corner with its text drawn slanted along it. The callers set the
 * fields by the names they use (text, background colour, background paint) and then invalidate the view.
 */
public class SlantedTextView extends View {

    /** the label text */
    public String text = "";
    /** the background colour */
    public int slantedBackgroundColor = Color.RED;
    /** the background paint */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(slantedBackgroundColor);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
        if (text == null || text.isEmpty()) {
            return;
        }
        // along the triangle's long side, centred in its upper-right half
        float x = w * 0.62f;
        float y = h * 0.38f;
        canvas.save();
        canvas.rotate(45, x, y);
        canvas.drawText(text, x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
