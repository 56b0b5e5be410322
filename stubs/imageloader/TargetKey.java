// Stand-in for the rich-text renderer's key of a picture target (a RichText-style library that no registry
// serves here).
package imageloader;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TargetKey {

    public final Reference<ImageLoadTarget> targetRef;

    public TargetKey(ImageLoadTarget target) {
        this.targetRef = new WeakReference<>(target);
    }
}
