/*
 * Reacts to a button press in a single-choice download dialog. If a row is checked, it calls
 * CommonUtils.prepare and sends a GET request through getRequest. The request URL joins decoded
 * text, a wrapped decoded block, the chosen option and one request parameter. A DownloadCallback
 * built from the same params, context and view handles the reply.
 */
package com.simple.tools.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class DownloadOptionClickListener implements DialogInterface.OnClickListener {

    public final ChoiceDialogCallback owner;
    public final HashMap params;
    public final View view;
    public final ArrayList items;
    public final Context context;

    public DownloadOptionClickListener(ChoiceDialogCallback owner, Context context, ArrayList downloadOptions, HashMap params, View view) {
        this.owner = owner;
        this.context = context;
        this.items = downloadOptions;
        this.params = params;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // getCheckedItemPosition returns -1 (AbsListView.INVALID_POSITION) when no row is checked,
        // and in that case no request is sent.
        int i = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
        if(i!=-1){
            CommonUtils.prepare(context);
            Object instance = MediaScanCallback.instance;
            // The option at the checked index is cast to String, so items must hold Strings in the
            // same order as the dialog rows. Both null arguments go to getRequest unchanged.
            android.support.v4.media.CommonHelpers.getRequest(ChoiceDialogCallback.decryptString("3f0f131759061351111e1854560d110b525e1e5251111e18544e5f4a48450d110b5a445f")
                    + MediaScanCallback.wrap(ChoiceDialogCallback.decryptString("221505045c451d1a0a1c0c292d421a191513474b4847431644134147181d454a1c47114540134714161546430447001c1918111d1f18124b4f421a191513474b4847431644134147181d454a1c47114540134714161546430445110e184a450f140f1e0b0f043e2d003e7405080808080d05561f0e115e450d110b5a430c0a1500045c1605080808080d05460f091402154b450f140f1e0b0f04091f282d003e79080c0c0d0d0c7d0e0e2a141c1a0d030e08121a2b3a0d555c02085e561100322f091402154b450f140f1e0b0f040211003e2d003e7a0b0d0d0c0c0d7c2d020827271d1a0a1c0c585c02085e4502111b191511383c1f1b4b4d1e53560d110b52560f090b150919131100474502111b19151125291d1a401c1345124712141d4b4614441416424147131b12124b464543454f1d444344451a1e1747161317440744511618484742154543424410431d4f13111146404343141745411247131313124446111610151403411e1a064b4d1f120b0004153839140d4d0757035c")
                    + (String) items.get(i) + ChoiceDialogCallback.decryptString("71531a0e0c1f065a4f13110c020e500646091d491e0547081e4a") + params.get(ChoiceDialogCallback.decryptString("3e1e"))), null , null).enqueue(new DownloadCallback(params,context,view));
        }
    }

}
