package com.simple.tools.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One finished stroke of the drawing board, with the paint it was made with, so it can be drawn
 * again when strokes are undone or redone.
 */
public final class DrawRecord {
    public final Paint paint;
    public final Path path;

    public DrawRecord(Paint paint, Path path) {
        this.paint = paint;
        this.path = path;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
