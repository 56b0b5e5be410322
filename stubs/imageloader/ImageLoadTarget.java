// Stand-in for the rich-text renderer's picture target (a RichText-style library that no registry serves
// here): puts a loaded picture into its drawable, sized for the text view, and lays the text out again.
package imageloader;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.lang.ref.WeakReference;

import drawable.ImageDrawable;
import richtext.RichTextConfig;

public class ImageLoadTarget {

    public final ImageDrawable drawable;
    private final WeakReference<TextView> viewRef;
    private final RichTextConfig config;

    public ImageLoadTarget(ImageDrawable drawable, WeakReference<TextView> viewRef, RichTextConfig config) {
        this.drawable = drawable;
        this.viewRef = viewRef;
        this.config = config;
    }

    void onLoaded(Bitmap bitmap) {
        TextView view = viewRef.get();
        if (view == null || !drawable.attached) {
            return;
        }
        RoundedBitmapDrawable image = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        image.setCornerRadius(config.radius);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int room = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (config.width == Integer.MAX_VALUE && room > 0) {
            height = height * room / Math.max(1, width);
            width = room;
        }
        drawable.image = image;
        drawable.setBounds(0, 0, width, height);
        view.setText(view.getText());
    }
}
