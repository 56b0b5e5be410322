package listener;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.simple.tools.adapter.AllToolAdapter;

/**
 * Click listener shared by several screens (a merged lambda): the kind picks the caller's static
 * method, which gets the target, the payload and the clicked view.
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
            case 8:
                AllToolAdapter.dispatchChipClick((AllToolAdapter) target, (Chip) payload, view);
                break;
            default:
                break;
        }
    }
}
