package popup;

import android.widget.AutoCompleteTextView;

/**
 * Drop-down text field state: the field, and whether its list popup is showing.
 */
public class DropdownController {
    public AutoCompleteTextView dropdown;
    public boolean showing;

    /** Marks the field as activated while its list popup shows. */
    public void setPopupState(boolean popupShowing) {
        dropdown.setActivated(popupShowing);
    }
}
