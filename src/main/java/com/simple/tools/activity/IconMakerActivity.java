/*
 * Shows an SVG icon whose markup, title and name arrive as extras on the launching Intent, lets
 * the user pick a colour and saves the rendered icon as a bitmap file. Colour and markup live in
 * the imageColor and svgString fields, which separate listener and runnable classes reach through
 * the static accessors. Saving starts from menu item 0, which shows a loading dialog and starts a
 * background thread with a task given this activity. After saveIcon writes the file,
 * MediaScannerConnection scans it with a MediaScanListener. The loading dialog is dismissed in
 * saveIcon when no path comes back, and in notifySaved.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityIconMakerBinding;
import com.simple.tools.utils.AppUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import fileutils.FileUtils;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {
    /**
     * Current icon colour: it starts black, seeds the picker's initial colour and is read and
     * written by helper classes through getImageColor and setImageColor.
     */
    private int imageColor = Color.BLACK;
    /**
     * Raw SVG markup from the Intent, kept unparsed and exposed to helper classes through
     * getSvgString.
     */
    private String svgString;

    private void showColorPicker(View view) {
        // Dialog type 0 with presets off and an alpha slider, starting from imageColor; the
        // listener is built with this activity and the id 1.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setAllowPresets(false);
        builder.setColor(imageColor);
        builder.setShowAlphaSlider(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickedListener(IconMakerActivity.this, 1));
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 116));
    }

    private void saveIcon() {
        // The cast needs the view to hold a PictureDrawable, which setSVG in initActivity
        // supplies.
        PictureDrawable drawable = (PictureDrawable) binding.img.getDrawable();
        //绘图画笔
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        // Sized to the picture's intrinsic size; ARGB_8888 keeps an alpha channel, so areas the
        // SVG leaves empty stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, bitmap.getWidth() + 50, bitmap.getHeight() + 50, paint);
        // Bounds span the whole canvas so the picture is drawn at full bitmap size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        String path = AppUtils.saveBitmap(bitmap,
                stringDecrypt("", 116) + getString(R.string.icon_name) + stringDecrypt("", 116),
                stringDecrypt("", 116) + new SimpleDateFormat(stringDecrypt("", 116)).format(new Date())
                        + stringDecrypt("", 116));
        // A null path means nothing was written, so no scan runs and the loading dialog must be
        // closed here.
        if (path != null)
        {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanListener(this, path, 5));
        } else
        {
            AppUtils.loadingDialog.dismiss();
        }
    }

    // Static accessors used by the listener and runnable classes.
    public static void callShowToast(IconMakerActivity activity, String s) {
        activity.showToast(s);
    }

    public static String getSvgString(IconMakerActivity activity) {
        return activity.svgString;
    }

    public static void callNotifySaved(IconMakerActivity activity, String s, String s1, Uri uri) {
        activity.notifySaved(s, s1, uri);
    }

    public static String callSetColor(IconMakerActivity activity, String s, int i) {
        return activity.setColor(s, i);
    }

    public static void setImageColor(IconMakerActivity activity, int imageColor) {
        activity.imageColor = imageColor;
    }

    public static void callSaveIcon(IconMakerActivity activity) {
        activity.saveIcon();
    }

    public static int getImageColor(IconMakerActivity activity) {
        return activity.imageColor;
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly
        // night-yes combined with type-normal.
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 116)));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        binding.nameEdit.setText(getIntent().getStringExtra(stringDecrypt("", 116)));
        svgString = getIntent().getStringExtra(stringDecrypt("", 116));

        try {
            // requireNonNull throws if the markup extra is absent; only SVGParseException is
            // caught, and then the image is simply left unset.
            SVG svg = SVG.getFromString(Objects.requireNonNull(svgString));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }

        binding.chooseColor.setOnClickListener(v -> {
            showColorPicker(v);
        });
        binding.colorGroup.addOnButtonCheckedListener(new ColorGroupListener(this));
    }

    private void showToast(String str) {
        Toast.makeText(context, stringDecrypt("", 116) + AppUtils.substringBetween(str, FileUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void notifySaved(String str, String str2, Uri uri) {
        // The Intent carries the saved file's Uri as data and is broadcast before the loading
        // dialog closes; str is handed to a runnable on the UI thread.
        Intent intent = new Intent(stringDecrypt("", 116));
        intent.setData(uri);
        context.sendBroadcast(intent);
        AppUtils.loadingDialog.dismiss();
        runOnUiThread(new androidx.constraintlayout.motion.widget.ResponseStep(19, this, str));
    }

    private String setColor(String str, int i) {
        // split[0] is kept untouched as a prefix, and each later piece is rewritten and re-joined
        // with its marker text.
        String[] split = String.valueOf(str).split(stringDecrypt("", 116));
        StringBuilder sb = new StringBuilder();
        for (int i2 = 1; i2 < split.length; i2++) {
            if (split[i2].contains(stringDecrypt("", 116))) {
                sb.append(stringDecrypt("", 116));
                // replaceAll reads its first argument as a regular expression, so the text found
                // between the two markers is matched as a pattern. The colour goes in as six
                // lowercase hex digits with the alpha byte masked off, for example 0xFF336699
                // becomes 336699.
                sb.append(split[i2].replaceAll(
                        AppUtils.substringBetween(split[i2], stringDecrypt("", 116), stringDecrypt("", 116)),
                        stringDecrypt("", 116)
                                + String.format("%06x", i & 0xFFFFFF)));
            } else {
                sb.append(stringDecrypt("", 116));
                sb.append(split[i2].replaceAll(stringDecrypt("", 116), stringDecrypt("", 116) + String.format("%06x", i & 0xFFFFFF)));
                sb.append(stringDecrypt("", 116));
            }
        }
        return split[0] + ((Object) sb);
    }

    /**
     * Each pair of characters becomes one byte, looked up by position in indexStr as high and low
     * nibble. The bytes are XOR-chained and decoded with the given charset. An odd trailing
     * character is ignored, and any exception leaves result at its initial value.
     */
    public static String stringDecrypt(String stringParam, int key) {
        String result = "";
        try {
            //解析为16进制字节数组
            int i = 0;
            byte[] data = new byte[stringParam.length() / 2];
            char[] charArray = stringParam.toCharArray();
            final String indexStr = "";
            for (i = 0; i < data.length; i++) {
                int index = i * 2;
                data[i] = (byte) ((indexStr.indexOf(charArray[index]) << 4) | indexStr.indexOf(charArray[index + 1]));
            }
            // For key 116 (0x74), reskey is 0x74 ^ 0x35 = 0x41.
            byte reskey = (byte) (key ^ (byte) 0x35);
            data[0] ^= (byte) 0x2e;
            //异或解密
            for (i = 1; i < data.length; i++) {
                // data[i - 1] has already been decoded, so each byte depends on the plain value of
                // the byte before it, and the order must run forward.
                data[i] ^= (reskey ^ data[i - 1]);
            }
            result = new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected handles, shown in the toolbar as a save icon.
        menu.add(0, 0, 0, stringDecrypt("", 116)).setIcon(R.drawable.ic_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // The loading dialog is shown before the background thread starts and is closed on
                // the save path, not here.
                AppUtils.showLoading(context);
                new Thread(new androidx.constraintlayout.helper.widget.DeferredTask(17, this)).start();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
