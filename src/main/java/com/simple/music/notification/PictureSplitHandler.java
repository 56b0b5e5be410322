package com.simple.music.notification;

import android.view.View;

import com.simple.tools.activity.PictureNineActivity;
import com.simple.tools.databinding.ActivityPictureNineBinding;
import com.simple.tools.utils.Marker;

/**
 * Tags PictureNineActivity's picture with the screen (target) that shows its nine pieces.
 */
public final class PictureSplitHandler implements Marker {
    public final Object target;

    public PictureSplitHandler(Object target) {
        this.target = target;
    }

    /** The split gave no pieces: the progress goes away and the picture stays as it was. */
    public void onEmpty() {
        ((PictureNineActivity) target).binding.layoutProgress.setVisibility(View.GONE);
    }
}
