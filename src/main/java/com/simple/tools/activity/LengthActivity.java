/*
 * Converts a length typed into any one of seven unit fields (metre, kilometre and the fields whose
 * comments name decimetre, centimetre, millimetre, micrometre and nanometre) into all the other
 * six. Touching a field records it as the source by setting the shared `length` selector to 1–7.
 * Text changes in any field are wired to an `ActivityTextWatcher`, and the static entry points
 * give it and the touch listener access to the private methods and to `isConvert`. `convert` reads
 * the source field and overwrites the rest, holding `isConvert` false while it writes.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityLengthBinding;

import java.util.ArrayList;

import theme.ThemeColors;

public class LengthActivity extends BaseActivity<ActivityLengthBinding>{

	/**
	 * The seven unit fields, assigned from the binding in `initActivity`; `convert` reads one of
	 * them and writes the other six.
	 */
	private EditText mi_edit, kmi_edit, fenmi_edit, limi_edit, haomi_edit, weimi_edit, nami_edit;
	boolean clean = true;
	/**
	 * Source selector: 1 = mi, 2 = kmi, 3 = fenmi, 4 = limi, 5 = haomi, 6 = weimi, 7 = nami, as
	 * set by the select methods. It starts at 1, so before any touch the mi field is the source.
	 */
	int length=1;
	/**
	 * False only while `convert` is running. Every `setText` it makes fires the watchers again,
	 * and this flag, read through `canConvert`/`getIsConvert`, is how those writes can be told
	 * apart from user edits.
	 */
	private boolean isConvert = true;

	// Entry points used by the touch listeners and the text watcher
	public static boolean onLimiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectLimi(view, event);
	}

	public static boolean onKmiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectKmi(view, event);
	}

	public static boolean onFenmiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectFenmi(view, event);
	}

	public static void runConvert(LengthActivity activity) {
		activity.convert();
	}

	public static boolean onHaomiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectHaomi(view, event);
	}

	public static boolean canConvert(LengthActivity activity) {
		return activity.isConvert;
	}

	/**
	 * Same value as `canConvert`; both read `isConvert`.
	 */
	public static boolean getIsConvert(LengthActivity activity) {
		return canConvert(activity);
	}

	/**
	 * Goes through `runConvert`, so both names end in the same `convert` call.
	 */
	public static void callConvert(LengthActivity activity) {
		runConvert(activity);
	}

	public static boolean onWeimiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectWeimi(view, event);
	}

	public static boolean onNamiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectNami(view, event);
	}

	public static void onNavigationClick(LengthActivity activity, View view) {
		activity.navigateBack(view);
	}

	public static boolean onMiTouch(LengthActivity activity, View view, MotionEvent event) {
		return activity.selectMi(view, event);
	}


	@Override
	@SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		int colorBg = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
		immersionBar.getBarParams().statusBarColor = colorBg;

		// 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);

		immersionBar.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 103));
		binding.ctl.setSubtitle(stringDecrypt("", 103));
		binding.toolbar.setNavigationOnClickListener(v -> {
			//返回
			navigateBack(v);
		});

		mi_edit = binding.miEdit;
		kmi_edit = binding.kmiEdit;
		fenmi_edit = binding.fenmiEdit;
		limi_edit = binding.limiEdit;
		haomi_edit = binding.haomiEdit;
		weimi_edit = binding.weimiEdit;
		nami_edit = binding.namiEdit;

		// The list exists only to attach a watcher to each field in one loop; its order matches
		// the touch indexes 0–6 below.
		final ArrayList<EditText> editTexts = new ArrayList<>();
		editTexts.add(mi_edit);
		editTexts.add(kmi_edit);
		editTexts.add(fenmi_edit);
		editTexts.add(limi_edit);
		editTexts.add(haomi_edit);
		editTexts.add(weimi_edit);
		editTexts.add(nami_edit);

		for (int i = 0; i < editTexts.size(); i++) {
			// Each field gets its own watcher, all built with this activity and the same argument
			// 1.
			editTexts.get(i).addTextChangedListener(new ActivityTextWatcher(this, 1));
		}
		// Indexes 0–6 follow the same field order as `length` values 1–7.
		mi_edit.setOnTouchListener(new LengthTouchListener(this, 0));
		kmi_edit.setOnTouchListener(new LengthTouchListener(this, 1));
		fenmi_edit.setOnTouchListener(new LengthTouchListener(this, 2));
		limi_edit.setOnTouchListener(new LengthTouchListener(this, 3));
		haomi_edit.setOnTouchListener(new LengthTouchListener(this, 4));
		weimi_edit.setOnTouchListener(new LengthTouchListener(this, 5));
		nami_edit.setOnTouchListener(new LengthTouchListener(this, 6));

	}

	private void navigateBack(View v) {
		LengthActivity.this.onBackPressed();
	}

	/**
	 * Converts from the field picked by `length`. Each branch parses the source text as metres,
	 * kilometres and so on, then multiplies by fixed powers of ten for every other unit. For
	 * example, with length 1 and "2" in the mi field, kmi gets "0.002", fenmi "20.0", limi
	 * "200.0", haomi "2000.0", weimi "2000000.0" and nami "2.0E9", because `Double.toString`
	 * switches to exponent form from 10^7.
	 */
	@SuppressLint("")
	private void convert() {
		try {
		// Cleared before any write so the watchers fired by the `setText` calls below can see a
		// conversion is in progress.
		isConvert = false;
		// These are separate ifs, but `length` holds one value, so at most one branch runs; a
		// value outside 1–7 changes nothing.
		if (length == 1) {
			mi_edit.getText().toString();
			// Empty text, a lone "-" or other non-numeric input throws here, before this branch
			// writes any field, so the other fields keep their old values.
			double num = Double.parseDouble(mi_edit.getText().toString());
			kmi_edit.setText(Double.toString(num * 0.001));
			fenmi_edit.setText(Double.toString(num * 10));//分米
			limi_edit.setText(Double.toString(num * 100));//厘米
			haomi_edit.setText(Double.toString(num * 1000));//毫米
			weimi_edit.setText(Double.toString(num * 1000 * 1000));//微米
			nami_edit.setText(Double.toString(num * 1000 * 1000 * 1000));//纳米
			// Puts the cursor back at the end of the source field.
			mi_edit.setSelection(mi_edit.getText().length());
			mi_edit.getSelectionEnd();
		}

		if (length == 2) {
			kmi_edit.getText().toString();
			double num = Double.parseDouble(kmi_edit.getText().toString());
			mi_edit.setText(Double.toString(num * 1000));
			fenmi_edit.setText(Double.toString(num * 10 * 1000));//分米
			limi_edit.setText(Double.toString(num * 100 * 1000));//厘米
			haomi_edit.setText(Double.toString(num * 1000 * 1000));//毫米
			weimi_edit.setText(Double.toString(num * 1000 * 1000 * 1000));//微米
			nami_edit.setText(Double.toString(num * 1000 * 1000 * 1000 * 1000));//纳米
			kmi_edit.setSelection(kmi_edit.getText().length());
			kmi_edit.getSelectionEnd();
		}

		if (length == 3) {
			fenmi_edit.getText().toString();
			double num = Double.parseDouble(fenmi_edit.getText().toString());
			// Decimetres to kilometres is ×0.0001, done as ×0.001×0.1. For example, 5 dm gives
			// about 0.0005 km and 0.5 m; the double products can print with trailing rounding
			// digits.
			kmi_edit.setText(Double.toString(num * 0.001 * 0.1));
			mi_edit.setText(Double.toString(num * 0.1));
			limi_edit.setText(Double.toString(num * 10));//厘米
			haomi_edit.setText(Double.toString(num * 100));//毫米
			weimi_edit.setText(Double.toString(num * 1000 * 100));//微米
			nami_edit.setText(Double.toString(num * 1000 * 1000 * 100));//纳米
			fenmi_edit.setSelection(fenmi_edit.getText().length());
			fenmi_edit.getSelectionEnd();
		}

		if (length == 4) {
			limi_edit.getText().toString();
			double num = Double.parseDouble(limi_edit.getText().toString());
			kmi_edit.setText(Double.toString(num * 0.001 * 0.01));
			fenmi_edit.setText(Double.toString(num * 0.1));//分米
			mi_edit.setText(Double.toString(num * 0.01));
			haomi_edit.setText(Double.toString(num * 10));//毫米
			weimi_edit.setText(Double.toString(num * 10 * 1000));//微米
			nami_edit.setText(Double.toString(num * 10 * 1000 * 1000));//纳米
			limi_edit.setSelection(limi_edit.getText().length());
			limi_edit.getSelectionEnd();
		}

		if (length == 5) {
			haomi_edit.getText().toString();
			double num = Double.parseDouble(haomi_edit.getText().toString());
			kmi_edit.setText(Double.toString(num * 0.001 * 0.001));
			fenmi_edit.setText(Double.toString(num * 0.01));//分米
			limi_edit.setText(Double.toString(num * 0.1));//厘米
			mi_edit.setText(Double.toString(num * 0.001));
			weimi_edit.setText(Double.toString(num * 1000));//微米
			nami_edit.setText(Double.toString(num * 1000 * 1000));//纳米
			haomi_edit.setSelection(haomi_edit.getText().length());
			haomi_edit.getSelectionEnd();
		}

		if (length == 6) {
			weimi_edit.getText().toString();
			double num = Double.parseDouble(weimi_edit.getText().toString());
			kmi_edit.setText(Double.toString(num * 0.001 * 0.001 * 0.001));
			fenmi_edit.setText(Double.toString(num * 0.001 * 0.01));//分米
			limi_edit.setText(Double.toString(num * 0.001 * 0.1));//厘米
			haomi_edit.setText(Double.toString(num * 0.001));//毫米
			mi_edit.setText(Double.toString(num * 0.001 * 0.001));
			nami_edit.setText(Double.toString(num * 1000));//纳米
			weimi_edit.setSelection(weimi_edit.getText().length());
			weimi_edit.getSelectionEnd();
		}

		if (length == 7) {
			nami_edit.getText().toString();
			double num = Double.parseDouble(nami_edit.getText().toString());
			kmi_edit.setText(Double.toString(num * 0.001 * 0.001 * 0.001 * 0.001));
			fenmi_edit.setText(Double.toString(num * 0.001 * 0.001 * 0.01));//分米
			limi_edit.setText(Double.toString(num * 0.001 * 0.001 * 0.1));//厘米
			haomi_edit.setText(Double.toString(num * 0.001 * 0.001));//毫米
			weimi_edit.setText(Double.toString(num * 0.001));//微米
			mi_edit.setText(Double.toString(num * 0.001 * 0.001 * 0.001));
			nami_edit.setSelection(nami_edit.getText().length());
			nami_edit.getSelectionEnd();
		}
		// Restored on success, and in the catch below on failure, so a parse error cannot leave
		// the flag stuck at false.
		isConvert = true;
		} catch (Exception e) {
			e.printStackTrace();
			isConvert = true;
		}
	}

	/**
	 * Each select method only records its field as the source. Returning false leaves the touch
	 * unconsumed, so the EditText still handles it for focus and cursor placement.
	 */
	private boolean selectMi(View v, MotionEvent e) {
		length = 1;
		return false;
	}

	private boolean selectKmi(View v, MotionEvent e) {
		length = 2;
		return false;
	}

	private boolean selectFenmi(View v, MotionEvent e) {
		length = 3;
		return false;
	}

	private boolean selectLimi(View v, MotionEvent e) {
		length = 4;
		return false;
	}

	private boolean selectHaomi(View v, MotionEvent e) {
		length = 5;
		return false;
	}

	private boolean selectWeimi(View v, MotionEvent e) {
		length = 6;
		return false;
	}

	private boolean selectNami(View v, MotionEvent e) {
		length = 7;
		return false;
	}

	// Decodes a hex-encoded, XOR-chained string
	public static String stringDecrypt(String str, int key) {
		// Reads the input two characters at a time. Each character becomes a 4-bit value from its
		// position in the lookup string, the two are joined as high<<4 | low into one byte, and a
		// trailing odd character is ignored.
		try {
			int lenStr = str.length() / 2;
			char chars[] = str.toCharArray();
			byte bytes[] = new byte[lenStr];
			int index = 0;
			for (int i = 0; i < lenStr; i++) {
				int high = "".indexOf(chars[index]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
				index += 2;
			}
			// Chain step: the first byte is XORed with 0x0f, and each later byte with the already
			// decoded previous byte and k. With key 103, k = 0x25^0x67 = 0x42; raw bytes 0x10,
			// 0x20 become 0x1f, then 0x20^0x1f^0x42 = 0x7d.
			int k = 0x25 ^ key;
			bytes[0] = (byte) (bytes[0] ^ 0x0f);
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
