package listener;

import android.view.View;

import com.simple.tools.activity.DrawActivity;

/**
 * A snackbar action, chosen by kind. Kind 4: the drawing board's "saved" message; the action only
 * closes the snackbar.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DrawActivity.performDoNothing(view);
    }
}
