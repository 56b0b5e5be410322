/*
 * One click handler class serves four cases, and mode decides how the three Object fields are cast
 * and which handler receives them. Modes 0 to 2 forward to static methods of MainActivity,
 * DrawActivity and CategoryAdapter together with the clicked view. Any other mode dismisses an
 * AlertDialog, puts a URL on the clipboard as plain text and shows a short toast. The field names
 * do not fit every mode: in the default mode host is the dialog and binding is the context.
 */
package com.simple.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.activity.DrawActivity;
import com.simple.tools.adapter.CategoryAdapter;
import com.simple.tools.databinding.DialogSeekbarBinding;
import com.simple.tools.databinding.DialogShixinBinding;
import com.simple.tools.databinding.ItemCategoryBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object binding;
    public final Object extra;

    /**
     * The argument types must match the casts of the chosen mode, or onClick throws a
     * ClassCastException.
     */
    public MultiClickListener(Object host, Object binding, Object extra, int mode) {
        this.host = host;
        this.binding = binding;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                MainActivity.onShixinDialogClick((MainActivity) host, (DialogShixinBinding) binding,
                        (BottomSheetDialog) extra, view);
                break;
            case 1:
                DrawActivity.onSeekbarDialogClick((DrawActivity) host, (AlertDialog) binding,
                        (DialogSeekbarBinding) extra, view);
                break;
            case 2:
                CategoryAdapter.toggleGroupCard((CategoryAdapter) host, (ItemCategoryBinding) binding,
                        (HashMap) extra, view);
                break;
            default: {
                AlertDialog dialog = (AlertDialog) host;
                Context context = (Context) binding;
                String url = (String) extra;

                // Dismissing first closes the dialog even if the clipboard step fails afterwards.
                dialog.dismiss();
                // The service name, the clip label and the toast text all come from
                // CommonUtils.decodeString, and the service result is cast to ClipboardManager
                // before it is used.
                ClipboardManager cm = (ClipboardManager) context
                        .getSystemService(CommonUtils.decodeString(""));
                ClipData clipData = ClipData.newPlainText(CommonUtils.decodeString(""), url);
                cm.setPrimaryClip(clipData);
                Toast.makeText(context,
                        CommonUtils.decodeString(""),
                        Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
