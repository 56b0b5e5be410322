/*
 * Drives a sound-level gauge screen. Each resume checks two permissions, recreates a recording
 * file and, once the recorder prepares, schedules a delayed message on a main-looper handler.
 * Pause and destroy cancel that message, stop the recorder and delete its file, so recording runs
 * only while the screen is in front. Static accessors hand the recorder, handler and stored volume
 * to that handler class. When permissions are missing, a dialog lets the user request them or
 * leave the screen.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDecibelBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import handler.RecordHandler;
import permissions.PermissionRequester;
import permissions.PermissionRequester;
import recorder.RecordConfig;
import recorder.Recorder;
import theme.ThemeColors;

public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {

	private Recorder mRecorder;
	/**
	 * Message code for the polling message; the same value is used to send it and to remove it, so
	 * both uses must stay equal.
	 */
	private static final int msgWhat = 4097;
	/**
	 * Delay in milliseconds before the first polling message is delivered.
	 */
	private static final int refreshTime = 100;
	private Handler mHandler;

	/**
	 * Read and written through getVolume and setVolume; it holds 10000 until something sets it.
	 */
	private float volume = 10000;

	// accessors used by RecordHandler
	public static Recorder getRecorder(DecibelActivity activity) {
		return activity.mRecorder;
	}

	public static void setVolume(DecibelActivity activity, float volume) {
		activity.volume = volume;
	}

	public static float getVolume(DecibelActivity activity) {
		return activity.volume;
	}

	public static Handler getHandler(DecibelActivity activity) {
		return activity.mHandler;
	}


	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle savedInstanceState) {
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.getBarParams().navigationBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
		immersionBar.getBarParams().navigationBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
		// dark bar icons unless in night mode
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		// The value 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); the whole value is
		// compared, so only that exact combination turns dark icons off.
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		
		initView();
		initData();

	}


	public void initData() {
		// The recorder starts disabled and without an output file; onResume supplies the file and
		// prepares it through startRecord.
		mRecorder = new Recorder();
		mRecorder.enabled = false;

		// The handler runs on the main thread and is given this activity.
		mHandler = new RecordHandler(this, getMainLooper(), 1);

	}

	@Override
	public void onDestroy() {
		// Cancel the pending poll before stopping, so no queued message fires against a stopped
		// recorder.
		mHandler.removeMessages(msgWhat);
		mRecorder.stop();

		// onPause already deletes the file and nulls the field, so when destroy follows a pause
		// this block is skipped.
		if(mRecorder.outputFile != null) {
			mRecorder.outputFile.delete();//删除文件
			mRecorder.outputFile = null;
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		mHandler.removeMessages(msgWhat);
		mRecorder.stop();

		// Nulling the field after deleting lets onDestroy skip a second delete.
		if(mRecorder.outputFile != null) {
			mRecorder.outputFile.delete();
			mRecorder.outputFile = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recording restarts on every resume, pairing with the stop in onPause.
		if(checkPermission()) {

			File file = new File(RecordConfig.recordDir + stringDecrypt("", 86));
			// Any leftover file is replaced by an empty one; if createNewFile fails, the error is
			// only logged and startRecord still runs with this path.
			if(file.exists())
				file.delete();

			try {
				file.createNewFile();

			} catch(IOException e) {
				e.printStackTrace();
			}

			startRecord(file);
		} else
		getPermission();
	}

	public void startRecord(File file) {
		try {
			mRecorder.outputFile = file;
			// If prepare returns false or anything throws, a short toast is shown and no poll is
			// scheduled, so the gauge stays idle until the next resume.
			if(mRecorder.prepare()) {
				startListenAudio();
			} else Toast.makeText(context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
		} catch(Exception e) {
			Toast.makeText(context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	private boolean checkPermission() {
		ArrayList<String> permissions = new ArrayList<String>();
		// Both permissions must be granted for recording to start.
		permissions.add(stringDecrypt("", 86));
		permissions.add(stringDecrypt("", 86));
		return PermissionRequester.isGranted(this, permissions);
	}

	private void getPermission() {
		// The builder gets null listeners and the real ones are set once the dialog shows, because
		// getButton returns buttons only after show; listeners set this way do not auto-dismiss,
		// so each handler dismisses the dialog itself.
		final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
		.setPositiveButton(stringDecrypt("", 86) ,null)
		.setNegativeButton(stringDecrypt("", 86) ,null)
		.create();
		dialog.setTitle(stringDecrypt("", 86));
		dialog.setMessage(stringDecrypt("", 86));
		dialog.setOnShowListener(di -> setupButtons(dialog, di));
		dialog.show();
	}

	private void showPermissionToast(List<String> permissions, boolean isall) {
		// isall picks one of two messages; the permission list is not used.
		Toast.makeText(context, isall ? stringDecrypt("", 86) : stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
	}

	private void openSettings(AlertDialog dialog, View v) {
		dialog.dismiss();
		// Requests the same two permissions that checkPermission tests; the result only shows a
		// toast, and recording itself waits for the next onResume.
		PermissionRequester request = PermissionRequester.with(context);
		request.permission(stringDecrypt("", 86));
		request.permission(stringDecrypt("", 86));
		request.request((permissions, isall) -> showPermissionToast(permissions, isall));
	}

	private void closeOnCancel(AlertDialog dialog, View v) {
		dialog.dismiss();
		// Declining closes the screen instead of leaving it without a recorder.
		supportFinishAfterTransition();
	}

	private void setupButtons(AlertDialog dialog, DialogInterface di) {
		View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		positiveButton.setOnClickListener(v -> openSettings(dialog, v));
		negativeButton.setOnClickListener(v -> closeOnCancel(dialog, v));

	}
	
	private static void doNothing() { }

	private void startListenAudio() {
		mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
	}

	public void initView() {
		// Gauge callbacks are ignored, and the pointer starts at zero.
		binding.compassServant.setServantListener(percent -> doNothing() );

		binding.compassServant.setPointerDecibel(0);
	}
	
	public static String stringDecrypt(String string, int key) {
		// Turns pairs of hex digits into bytes, then undoes a chained XOR: the first byte is XORed
		// with 51, each later byte with the previous decoded byte and key ^ 97; any exception is
		// logged and yields an empty string.
		try {
			// hex decode
			int length = string.length() / 2;
			char[] chars = string.toCharArray();
			byte[] bt = new byte[length];
			for(int i = 0; i < length; i++) {
				int high = "".indexOf(chars[i * 2]) << 4;
				bt[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
			}
			// With key 86, k = 0x56 ^ 0x61 = 0x37, which is 55.
			byte k = (byte) (key ^ 97);
			bt[0] ^= 51;
			for(int i = 1; i < bt.length; i++) {
				// bt[i-1] was already decoded in the previous pass, so the bytes must be processed
				// left to right.
				bt[i] ^= bt[i-1] ^ k;
			}
			return new String(bt, "");
		} catch(Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
