package actions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.simple.yellow.mdtv.MdtvSearchActivity;

/**
 * Keyboard action listener of a search field (a merged lambda); the kind picks the screen whose
 * static handler gets the action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 4:
                return MdtvSearchActivity.callEditorAction((MdtvSearchActivity) target, view, actionId, event);
            default:
                return false;
        }
    }
}
