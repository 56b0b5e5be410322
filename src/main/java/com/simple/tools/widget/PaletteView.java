/*
 * Strokes go into an off-screen bitmap that onDraw copies to the screen, and that bitmap is
 * created on the first finger move. Each gesture builds a Path smoothed with quadratic curves. The
 * path is painted onto the buffer as it grows and is stored with a copy of the paint when the
 * finger lifts. redraw clears the buffer and replays drawingList in order, which is how changes to
 * that list become visible. Pen and eraser share one Paint, whose transfer mode and width are
 * switched by setMode.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Drawing board: strokes are drawn with the finger into a buffer bitmap and kept as records, so the
 * screen can undo, redo and clear them. The eraser clears what it passes over.
 */
public class PaletteView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public Path path;
    public float lastX;
    public float lastY;
    public Bitmap bufferBitmap;
    public Canvas bufferCanvas;
    public ArrayList<DrawRecord> drawingList = new ArrayList<>();
    public ArrayList<DrawRecord> removedList;
    /**
     * Set after the first recorded stroke. Until then, eraser strokes are neither painted nor
     * recorded.
     */
    public boolean hasDrawing;
    public PaletteMode mode = PaletteMode.DRAW;
    public int penSize = 6;
    public int eraserSize = 40;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 保存图片时读取 getDrawingCache
        setDrawingCacheEnabled(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(penSize);
    }

    public void setMode(PaletteMode mode) {
        this.mode = mode;
        // CLEAR makes eraser strokes turn buffer pixels transparent instead of painting colour;
        // null restores normal drawing.
        paint.setXfermode(mode == PaletteMode.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        paint.setStrokeWidth(mode == PaletteMode.ERASER ? eraserSize : penSize);
    }

    public void setPenRawSize(int size) {
        penSize = size;
        // In eraser mode only the stored pen size changes, and setMode applies it on switching
        // back to DRAW.
        if (mode == PaletteMode.DRAW) {
            paint.setStrokeWidth(size);
        }
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    // 按记录重画缓冲图
    public void redraw() {
        if (bufferBitmap != null) {
            // Clears to transparent before replaying, so erased or removed strokes do not linger.
            bufferBitmap.eraseColor(0);
            for (DrawRecord record : drawingList) {
                record.draw(bufferCanvas);
            }
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (bufferBitmap == null) {
                    // Sized to the view at its first move, so the view must already be laid out
                    // with a non-zero size.
                    bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    bufferCanvas = new Canvas(bufferBitmap);
                }
                // Curves to the midpoint of the last and current points, with the last point as
                // control. E.g. last (10,10) and now (20,30) end the segment at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                if (mode == PaletteMode.DRAW || hasDrawing) {
                    bufferCanvas.drawPath(path, paint);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == PaletteMode.DRAW || hasDrawing) {
                    // The paint is copied so that later colour, size or mode changes leave
                    // recorded strokes as they were drawn when replayed.
                    drawingList.add(new DrawRecord(new Paint(paint), path));
                    hasDrawing = true;
                }
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
