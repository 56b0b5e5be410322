/*
 * Receives the loaded body through onLoad and turns it into a new list row in the fragment, paired
 * with the text typed in the add sheet. Afterwards it scrolls the list to its end, dismisses the
 * sheet and shows a toast. The dialog, sheet binding, fragment binding and fragment are all fixed
 * at construction, so one instance serves a single add action.
 */
package com.simple.tools.fragment;

import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.FragmentHomeFourBinding;

/** Shows the share folder the user just added in HomeFourFragment's add sheet, then closes the sheet. */
public final class AtlasCallback implements LoadCallback {
    public final BottomSheetDialog dialog;
    public final DialogLanzouAddBinding addBinding;
    public final FragmentHomeFourBinding binding;
    public final HomeFourFragment fragment;

    public AtlasCallback(BottomSheetDialog dialog, DialogLanzouAddBinding addBinding, FragmentHomeFourBinding binding, HomeFourFragment fragment) {
        this.dialog = dialog;
        this.addBinding = addBinding;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onLoad(String body) {
        // String.valueOf turns a null getText result into the text "null" rather than throwing, so
        // addRow always receives a non-null name.
        LanzouListCallback.addRow(fragment, String.valueOf(addBinding.textInputEditText1.getText()), body);
        // The target is the last index of listmap1, read after addRow has run. With 5 entries, for
        // example, it scrolls to position 4.
        binding.rv.scrollToPosition(HomeFourFragment.getListmap1(fragment).size() - 1);
        dialog.dismiss();
        // The toast text comes from HomeFourFragment.stringDecrypt, and the fragment's context
        // field supplies the context.
        Toast.makeText(fragment.context, HomeFourFragment.stringDecrypt("", 120), Toast.LENGTH_SHORT).show();
    }
}
