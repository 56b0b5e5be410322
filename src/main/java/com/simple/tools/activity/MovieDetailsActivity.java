/*
 * Builds a detail screen for one title from the launching intent's extras: a header image, name,
 * HTML description, remarks and date, plus a list of entries split out of a further extra. Each
 * entry becomes a map in listmap and is shown through MovieButtonAdapter. Tapping an entry opens a
 * dialog whose three buttons play the entry in PlayerActivity, copy its link, or hand it to an
 * outside app. Every key, label and message is produced at run time by stringDecrypt, and the
 * AppBarLayout offset fades the header as it collapses.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.adapter.MovieButtonAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityMovieDetailsBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import theme.ThemeColors;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {
    /**
     * Holds one map per entry parsed in initActivity; it is handed to the adapter only after the
     * loop has filled it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Immersive bars tinted with the background colour; dark icons unless uiMode is 33
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 82));
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is expected to be
        // non-null here; requireNonNull turns a missing bar into an immediate
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // A very large view cache keeps every row's view built instead of recycled, so rows are
        // never rebound while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        //监听AppBarLayout折叠位置
        binding.appbar.addOnOffsetChangedListener(this::onOffsetChanged);
        // Integer.MIN_VALUE is Glide's original-size marker, so the image is fetched at full size
        // with IMMEDIATE priority, centre-cropped and without Glide's own animation.
        android.support.v4.media.CommonHelpers.crossFade(300, true, Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 82))).centerCrop().dontAnimate().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 82)));
        // A missing extra throws NullPointerException here; otherwise one substring is stripped
        // before the text is parsed as compact HTML.
        binding.content.setText(HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 82))).replace(stringDecrypt("", 82), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 82)));
        binding.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 82)));
        // Splits one extra into entries; a missing extra throws NullPointerException before any
        // row is built.
        String[] items = Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 82))).split(stringDecrypt("", 82));
        for (String st : items) {
            HashMap<String, Object> _item = new HashMap<>();
            // Each entry yields two values, pulled out by CommonUtils.substringBetween on either
            // side of a second marker.
            _item.put(stringDecrypt("", 82), CommonUtils.substringBetween(st, "", stringDecrypt("", 82)));
            _item.put(stringDecrypt("", 82), CommonUtils.substringBetween(st, stringDecrypt("", 82), ""));
            listmap.add(_item);
        }
        // Starts an automatic transition on the list so the adapter attach below is animated.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        BaseAdapter<HashMap<String, Object>> adapter = new MovieButtonAdapter(listmap);
        // Item clicks open the per-entry dialog rather than acting directly.
        adapter.setOnItemClickListener(this::showDetailDialog);
        binding.rv.setAdapter(adapter);

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void onOffsetChanged(MovieDetailsActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        activity.onOffsetChanged(appBarLayout, verticalOffset);
    }

    /**
     * Fraction of the collapse: verticalOffset -150 with a scroll range of 300 gives 0.5 and an
     * alpha of 1 - 0.6 = 0.4. The factor 1.2 makes the header fully transparent once about 83% of
     * the range is scrolled.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float alpha = Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        binding.layout.setAlpha(1 - alpha * 1.2f);
    }

    /**
     * Dismisses the dialog first, then starts PlayerActivity with two string values from the entry
     * and a false flag. String.valueOf turns a missing map value into the text "null" rather than
     * failing.
     */
    void openPlayer(AlertDialog alertDialog, HashMap map, View v) {
        alertDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 82), String.valueOf(map.get(stringDecrypt("", 82))));
        intent.putExtra(stringDecrypt("", 82), String.valueOf(map.get(stringDecrypt("", 82))));
        intent.putExtra(stringDecrypt("", 82), false);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike the other two actions it leaves the dialog open. Any failure, including no app able
     * to handle the intent, is only printed, so the tap then does nothing visible.
     */
    private void openExternal(HashMap map, View v) {
        try {
            Intent web = new Intent();
            web.setAction(stringDecrypt("", 82));
            Uri url = Uri.parse(String.valueOf(map.get(stringDecrypt("", 82))));
            web.setDataAndType(url, stringDecrypt("", 82));
            startActivity(web);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog, puts one value of the entry on the clipboard as plain text and
     * confirms with a short toast.
     */
    void copyLink(AlertDialog alertDialog, HashMap map, View v) {
        alertDialog.dismiss();
        ClipboardManager cb = (ClipboardManager) context.getSystemService(stringDecrypt("", 82));
        ClipData clipdata = ClipData.newPlainText(stringDecrypt("", 82), String.valueOf(map.get(stringDecrypt("", 82))));
        cb.setPrimaryClip(clipdata);
        Toast.makeText(context, stringDecrypt("", 82), Toast.LENGTH_SHORT).show();
    }

    /**
     * Buttons are fetched only after show, once the dialog has created them. Replacing their click
     * listeners bypasses the builder's auto-dismiss, so each action decides for itself whether to
     * close the dialog.
     */
    private void bindDialogButtons(AlertDialog dialog, HashMap<String, Object> mListMap, DialogInterface dialogInterface) {
        Button playButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button copyLinkButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        Button externalPlayerButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        playButton.setOnClickListener(v -> openPlayer(dialog, mListMap, v));
        copyLinkButton.setOnClickListener(v -> copyLink(dialog, mListMap, v));
        externalPlayerButton.setOnClickListener(v -> openExternal(mListMap, v));
    }
    /**
     * Static forwarder that binds the dialog buttons for the given activity.
     */
    public static void invokeDialogShow(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
        activity.bindDialogButtons(dialog, map, dialogInterface);
    }

    /**
     * Buttons are declared with null listeners only so that they exist; their behaviour is
     * attached in bindDialogButtons. The message is one value of the clicked entry.
     */
    private void showDetailDialog(View v, HashMap<String, Object> mListMap, int position) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setNeutralButton(stringDecrypt("", 82), null)
                .setNegativeButton(stringDecrypt("", 82), null)
                .setPositiveButton(stringDecrypt("", 82), null)
                .create();

        alertDialog.setTitle(stringDecrypt("", 82));
        alertDialog.setMessage(String.valueOf(mListMap.get(stringDecrypt("", 82))));

        // Button listeners are attached once the dialog is shown, so the buttons do not auto-dismiss
        alertDialog.setOnShowListener(dialogInterface -> bindDialogButtons(alertDialog, mListMap, dialogInterface));

        alertDialog.show();
    }
    /**
     * Reads the input two characters per byte, combining a high and a low nibble found by index
     * lookups. It then undoes a chained XOR: the first byte is XORed with a constant, and each
     * later byte with the previous decoded byte and a key derived from i.
     */
    public static String stringDecrypt(String s,int i) {
        try {
            int ii;
            int i2;
            int i3;
            // Integer division means a trailing odd character is ignored.
            int length = s.length()/2;
            char[] charArray = s.toCharArray();
            byte[] b1 = new byte[length];
            byte b;
            for (i3 = 0; i3 <length; i3++) {
                int i5 = i3 * 2;
                b = (byte) ("".indexOf(charArray[i5 + 1]) | (("".indexOf(charArray[i5]) << 4)));
                b1[i3] = b;
            }
            i2 = i ^ 63;
            b = (byte) (25 ^ b1[0]);
            b1[0] = b;
            for (ii = 1;ii < length; ii++) {
                // Every byte depends on the one decoded just before it, so the bytes must be
                // processed strictly in order from index 1.
                b = (byte) ((b ^ b1[ii]) ^ i2);
                b1[ii] = b;
            }
            return new String(b1,"");
        } catch (Exception e2) {
           e2.printStackTrace();
        }
        // Any exception is printed and an empty string is returned, so callers never see a throw.
        return "";
    }
}
