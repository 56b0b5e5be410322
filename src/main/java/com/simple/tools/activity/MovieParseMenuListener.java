/*
 * Handles the two buttons of a dialog shown from the movie-parse browser; both dismiss the dialog
 * and then read the text held by the ClipTextSupplier. Mode 0 opens PlayerActivity with that text,
 * the toolbar's current title and a false flag as extras. Any other mode copies the text to the
 * system clipboard and shows a short toast. Extra names, the service name, the clip label and the
 * toast text are all produced at run time by MovieParseActionHelper.decodeHex.
 */
package com.simple.tools.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.simple.music.notification.MovieParseActionHelper;
import com.simple.tools.databinding.ActivityMovieParseBrowserBinding;
import movieparse.ClipTextSupplier;

public final class MovieParseMenuListener implements View.OnClickListener {

    public final int mode;
    public final MovieParseActionHelper browser;
    public final AlertDialog dialog;
    public final ClipTextSupplier textSupplier;
    
    public MovieParseMenuListener(MovieParseActionHelper browser, AlertDialog dialog, ClipTextSupplier textSupplier, int mode) {
        this.mode = mode;
        this.browser = browser;
        this.dialog = dialog;
        this.textSupplier = textSupplier;
    }
    
    @Override
    public final void onClick(View view) {
        ClipTextSupplier s = textSupplier;
        AppCompatDialog d = dialog;
        MovieParseActionHelper browser = this.browser;
        switch (mode) {
            case 0:
                d.dismiss();
                Intent intent = new Intent();
                intent.putExtra(MovieParseActionHelper.decodeHex("47524b"), s.getText());
                // browser.activity is cast to MovieParseBrowserActivity at each use, so this
                // listener only works for a helper attached to that activity.
                intent.putExtra(MovieParseActionHelper.decodeHex("4648484d5c"), ((MovieParseBrowserActivity) browser.activity).binding.toolbar.getTitle());
                intent.putExtra(MovieParseActionHelper.decodeHex("5b4f4a504a46"), false);
                // An explicit class makes this intent target PlayerActivity directly.
                intent.setClass(((MovieParseBrowserActivity) browser.activity).context, PlayerActivity.class);
                ((MovieParseBrowserActivity) browser.activity).startActivity(intent);
                break;
            default:
                d.dismiss();
                // The returned service is cast to ClipboardManager, so the decoded name has to
                // select the clipboard service or the cast fails.
                ClipboardManager clipboard = (ClipboardManager) ((MovieParseBrowserActivity) browser.activity).context.getSystemService(MovieParseActionHelper.decodeHex("515a504c47585b4643"));
                // The same decoded string serves as the clip's label.
                ClipData clip = ClipData.newPlainText(MovieParseActionHelper.decodeHex("515a504c47585b4643"), s.getText());
                // Replaces whatever was on the clipboard.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(((MovieParseBrowserActivity) browser.activity).context, MovieParseActionHelper.decodeHex("d7147c3d386b053b4d203a40"), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
