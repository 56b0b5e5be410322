/*
 * Builds a solid-colour image whose width and height come from two sliders and whose colour comes
 * from a picker dialog, shows it in an ImageView, and saves it to storage from a menu action. The
 * colour and the current bitmap live in two fields that outside listener objects read and write
 * through the static accessors, since the listeners are given only the activity. Saving runs on a
 * worker thread, then a media scan whose callback shows a Snackbar on the UI thread.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.music.SnackbarActionListener;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPictureColorMakeBinding;
import com.simple.tools.utils.AppUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.android.material.snackbar.Snackbar;

public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {

    /**
     * Starts black, so the first bitmap is filled black and the picker opens on black.
     */
    private int imageColor = Color.BLACK;
    private Bitmap bitmap = null;

    // Accessors for the colour and slider listeners
    public static int getImageColor(PictureColorMakeActivity activity) {
        return activity.imageColor;
    }

    public static void setImageColor(PictureColorMakeActivity activity, int imageColor) {
        activity.imageColor = imageColor;
    }

    public static Bitmap getBitmap(PictureColorMakeActivity activity) {
        return activity.bitmap;
    }

    public static void setBitmap(PictureColorMakeActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = theme.ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.primary);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        // Dark status-bar fonts are used unless uiMode equals exactly night-yes plus normal type
        // (0x21); any other combination of mode bits, including other night setups, gets dark
        // fonts.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 93));
        binding.ctl.setSubtitle(stringDecrypt("", 93));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Bitmap.createBitmap rejects a zero or negative size, so both sliders must start at 1 or
        // more; the float values are truncated toward zero by the cast.
        bitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is transparent, so it is filled with the stored colour before
        // being shown.
        bitmap.eraseColor(imageColor);
        binding.img.setImageBitmap(bitmap);

        binding.selectColor.setOnClickListener(view -> {
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setDialogId(0);
            builder.setAllowPresets(false);
            builder.setColor(imageColor);
            builder.setShowColorShades(true);
            ColorPickerDialog dialog = builder.create();
            // The picker's result reaches the activity only through this listener, which gets the
            // activity and a tag of 2, unlike the tags 0 and 1 given to the slider listeners.
            dialog.setColorPickerDialogListener(new ColorPickerListener(PictureColorMakeActivity.this, 2));
            dialog.show(getSupportFragmentManager(), stringDecrypt("", 93));
        });

        // Shows slider labels as whole numbers, matching the integer sizes used for the bitmap.
        binding.seekbar1.setLabelFormatter(value -> String.valueOf((int) value));
        binding.seekbar2.setLabelFormatter(value -> String.valueOf((int) value));
        binding.seekbar1.addOnChangeListener(new SliderChangeListener(PictureColorMakeActivity.this, 0));
        binding.seekbar2.addOnChangeListener(new SliderChangeListener(PictureColorMakeActivity.this, 1));

    }

    private void saveImage() {
        // The image is read from the ImageView's drawable rather than the field, so the view must
        // still hold a BitmapDrawable or the cast fails.
        String path = AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 93) + getString(R.string.app_name) + stringDecrypt("", 93), stringDecrypt("", 93) + new SimpleDateFormat(stringDecrypt("", 93)).format(new Date()) + stringDecrypt("", 93));
        if (path != null) {
            // The scan callback runs off the main thread, so the broadcast and dialog dismissal
            // happen there and the Snackbar is posted back to the UI thread.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (__, uri) -> {
                Intent i = new Intent(stringDecrypt("", 93));
                i.setData(uri);
                context.sendBroadcast(i);
                AppUtils.progressDialog.dismiss();
                runOnUiThread(() -> {
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 93) + AppUtils.substringBetween(path, fileutils.FileUtils.getBaseDir(), ""), 0);
                    snackbar.setAction(stringDecrypt("", 93), new SnackbarActionListener(20));
                    snackbar.show();
                });
            });
        } else {
            // The progress dialog is dismissed on both outcomes so it is not left open when saving
            // gives no path.
            AppUtils.progressDialog.dismiss();
        }
    }

    /**
     * Each pair of characters becomes one byte, its high and low nibbles taken from each
     * character's index in keyString. The first byte is XORed with 0x59 and every later byte with
     * key ^ 0x27 and with the previous byte after its own XOR, so the bytes form a chain; key 93
     * gives the pattern 0x7A. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            String keyString = "";
            int count = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] encryptedBytes = new byte[count];
            for (int i = 0; i < count; i++)
                encryptedBytes[i] = (byte) ((keyString.indexOf(chars[2 * i]) << 4 | keyString.indexOf(chars[2 * i + 1])));
            byte xorKeyPattern = (byte) (key ^ 0x27);
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x59);
            for (int j = 1; j < encryptedBytes.length; j++)
                encryptedBytes[j] = (byte) (encryptedBytes[j] ^ xorKeyPattern ^ encryptedBytes[j - 1]);
            return new String(encryptedBytes, keyString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected checks.
        menu.add(0, 0, 0, stringDecrypt("", 93)).setIcon(R.drawable.ic_save_24px).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == 0) {
            // The directory is prepared on the main thread before the worker thread starts, so
            // saveImage finds it ready.
            AppUtils.prepareDirectory(context);
            new Thread(this::saveImage).start();
        }

        return super.onOptionsItemSelected(item);
    }
}
