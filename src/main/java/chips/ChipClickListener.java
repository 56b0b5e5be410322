/*
 * A click listener whose fixed kind picks the action. Only kind 7 does anything: it passes the
 * stored target and data to MovieParseBrowserActivity.openExternal. Every other kind ignores the
 * click.
 */
package chips;

import android.view.View;

import com.simple.music.notification.MovieParseActionHelper;
import com.simple.tools.activity.MovieParseBrowserActivity;

import movieparse.ClipTextSupplier;

/**
 * A click chosen by kind (a merged lambda); kind 7 opens a parsed video in another player.
 */
public final class ChipClickListener implements View.OnClickListener {
    /**
     * The kind is checked on every click, not once at construction.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ChipClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                // Both casts run at click time, so an object of the wrong type throws
                // ClassCastException only when the chip is tapped.
                MovieParseBrowserActivity.openExternal((MovieParseActionHelper) target, (ClipTextSupplier) data);
                break;
            default:
                break;
        }
    }
}
