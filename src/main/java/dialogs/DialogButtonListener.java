package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simple.tools.fragment.SniffWebFragment;

/**
 * A dialog button that closes its dialog (a merged lambda): 7 dismisses, 8 cancels (the sniffing
 * page's download dialog).
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogButtonListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                SniffWebFragment.onDismissClick(dialog, view);
                break;
            default:
                SniffWebFragment.onCancelClick(dialog, view);
                break;
        }
    }
}
