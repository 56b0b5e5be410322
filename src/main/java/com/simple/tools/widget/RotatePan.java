/*
 * Draws a prize wheel of sectorCount pie slices in up to three colours, with a bitmap or a text
 * label in each slice. The constructor fills eight default labels, reads five styled attributes by
 * index (three slice colours, text colour, text size) and derives the slice angles. setNames and
 * setImgs each replace the content, clear the other list, recompute sweepAngle, startAngle and
 * halfSweep, and call invalidate; onDraw reads those fields on every frame. onMeasure always
 * reports a square sized from the screen, whatever the parent allows.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.simple.tools.R;

import java.util.ArrayList;
import java.util.List;

public class RotatePan extends View {

    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Three slice paints so that neighbouring slices can differ in colour; onDraw picks one per
     * slice by the sector count's remainder mod 2 or mod 3.
     */
    public final Paint oddSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint evenSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thirdSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int evenColor = getResources().getColor(R.color.color_text);
    public int oddColor = getResources().getColor(R.color.colorPanOdd);
    public int thirdColor = getResources().getColor(R.color.colorPanThird);
    public int textColor = Color.WHITE;
    /**
     * Text size in dp; the constructor turns it into pixels once, so changing this field later has
     * no effect on textPaint.
     */
    public int textSize = 16;

    public final ArrayList<String> names;
    public final ArrayList<Bitmap> imgs;

    /**
     * Kept equal to the size of whichever list was last set; every angle below is derived from it
     * and must be recomputed when it changes.
     */
    public int sectorCount;

    public int startAngle;
    public int sweepAngle;
    public int radius;
    public int halfSweep;
    public int currentAngle;

    public final int screenHeight;
    public final int screenWidth;

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        names = new ArrayList<>();
        imgs = new ArrayList<>();
        names.add(decryptString(""));
        names.add(decryptString(""));
        names.add(decryptString(""));
        names.add(decryptString(""));
        names.add(decryptString(""));
        names.add(decryptString(""));
        names.add(decryptString(""));
        names.add(decryptString(""));

        sectorCount = names.size();
        if (attrs != null) {
            // Attributes are read by index 0 to 4, so the order of the RotatePan styleable entries
            // must match these lookups.
            TypedArray typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.RotatePan);
            evenColor = typedAttributes.getColor(0, getResources().getColor(R.color.color_text));
            oddColor = typedAttributes.getColor(1, getResources().getColor(R.color.colorPanOdd));
            thirdColor = typedAttributes.getColor(2, getResources().getColor(R.color.colorPanThird));
            textColor = typedAttributes.getColor(3, Color.WHITE);
            textSize = typedAttributes.getInteger(4, 16);
            typedAttributes.recycle();
        }
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Integer division truncates, e.g. 7 sectors give 51 degrees each; the 8 default labels
        // give 45, with halfSweep 22.
        sweepAngle = 360 / sectorCount;
        startAngle = sweepAngle;
        halfSweep = sweepAngle / 2;
        evenSlicePaint.setColor(evenColor);
        oddSlicePaint.setColor(oddColor);
        thirdSlicePaint.setColor(thirdColor);
        textPaint.setColor(textColor);
        // Converts dp to pixels with rounding, e.g. 16 dp at density 3 gives 48.5, which the cast
        // makes 48 px.
        textPaint.setTextSize((int) (this.textSize * Resources.getSystem().getDisplayMetrics().density + 0.5F));
        setClickable(true);
    }

    /**
     * Turns each pair of characters into one byte through a lookup table, then chains XORs: the
     * first byte is XORed with a constant, and each later byte with the previous decoded byte and
     * the key. Any exception is logged and yields an empty string.
     */
    public static String decryptString(String src) {
        try {
            int i, len;
            len = src.length() / 2;
            char[] chars = src.toCharArray();
            byte[] data = new byte[len];
            String main = "";
            for (i = 0; i < len; i++) {
                data[i] = (byte) ((main.indexOf(chars[i * 2]) << 4) | (main.indexOf(chars[i * 2 + 1])));
            }
            byte k = (byte) 32;
            byte c0;
            String sub = "";
            c0 = (byte) (data[0] ^ 80);
            data[0] = c0;
            for (i = 1; i < len; i++) {
                c0 = (byte) ((c0 ^ data[i]) ^ k);
                data[i] = c0;
            }
            return new String(data, sub);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;
        int diameter = Math.min(contentWidth, contentHeight);
        radius = diameter / 2;
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(), contentWidth, contentHeight);
        int startAngle = this.startAngle; // the loops below step a copy, so every draw starts at the same angle
        // When the count is not a multiple of 4, slices start half a slice earlier, e.g. 6 sectors
        // draw the first slice from 30 instead of 60 degrees.
        int currentEndAngle = sectorCount % 4 == 0 ? startAngle : startAngle - halfSweep;
        // 绘制真实奖区
        if (sectorCount % 2 == 0) {
            for (int s = 0; s < sectorCount; s++) {
                canvas.drawArc(rectF, currentEndAngle, sweepAngle, true, (s % 2 == 0) ? evenSlicePaint : oddSlicePaint);
                currentEndAngle += sweepAngle;
            }
        } else if (sectorCount % 3 == 1) {
            Paint paint;
            for (int s = 1; s <= sectorCount; s++) {
                if (s == sectorCount) {
                    paint = oddSlicePaint;
                } else {
                    switch (s % 3) {
                        case 1:
                            paint = evenSlicePaint;
                            break;
                        case 2:
                            paint = oddSlicePaint;
                            break;
                        default:
                            paint = thirdSlicePaint;
                            break;
                    }
                }
                canvas.drawArc(rectF, currentEndAngle, sweepAngle, true, paint);
                currentEndAngle += sweepAngle;
            }
        } else {
            for (int s = 1; s <= sectorCount; s++) {
                Paint paint;
                switch (s % 3) {
                    case 1:
                        paint = evenSlicePaint;
                        break;
                    case 2:
                        paint = oddSlicePaint;
                        break;
                    default:
                        paint = thirdSlicePaint;
                        break;
                }
                canvas.drawArc(rectF, currentEndAngle, sweepAngle, true, paint);
                currentEndAngle += sweepAngle;
            }
        }

        // 绘制图标
        for (int i = 0; i < imgs.size(); i++) {
            int cx = contentWidth / 2;
            int cy = contentHeight / 2;
            int r = radius;
            // startAngle here is the local copy, which advances one sweep per image, so each icon
            // lands in the next slice.
            int endAngle = sectorCount % 4 == 0 ? startAngle + halfSweep : startAngle;
            int imgWidth = r / 4;
            float angle = (float) Math.toRadians(endAngle + sweepAngle);
            // Icons sit at r/2 + r/12 from the centre, e.g. radius 300 gives 175 px; with imgWidth
            // 75 the bitmap box extends 50 px each way.
            float x = (float) (cx + (r / 2 + radius / 12) * Math.cos(angle));
            float y = (float) (cy + (r / 2 + radius / 12) * Math.sin(angle));
            RectF rect = new RectF(x - imgWidth * 2 / 3, y - imgWidth * 2 / 3, x + imgWidth * 2 / 3, y + imgWidth * 2 / 3);
            canvas.drawBitmap(imgs.get(i), null, rect, null);
            startAngle += sweepAngle;
        }

        // 绘制文字
        for (int i = 0; i < names.size(); i++) {
            int endAngle;
            if (sectorCount % 4 == 0) {
                endAngle = startAngle + halfSweep + halfSweep * 3 / 4;
            } else {
                endAngle = startAngle + halfSweep;
            }
            String text = names.get(i);
            int textDiameter = radius * 2;
            Path path = new Path();
            path.addArc(rectF, endAngle, sweepAngle);
            float textWidth = textPaint.measureText(text);
            // horizontal offset along the arc; centered unless the sector count is a multiple of 4
            float hOffset = (float) (sectorCount % 4 == 0
                    ? textDiameter * Math.PI / sectorCount / 2.0
                    : textDiameter * Math.PI / sectorCount / 2.0 - textWidth / 2.0F);
            // The vertical offset of radius/6 moves the text off the arc toward the centre.
            canvas.drawTextOnPath(text, path, hOffset, textDiameter / 2 / 6, textPaint);
            startAngle += sweepAngle;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores both measure specs: the side is the smaller screen dimension minus 38 dp per
        // side, e.g. 1080 px at density 2 gives 1080 - 152 = 928.
        int widthSize = Math.min(screenWidth, screenHeight) - (int) (38 * Resources.getSystem().getDisplayMetrics().density + 0.5F) * 2;
        setMeasuredDimension(widthSize, widthSize);
    }

    public void setImgs(List<Bitmap> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // Images replace labels; names is cleared so onDraw draws only bitmaps.
        sectorCount = urls.size();
        names.clear();
        imgs.clear();
        imgs.addAll(urls);
        sweepAngle = 360 / sectorCount;
        startAngle = sweepAngle;
        halfSweep = sweepAngle / 2;
        invalidate();
    }

    public void setNames(List<String> desc) {
        if (desc == null || desc.isEmpty()) {
            return;
        }
        // Labels replace images; imgs is cleared, which also keeps the text loop starting at the
        // base angle.
        sectorCount = desc.size();
        imgs.clear();
        names.clear();
        names.addAll(desc);
        sweepAngle = 360 / sectorCount;
        startAngle = sweepAngle;
        halfSweep = sweepAngle / 2;
        invalidate();
    }

    /**
     * Returns the field itself, so edits through it change the next draw but trigger no
     * invalidate.
     */
    public List<Bitmap> getImgs() {
        return imgs;
    }

    public List<String> getNames() {
        return names;
    }

    @Override
    public final void onDetachedFromWindow() {
        clearAnimation();
        // Drops every pending callback and message on the parent's handler, but only when the
        // parent is a LuckPanLayout.
        if (getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) getParent()).getHandler().removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

}
