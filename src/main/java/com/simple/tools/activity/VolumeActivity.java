/*
 * Converts volumes between six units. Touching a field records its index as the source unit.
 * convert then turns that field's text into cubic metres and writes the equivalent into the other
 * five fields. The static methods forward from listeners to the private members. The factors in
 * PER_CUBIC_METRE share their index order with edits, so both arrays must change together.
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
import com.simple.tools.databinding.ActivityVolumeBinding;

import theme.ThemeColors;

public class VolumeActivity extends BaseActivity<ActivityVolumeBinding> {

	// 每立方米合多少：立方米、立方分米、立方厘米、立方毫米、升、毫升
	private static final double[] PER_CUBIC_METRE = {1, 1e3, 1e6, 1e9, 1e3, 1e6};
	private EditText[] edits;
	/**
	 * Index of the source unit into edits and PER_CUBIC_METRE. It stays 0 (cubic metres) until a
	 * field is touched.
	 */
	private int volume = 0;
	/**
	 * False only while convert runs, that is, while it rewrites the other fields; getIsConvert
	 * exposes it.
	 */
	private boolean isConvert = true;

	// Entry points used by the touch listener, the text watcher and the navigation click
	public static boolean onFirstTouch(VolumeActivity activity, View view, MotionEvent event) {
		return activity.select(0);
	}

	public static boolean onSecondTouch(VolumeActivity activity, View view, MotionEvent event) {
		return activity.select(1);
	}

	public static boolean onThirdTouch(VolumeActivity activity, View view, MotionEvent event) {
		return activity.select(2);
	}

	public static boolean onFourthTouch(VolumeActivity activity, View view, MotionEvent event) {
		return activity.select(3);
	}

	public static boolean onFifthTouch(VolumeActivity activity, View view, MotionEvent event) {
		return activity.select(4);
	}

	public static boolean onDefaultTouch(VolumeActivity activity, View view, MotionEvent event) {
		return activity.select(5);
	}

	public static boolean getIsConvert(VolumeActivity activity) {
		return activity.isConvert;
	}

	public static void callConvert(VolumeActivity activity) {
		activity.convert();
	}

	public static void handleClick(VolumeActivity activity, View view) {
		activity.onBackPressed();
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();

		setSupportActionBar(binding.toolbar);
		binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(1, this));

		edits = new EditText[]{binding.lifangmiEdit, binding.lifangfenmiEdit, binding.lifanglimiEdit,
				binding.lifanghaomiEdit, binding.shengEdit, binding.haoshengEdit};
		for (int i = 0; i < edits.length; i++) {
			edits[i].addTextChangedListener(new ActivityTextWatcher(this, 3));
			// i is the field's position in edits, which is also its index into PER_CUBIC_METRE.
			edits[i].setOnTouchListener(new VolumeTouchListener(this, i));
		}
	}

	private boolean select(int volume) {
		this.volume = volume;
		// Returning false leaves the touch unconsumed, so the field still takes focus and places
		// its cursor as usual.
		return false;
	}

	// 按选中的单位换算其余各项
	private void convert() {
		isConvert = false;
		try {
			// Worked example: 2 typed in cubic metres gives 2 / 1 = 2, so litres become 2000.0 and
			// cubic millimetres 2.0E9 (Double.toString's form). Empty or non-numeric text throws
			// NumberFormatException, which is caught below and leaves the other fields unchanged.
			double cubicMetres = Double.parseDouble(edits[volume].getText().toString()) / PER_CUBIC_METRE[volume];
			for (int i = 0; i < edits.length; i++) {
				if (i != volume) {
					edits[i].setText(Double.toString(cubicMetres * PER_CUBIC_METRE[i]));
				}
			}
			edits[volume].setSelection(edits[volume].getText().length());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Restored even after a failed parse, because the catch swallows the exception.
		isConvert = true;
	}
}
