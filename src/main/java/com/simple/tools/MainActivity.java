/*
 * Hosts three tab fragments in a ViewPager2 that only the bottom navigation can switch. It then
 * shows up to three bottom sheets: an update offer, an input gate and a permission prompt. Which
 * sheets appear, and their texts, links and comparison values, come from StartActivity.peizhi
 * lookups and stringDecrypt. The input gate writes a file under the app's files directory, and
 * that file's presence hides the gate on later launches. Once permissions are granted, directories
 * are created under FileUtils.getRootDir(), either straight away in initActivity or later in
 * onPermissionResult.
 */
package com.simple.tools;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMainBinding;
import com.simple.tools.databinding.DialogLottieBinding;
import com.simple.tools.databinding.DialogShixinBinding;
import com.simple.tools.databinding.DialogTextBinding;
import com.simple.tools.fragment.HomeFiveFragment;
import com.simple.tools.fragment.HomeOneFragment;
import com.simple.tools.fragment.HomeTwoFragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import permissions.PermissionRequester;
import java.util.Arrays;

import permissions.PermissionRequester;

import theme.ThemeColors;

import fileutils.FileUtils;

/**
 * The activity's view binding comes from BaseActivity, and it also supplies the context field used
 * throughout.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

	/**
	 * Replaced with a fresh list in initActivity, so the initializer here only matters before that
	 * call.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();

	@Override
	@SuppressLint({"RestrictedApi", "ResourceAsColor"})
	public void initActivity(Bundle _savedInstanceState) {
		// Dark status-bar text and navigation icons are used unless uiMode equals 33 exactly; any
		// other uiMode value, including other flag combinations, gets dark fonts.
		ImmersionBar.with(this).transparentNavigationBar().transparentStatusBar().statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33)).init();
		fragments = new ArrayList<>();
		fragments.add(new HomeOneFragment());
		fragments.add(new HomeTwoFragment());
		fragments.add(new HomeFiveFragment());
		ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) this.context, fragments);
		// A limit equal to the page count (3) keeps every fragment alive, so switching tabs does
		// not recreate pages.
		binding.viewpager.setOffscreenPageLimit(fragments.size());
		binding.viewpager.setAdapter(adapter);
		// Swiping is disabled, so the selected bottom-navigation item is the only way to change
		// pages.
		binding.viewpager.setUserInputEnabled(false);
		// Each menu id maps to a fixed pager index (home1 to 0, home2 to 1, home5 to 2); returning
		// true lets the navigation show the tapped item as selected.
		binding.bottomNavigation.setOnItemSelectedListener(item -> {
			int id = item.getItemId();
			if (id == R.id.home1) {
				binding.viewpager.setCurrentItem(0);
			}
			if (id == R.id.home2) {
				binding.viewpager.setCurrentItem(1);
			}
			if (id == R.id.home5) {
				binding.viewpager.setCurrentItem(2);
			}
			return true;
		});
		// The update dialog is skipped only when the flag matches and the offered version is the installed one
		boolean showUpdateDialog = true;
		// String.valueOf turns a null lookup into the text "null", so these comparisons never
		// throw on a missing entry.
		if (String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))).equals(stringDecrypt("", 126))) {
			String latestVersion = String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126)));
			String versionName;
			try {
				versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
			}
			catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				// With versionName null, latestVersion.equals(null) is false, so a failed lookup
				// leaves the update sheet showing.
				versionName = null;
			}
			if (latestVersion.equals(versionName)) {
				showUpdateDialog = false;
			}
		}
		if (showUpdateDialog) {
			// This local binding shadows the activity's binding for the rest of the block.
			DialogTextBinding binding = DialogTextBinding.inflate(LayoutInflater.from(this.context));
			BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.BottomSheet_StyleS);
			dialog.setContentView(binding.getRoot());
			binding.title.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.content.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.button1.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.button2.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.button1.setOnClickListener(v -> openUpdateLink(dialog, v));
			binding.button2.setOnClickListener(v -> openDownloadLink(dialog, v));
			// The sheet can be dismissed by touching outside only when the configured flag differs
			// from the decoded literal.
			dialog.setCancelable(!String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))).equals(stringDecrypt("", 126)));
			// Returning true consumes the event, so when the flag matches, Back is swallowed and
			// the sheet cannot be closed with it.
			dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))).equals(stringDecrypt("", 126)) && keyCode == KeyEvent.KEYCODE_BACK);
			dialog.setOnShowListener(dialog1 -> expandUpdateSheet(dialog, dialog1));
			dialog.show();
			// The window exists once show() has run, so the animation is applied after it.
			dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		}
		// Because && binds tighter than ||, the gate sheet in the else branch appears only when
		// the flag matches and the file is missing or not a regular file. onConfirmClick writes a
		// file built the same way (files dir, a decoded piece, a configured name), so the gate
		// stays hidden once the two paths resolve to the same file.
		if (new File(this.context.getFilesDir() + stringDecrypt("", 126) + StartActivity.peizhi.get(stringDecrypt("", 126))).exists() && new File(this.context.getFilesDir() + stringDecrypt("", 126) + StartActivity.peizhi.get(stringDecrypt("", 126))).isFile() || !String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))).equals(stringDecrypt("", 126))) {
		} else {
			DialogShixinBinding binding = DialogShixinBinding.inflate(LayoutInflater.from(this.context));
			BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.BottomSheet_StyleS);
			dialog.setContentView(binding.getRoot());
			binding.title.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.subTitle.setText(HtmlCompat.fromHtml(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))), HtmlCompat.FROM_HTML_MODE_COMPACT));
			binding.textInputEditText1.setHint(stringDecrypt("", 126));
			binding.textInputEditText1.setInputType(InputType.TYPE_CLASS_TEXT);
			binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				}
				
				@Override
				public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
					// Typing clears any error that onConfirmClick set for empty input.
					binding.textInputLayout1.setErrorEnabled(false);
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
				}
			});
			binding.button1.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.button2.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.button3.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))));
			binding.button1.setOnClickListener(v -> onConfirmClick(binding, dialog, v));
			binding.button2.setOnClickListener(v -> openSupportLink(v));
			binding.button3.setOnClickListener(v -> openContactLink(v));
			dialog.setCancelable(!String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))).equals(stringDecrypt("", 126)));
			dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))).equals(stringDecrypt("", 126)) && keyCode == KeyEvent.KEYCODE_BACK);
			dialog.setOnShowListener(dialog1 -> expandPermissionSheet(dialog, dialog1));
			dialog.show();
			dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		}
		// When the permission is missing, a sheet explains the request; the directories are then
		// created from onPermissionResult instead of below.
		if (PermissionRequester.isGranted(this, Arrays.asList(new String[]{stringDecrypt("", 126)}))) {
		} else {
			getPermission();
		}
		if (PermissionRequester.isGranted(this, Arrays.asList(new String[]{stringDecrypt("", 126)}))) {
			// Each call builds root dir, a decoded piece, the app name and another decoded piece;
			// the same four calls are repeated in onPermissionResult.
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
		}
	}
	
	@SuppressLint("ResourceAsColor")
	private void getPermission() {
		// The "not now" button only dismisses; the other button starts the actual request and
		// leaves dismissal to the result callback.
		DialogLottieBinding binding = DialogLottieBinding.inflate(LayoutInflater.from(this.context));
		BottomSheetDialog dialog = new BottomSheetDialog(this.context, R.style.BottomSheet_StyleS);
		dialog.setContentView(binding.getRoot());
		binding.title.setText(stringDecrypt("", 126));
		binding.subTitle.setText(HtmlCompat.fromHtml(stringDecrypt("", 126), HtmlCompat.FROM_HTML_MODE_COMPACT));
		binding.button1.setText(stringDecrypt("", 126));
		binding.button2.setText(stringDecrypt("", 126));
		// The theme's error-container colour is used, with the dynamic dark error container as the
		// fallback.
		binding.button2.setBackgroundColor(ThemeColors.resolveColor(this.context, R.attr.colorErrorContainer, R.color.m3_sys_color_dynamic_dark_error_container));
		binding.lottie.setAnimation(stringDecrypt("", 126));
		binding.button1.setOnClickListener(v -> dialog.dismiss());
		binding.button2.setOnClickListener(v -> requestPermissions(dialog));
		dialog.setOnShowListener(dialog1 -> expandPermissionSheet(dialog, dialog1));
		dialog.show();
		dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
	}
	
	/**
	 * Each call builds a new requester with an empty permission list and this activity's context,
	 * and adds two permissions before request() runs.
	 */
	private void requestPermissions(final BottomSheetDialog _dialog) {
		PermissionRequester permissionRequest = new PermissionRequester();
		permissionRequest.permissions = new ArrayList<>();
		permissionRequest.context = context;
		permissionRequest.permission(stringDecrypt("", 126));
		permissionRequest.permission(stringDecrypt("", 126));
		// The callback keeps a reference to the prompt sheet so it can be closed only once every
		// permission has been granted.
		permissionRequest.request((permissions, allGranted) -> onPermissionResult(_dialog, permissions, allGranted));
	}
	
	
	/**
	 * Static forwarder to the private onConfirmClick on the given activity.
	 */
	public static void onShixinDialogClick(MainActivity activity, DialogShixinBinding binding, BottomSheetDialog dialog, View view) { activity.onConfirmClick(binding, dialog, view); }

	/**
	 * Closes the dialog; the view argument is ignored.
	 */
	public static void dismissDialog(BottomSheetDialog dialog, View view) { dialog.dismiss(); }

	/**
	 * Static forwarder to the private onPermissionResult overload on the given activity.
	 */
	public static void onPermissionResult(MainActivity activity, BottomSheetDialog dialog, List<String> perms, boolean allGranted) { activity.onPermissionResult(dialog, perms, allGranted); }

	/**
	 * The sheet stays open when any permission is refused, so the user can tap the request button
	 * again.
	 */
	private void onPermissionResult(final BottomSheetDialog _dialog, List<String> _perms, boolean _isAllGranted) {
		if (_isAllGranted) {
			_dialog.dismiss();
			Toast.makeText(context, stringDecrypt("", 126), Toast.LENGTH_SHORT).show();
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
			FileUtils.createDirectory(FileUtils.getRootDir() + stringDecrypt("", 126) + getString(R.string.app_name) + stringDecrypt("", 126));
		} else {
			Toast.makeText(context, stringDecrypt("", 126), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	@SuppressLint("MissingSuperCall")
	public void onBackPressed() {
		finishAffinity();
	}
	
	/**
	 * Turns each pair of characters into one byte (index of the first character in a lookup string
	 * as the high nibble, the second as the low), ignoring a trailing odd character. It then
	 * undoes a chained XOR and decodes the bytes with a named charset. Any exception is printed
	 * and yields an empty string, so callers never get null.
	 */
	public static String stringDecrypt(String n, int i) {
		try {
			int encLength = n.length() / 2;
			char[] encChars = n.toCharArray();
			byte[] enc = new byte[encLength];
			for (int ex = 0; ex < encLength; ex++) {
				enc[ex] = (byte) ("".indexOf(encChars[ex * 2]) << 4 | "".indexOf(encChars[ex * 2 + 1]));
			}
			// For i = 126 the key byte is 126 ^ 9 = 119 (0x77).
			byte i_byte = (byte) (i ^ 0x9);
			enc[0] = (byte) (enc[0] ^ 0x2e);
			byte b = enc[0];
			// Each byte is XORed with the key and the previous decoded byte, so bytes must be
			// processed in order. Example with key 0x77: enc[0] = 0x10 becomes 0x3E, then enc[1] =
			// 0x20 becomes 0x20 ^ 0x77 ^ 0x3E = 0x69.
			for (int ex = 1; ex < encLength; ex++) {
				b = (byte) (enc[ex] ^ i_byte ^ b);
				enc[ex] = b;
			}
			return new String(enc, "");
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * The sheet stays open when the link starts; it is dismissed only when building or starting
	 * the intent throws, for example when no activity can handle it.
	 */
	private void openDownloadLink(BottomSheetDialog dialog, View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 126));
			intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126)))));
			startActivity(intent);
		}
		catch(Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
	}
	/**
	 * Runs from the show listener because the design_bottom_sheet view only exists once the dialog
	 * is shown; forcing STATE_EXPANDED skips the partly collapsed peek height.
	 */
	public static void expandUpdateSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
		FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
		com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}
	/**
	 * Same behaviour as expandPermissionSheet, to which it delegates.
	 */
	public static void expandSettingsSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
		expandPermissionSheet(dialog, dialogInterface);
	}
	public static void expandPermissionSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
		FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
		com.google.android.material.bottomsheet.BottomSheetBehavior behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}
	/**
	 * A failure is only printed; this handler has no dialog to close.
	 */
	void openSupportLink(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 126));
			intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126)))));
			startActivity(intent);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	void openContactLink(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 126));
			intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126)))));
			startActivity(intent);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void onConfirmClick(DialogShixinBinding binding, BottomSheetDialog dialog, View view) {
		// Checks run in order: empty input, then a mismatch with the configured value, then
		// whether the configured package is installed. The file is written only if all three pass.
		if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
			binding.textInputLayout1.setError(stringDecrypt("", 126));
			binding.textInputLayout1.setErrorEnabled(true);
		}
		else {
			if (!String.valueOf(binding.textInputEditText1.getText()).equals(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))))) {
				Toast.makeText(this.context, stringDecrypt("", 126), Toast.LENGTH_SHORT).show();
			}
			else {
				// The configured package has to be installed before the marker file is written
				boolean packageInstalled;
				try {
					// Only the NameNotFoundException matters here; the returned package info is
					// not used.
					this.context.getPackageManager().getPackageInfo(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126))), PackageManager.GET_ACTIVITIES);
					packageInstalled = true;
				}
				catch (PackageManager.NameNotFoundException e) {
					packageInstalled = false;
				}
				if (packageInstalled) {
					final String path = getFilesDir() + stringDecrypt("", 126) + StartActivity.peizhi.get(stringDecrypt("", 126));
					final int last = path.lastIndexOf(File.separator);
					// Creates the parent directory only when a separator appears after index 0.
					// For "/d/files/m/k", last is 10 and "/d/files/m" is created.
					if (last > 0) {
						FileUtils.createDirectory(path.substring(0, last));
					}
					File f = new File(path);
					try {
						if (!f.exists()) {
							f.createNewFile();
						}
					}
					catch (IOException e) {
						e.printStackTrace();
					}
					Writer write = null;
					try {
						// Append is false, so any earlier content is replaced.
						write = new FileWriter(new File(path), false);
						write.write("");
						write.flush();
					}
					catch (IOException e) {
						e.printStackTrace();
					}
					finally {
						if (write != null) {
							try {
								write.close();
							}
							catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
					// IOExceptions above are only printed, so this success message and the
					// dismissal still happen when creating or writing the file failed.
					Toast.makeText(this.context, stringDecrypt("", 126), Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
				else {
					Toast.makeText(this.context, stringDecrypt("", 126), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	/**
	 * Same pattern as openDownloadLink: the dialog is dismissed only when the intent cannot be
	 * built or started.
	 */
	private void openUpdateLink(BottomSheetDialog dialog, View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 126));
			intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 126)))));
			startActivity(intent);
		}
		catch(Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
	}
}
