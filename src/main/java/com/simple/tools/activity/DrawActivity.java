/*
 * Runs a drawing screen built around a PaletteView: the toolbar and five cards get listener
 * objects, and the three menu items open a pen-size slider, open a color picker, or start a save.
 * Public static wrappers give the separate listener and runnable classes access to the private
 * handlers. Undo, redo and clear move DrawRecord entries between the view's drawingList and
 * removedList and keep its hasDrawing flag in step. Saving copies the view's drawing cache, writes
 * it through CommonUtils, runs a media scan and broadcasts the result. CommonUtils.loadingDialog
 * is dismissed on the null-path and exception branches of saveBitmap and in onScanDone.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.DialogShowListener;
import com.simple.tools.MultiClickListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDrawBinding;
import com.simple.tools.databinding.DialogSeekbarBinding;
import com.simple.tools.utils.CommonUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.simple.tools.widget.DrawRecord;
import com.simple.tools.widget.PaletteMode;
import com.simple.tools.widget.PaletteView;
import theme.ThemeColors;
import listener.NavigationClickListener;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import fileutils.FileUtils;

public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

	/**
	 * Last color chosen in the picker; it seeds the picker's initial color each time the dialog
	 * opens.
	 */
	private int textColor = Color.BLACK;
	/**
	 * Last confirmed pen size; it seeds the slider and is pushed to the PaletteView on confirm.
	 */
	private int penSize = 6;

	@Override
	@SuppressLint({"ResourceAsColor", "RestrictedApi"})
	public void initActivity(Bundle bundle) {
		com.gyf.immersionbar.ImmersionBar bar = ImmersionBar.with(this);
		bar.titleBar(binding.toolbar);
		int navigationColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
		bar.getBarParams().statusBarColor = navigationColor;
		// Dark status-bar font and dark navigation icons are used unless uiMode equals exactly 33.
		bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		bar.init();
		binding.toolbar.setTitle(stringDecrypt("", 101));
		binding.toolbar.setSubtitle(stringDecrypt("", 101));
		setSupportActionBar(binding.toolbar);
		binding.toolbar.setNavigationOnClickListener(new DrawClickListener(this, 0));
		// Card3 starts highlighted, the same highlight penModeClick applies, while card4 keeps its
		// layout color.
		binding.card3.setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorSurfaceVariant, R.color.color_foreground));
		// Each card gets its own DrawClickListener, built with a different integer argument.
		binding.card1.setOnClickListener(new DrawClickListener(this, 1));
		binding.card2.setOnClickListener(new DrawClickListener(this, 2));
		binding.card3.setOnClickListener(new DrawClickListener(this, 3));
		binding.card4.setOnClickListener(new DrawClickListener(this, 4));
		binding.card5.setOnClickListener(new DrawClickListener(this, 5));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0, 1 and 2 are the values onOptionsItemSelected branches on, so changing them
		// here changes which action each icon triggers.
		menu.add(0, 0, 0, stringDecrypt("", 101)).setIcon(R.drawable.ic_draw_undo).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1, 0, stringDecrypt("", 101)).setIcon(R.drawable.ic_draw_redo).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 2, 0, stringDecrypt("", 101)).setIcon(R.drawable.ic_draw_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@SuppressLint("SimpleDateFormat")
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == 0) {
			// This local binding shadows the activity's binding field for the rest of this branch.
			final DialogSeekbarBinding binding = DialogSeekbarBinding.inflate(LayoutInflater.from(context));
			// The null positive listener is replaced once the dialog shows (see onDialogShowImpl),
			// so confirming runs onPenSizeConfirmClick, which dismisses the dialog itself.
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
					.setPositiveButton(stringDecrypt("", 101), null)
					.setNegativeButton(stringDecrypt("", 101), null)
					.setView(binding.getRoot())
					.create();
			dialog.setTitle(stringDecrypt("", 101));
			dialog.setOnShowListener(new DialogShowListener(this, dialog, binding, 1));
			dialog.show();
			// The slider value is set after show(), starting it at the last confirmed pen size.
			binding.seekbar.setValue(penSize);
			binding.seekbar.setLabelFormatter(new com.google.android.exoplayer2.extractor.wav.SliderLabelFormatter(22));
		}
		if (id == 1) {
			ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
			builder.setDialogType(0);
			builder.setShowAlphaSlider(false);
			builder.setColor(textColor);
			builder.setShowColorShades(true);
			ColorPickerDialog dialog = builder.create();
			dialog.setColorPickerDialogListener(new ColorPickerCallback(this, 2));
			dialog.show(getSupportFragmentManager(), stringDecrypt("", 101));
		}
		if (id == 2) {
			CommonUtils.showLoading(context);
			// The save runs on a new worker thread; the loading dialog is shown first so it is
			// already visible.
			new Thread(new DrawRunnable(this, 0)).start();
		}
		return super.onOptionsItemSelected(item);
	}

	private void backClick(View view) {
		onBackPressed();
	}

	private void undoClick(View view) {
		PaletteView paletteView = binding.paletteView;
		ArrayList list = paletteView.drawingList;
		int size;
		if (list == null) {
			size = 0;
		} else {
			size = list.size();
		}
		if (size > 0) {
			// Undo is last-in first-out: with three records, index 2 is removed and two remain.
			DrawRecord record = paletteView.drawingList.remove(size - 1);
			// removedList is created lazily, with an initial capacity of 20, on the first undo.
			if (paletteView.removedList == null) {
				paletteView.removedList = new ArrayList<>(20);
			}
			// Only when the last remaining record goes does the view report no drawing.
			if (size == 1) {
				paletteView.hasDrawing = false;
			}
			paletteView.removedList.add(record);
			paletteView.redraw();
		}
	}

	private void redoClick(View view) {
		PaletteView paletteView = binding.paletteView;
		ArrayList list = paletteView.removedList;
		int size;
		if (list == null) {
			size = 0;
		} else {
			size = list.size();
		}
		if (size > 0) {
			// Redo takes the most recently undone record: after undoing C and then B, removedList
			// is [C, B], so B comes back first.
			DrawRecord record = paletteView.removedList.remove(size - 1);
			paletteView.drawingList.add(record);
			paletteView.hasDrawing = true;
			paletteView.redraw();
		}
	}

	private void clearClick(View view) {
		PaletteView paletteView = binding.paletteView;
		// Nothing happens until the view has a buffer bitmap.
		if (paletteView.bufferBitmap != null) {
			ArrayList drawingList = paletteView.drawingList;
			if (drawingList != null) {
				drawingList.clear();
			}
			ArrayList removedList = paletteView.removedList;
			if (removedList != null) {
				// Emptying removedList too means cleared strokes cannot be brought back by redo.
				removedList.clear();
			}
			paletteView.hasDrawing = false;
			// eraseColor(0) sets every pixel of the buffer to fully transparent, then invalidate
			// repaints from it.
			paletteView.bufferBitmap.eraseColor(0);
			paletteView.invalidate();
		}
	}

	private void penModeClick(View view) {
		// Pen and eraser cards act as a two-way toggle: one gets the surface-variant highlight,
		// the other turns transparent.
		binding.card3.setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorSurfaceVariant, R.color.color_foreground));
		binding.card4.setCardBackgroundColor(Color.TRANSPARENT);
		binding.paletteView.setMode(PaletteMode.DRAW);
	}

	private void eraserClick(View view) {
		binding.card4.setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorSurfaceVariant, R.color.color_foreground));
		binding.card3.setCardBackgroundColor(Color.TRANSPARENT);
		binding.paletteView.setMode(PaletteMode.ERASER);
	}

	private void saveBitmap() {
		try {
			PaletteView paletteView = binding.paletteView;
			// createBitmap copies the cache, so the cache can be destroyed on the next line while
			// mbitmap stays usable.
			Bitmap mbitmap = Bitmap.createBitmap(paletteView.getDrawingCache());
			paletteView.destroyDrawingCache();
			String drawingTime = new SimpleDateFormat(stringDecrypt("", 101))
					.format(new Date());
			String dir = stringDecrypt("", 101) + context.getString(R.string.app_name) + stringDecrypt("", 101);
			String path = stringDecrypt("", 101) + drawingTime + stringDecrypt("", 101);
			// A null result means the write did not produce a file; the loading dialog is closed
			// here, since no scan follows.
			String savePath = CommonUtils.saveBitmap(mbitmap, dir, path);
			if (savePath != null) {
				// On success the dialog stays open until the scan callback reaches onScanDone.
				MediaScannerConnection.scanFile(context, new String[]{savePath}, null, new MediaScanListener(this, savePath, 0));
			} else {
				CommonUtils.loadingDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception in the save also closes the loading dialog, then a DrawRunnable is
			// posted to the UI thread.
			CommonUtils.loadingDialog.dismiss();
			((Activity) context).runOnUiThread(new DrawRunnable(this, 1));
		}
	}

	private void onScanDone(String path, String uri, Uri uri1) {
		// The broadcast carries the Uri returned by the media scan as its data.
		Intent intent = new Intent(stringDecrypt("", 101));
		intent.setData(uri1);
		context.sendBroadcast(intent);
		CommonUtils.loadingDialog.dismiss();
		((Activity) context).runOnUiThread(new androidx.constraintlayout.motion.widget.ResponseStep(12, this, path));
	}

	private void showToastMessage() {
		Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Runs when the pen-size dialog appears, since its buttons exist only after show(); confirm is
	 * routed to a MultiClickListener and cancel to a DrawDialogClickListener.
	 */
	private void onDialogShowImpl(final AlertDialog dialog, final DialogSeekbarBinding binding, DialogInterface dialog1) {
		View confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		View cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		confirmButton.setOnClickListener(new MultiClickListener(this, dialog, binding, 1));
		cancelButton.setOnClickListener(new DrawDialogClickListener(dialog, 0));
	}

	private void onPenSizeConfirmClick(AlertDialog dialog, DialogSeekbarBinding binding, View view) {
		dialog.dismiss();
		// The slider's float is truncated to int, so 7.0 gives 7; this.binding on the next line is
		// needed because the parameter shadows the field.
		penSize = (int) binding.seekbar.getValue();
		this.binding.paletteView.setPenRawSize(penSize);
	}

	private void showColorTooltip(String colorValue) {
		Snackbar messageBar = Snackbar.make(
				binding.getRoot(), stringDecrypt("", 101)
						+ CommonUtils.substringBetween(colorValue, FileUtils.getPattern(), ""),
				0);
		// Anchoring to the bottom bar places the snackbar above it instead of over it.
		messageBar.setAnchorView(binding.bottom);
		messageBar.setAction(stringDecrypt("", 101), new NavigationClickListener(4));
		// Duration 0 passed to make is Snackbar.LENGTH_LONG.
		messageBar.show();
	}

	private static void dismissDialog(AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	private static void doNothingImpl(View view) {
	}

	private static String floatToString(float f) {
		// The cast truncates toward zero: 5.9 gives "5" and -2.7 gives "-2".
		return String.valueOf((int) f);
	}

	// Static entry points used by the listener and runnable classes
	public static void performUndoClick(DrawActivity activity, View view) {
		activity.undoClick(view);
	}

	public static void setTextColor(DrawActivity activity, int textColor) {
		activity.textColor = textColor;
	}

	public static int getTextColor(DrawActivity activity) {
		return activity.textColor;
	}

	public static void performShowColorTooltip(DrawActivity activity, String colorValue) {
		activity.showColorTooltip(colorValue);
	}

	public static void performPenModeClick(DrawActivity activity, View view) {
		activity.penModeClick(view);
	}

	public static String performFloatToString(float f) {
		return floatToString(f);
	}

	public static void performDoNothing(View view) {
		doNothingImpl(view);
	}

	public static void performClearClick(DrawActivity activity, View view) {
		activity.clearClick(view);
	}

	public static void performShowToastMessage(DrawActivity activity) {
		activity.showToastMessage();
	}

	public static void performSaveBitmap(DrawActivity activity) {
		activity.saveBitmap();
	}

	public static void performDialogShow(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding,
			DialogInterface dialog1) {
		activity.onDialogShowImpl(dialog, binding, dialog1);
	}

	public static void performRedoClick(DrawActivity activity, View view) {
		activity.redoClick(view);
	}

	public static void performScanDone(DrawActivity activity, String path, String uri, Uri uri1) {
		activity.onScanDone(path, uri, uri1);
	}

	public static void performBackClick(DrawActivity activity, View view) {
		activity.backClick(view);
	}

	public static void performPenSizeConfirmClick(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, View view) {
		activity.onPenSizeConfirmClick(dialog, binding, view);
	}

	public static void performDismissDialog(AlertDialog dialog, View view) {
		dismissDialog(dialog, view);
	}

	public static void performEraserClick(DrawActivity activity, View view) {
		activity.eraserClick(view);
	}

	// The same entry points under the names the shared dialog and scan listeners call
	public static void invokeDialogShow(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, DialogInterface dialog1) {
		performDialogShow(activity, dialog, binding, dialog1);
	}

	public static void onSeekbarDialogClick(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, View view) {
		performPenSizeConfirmClick(activity, dialog, binding, view);
	}

	public static void onScanCompleted(DrawActivity activity, String path, String uri, Uri uri1) {
		performScanDone(activity, path, uri, uri1);
	}

	public static String stringDecrypt(String encryptedData, int key) {
		try {
			// Two characters form one byte, so a trailing odd character is ignored: 7 characters
			// give 3 bytes.
			int length = encryptedData.length() / 2;
			char[] charArray = encryptedData.toCharArray();
			byte[] data = new byte[length];
			for (int i = 0; i < length; i++) {
				int k = i * 2;
				// Each character's index in the lookup alphabet is one 4-bit digit; the first of a
				// pair is the high nibble, the second the low.
				int high = "".indexOf(charArray[k]) << 4;
				data[i] = (byte) ("".indexOf(charArray[k + 1]) | high);
			}
			// For key 101 (0x65), the mask is 0x65 ^ 0x55 = 0x30.
			byte mask = (byte) (key ^ 0x55);
			byte preValue = (byte) (data[0] ^ 0x47);
			data[0] = preValue;
			for (int i = 1; i < length; i++) {
				// Each byte is chained to the one decoded before it: for encoded e0, e1, e2 the
				// results are d0 = e0 ^ 0x47, d1 = d0 ^ e1 ^ mask, d2 = d1 ^ e2 ^ mask.
				preValue = (byte) (preValue ^ data[i] ^ mask);
				data[i] = preValue;
			}
			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a bad charset name or too little input, prints the stack
			// trace and yields an empty string.
			return "";
		}
	}

}
