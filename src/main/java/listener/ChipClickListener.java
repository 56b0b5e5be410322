package listener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.simple.lanzou.DetailTask;
import com.simple.lanzou.FolderActivity;
import com.simple.tools.adapter.AllToolAdapter;

/**
 * Click on one screen's view, chosen by kind (a merged lambda); each kind forwards to its caller's
 * static method with the payload handed over at construction.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ChipClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                DetailTask.onImageClick((DetailTask) target, (String) payload, view);
                break;
            case 3:
                FolderActivity.onCopyClick((FolderActivity) target, (BottomSheetDialog) payload, view);
                break;
            case 8:
                AllToolAdapter.dispatchChipClick((AllToolAdapter) target, (Chip) payload, view);
                break;
            default:
                break;
        }
    }
}
