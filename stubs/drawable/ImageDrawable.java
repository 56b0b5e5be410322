// Stand-in for the rich-text renderer's picture drawable (a RichText-style library that no registry serves
// here): shows the loaded picture, or the placeholder until then, while attached.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ImageDrawable extends Drawable {

    public boolean attached = true;
    public Drawable placeholder;
    public Drawable image;

    @Override
    public void draw(Canvas canvas) {
        Drawable shown = image != null ? image : placeholder;
        if (attached && shown != null) {
            shown.setBounds(getBounds());
            shown.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
