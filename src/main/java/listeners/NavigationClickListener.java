package listeners;

import android.view.View;

import com.simple.tools.fragment.HomeOneFragment;

/**
 * Click listener with no target (a merged lambda): the kind picks the static method that gets the
 * clicked view.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                HomeOneFragment.onNoOpClick(view);
                break;
            default:
                break;
        }
    }
}
