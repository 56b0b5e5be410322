/*
 * Builds the about screen. It pads the app bar below the status bar, wires window-insets and
 * toolbar-menu handling, gives a card a Material shape background with four 20 dp rounded corners,
 * and attaches click listeners to three entries. The static run methods let the listener classes
 * reach the private handlers. The link handlers look up a value in StartActivity.peizhi under a
 * key from stringDecrypt and try to start an activity with it; if no activity can take the intent,
 * they pass the value to AppUtils.copyText instead.
 */
package com.simple.tools.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.internal.InsetsHelper;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentHomeAboutBinding;
import com.simple.tools.utils.AppUtils;
import com.simple.tools.utils.ResourcesHelper;

import theme.ThemeColors;
import com.google.android.material.shape.RoundedCornerTreatment;

public class HomeAboutFragment extends BaseFragment<FragmentHomeAboutBinding> {

	// Entry points used by the listener classes to reach the private handlers
	public static void runOpenLink(HomeAboutFragment fragment, View view) {
		fragment.openLink(view);
	}

	public static void runShowInfo(HomeAboutFragment fragment, View view) {
		fragment.showInfo(view);
	}

	public static WindowInsetsCompat runApplyInsets(HomeAboutFragment fragment, View view, WindowInsetsCompat insets,
			RelativePadding initialPadding) {
		return fragment.applyInsets(view, insets, initialPadding);
	}

	public static void runOpenFeedback(HomeAboutFragment fragment, View view) {
		fragment.openFeedback(view);
	}

	public static boolean runMenuItemClick(HomeAboutFragment fragment, MenuItem item) {
		return fragment.onMenuItemClick(item);
	}

	@SuppressLint({"RestrictedApi", "ResourceAsColor"})
	@Override
	public void onInitView(Bundle savedInstanceState, FragmentHomeAboutBinding binding, FragmentActivity activity) {
		// Only the top padding is set, to the status bar height, so the toolbar content starts
		// below the status bar while the other sides stay at zero.
		binding.appbar.setPadding(0, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context), 0, 0);
		// One listener class serves as both the insets callback and the menu callback; each
		// instance holds this fragment so it can call the static run methods.
		InsetsHelper.doOnApplyWindowInsets(binding.layout, new ServantAnimatorListener(this));
		binding.toolbar.setOnMenuItemClickListener(new ServantAnimatorListener(this));
		ResourcesHelper resHelper = new ResourcesHelper(getResources());
		EdgeTreatment topLeftEdge = new EdgeTreatment();
		EdgeTreatment topRightEdge = new EdgeTreatment();
		EdgeTreatment bottomRightEdge = new EdgeTreatment();
		// Every corner uses the same 20 dp radius, converted to pixels with the fragment's
		// context.
		float radiusTopLeft = AppUtils.dpToPx(context, 20.0F);
		CornerTreatment cornerTopLeft = new RoundedCornerTreatment();
		CornerSize cornerSizeTopLeft = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerTopLeft, radiusTopLeft);
		float radiusTopRight = AppUtils.dpToPx(context, 20.0F);
		CornerTreatment cornerTopRight = new RoundedCornerTreatment();
		CornerSize cornerSizeTopRight = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerTopRight, radiusTopRight);
		float radiusBottomRight = AppUtils.dpToPx(context, 20.0F);
		CornerTreatment cornerBottomRight = new RoundedCornerTreatment();
		CornerSize cornerSizeBottomRight = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerBottomRight, radiusBottomRight);
		float radiusBottomLeft = AppUtils.dpToPx(context, 20.0F);
		CornerTreatment cornerBottomLeft = new RoundedCornerTreatment();
		CornerSize cornerSizeBottomLeft = com.arialyy.aria.core.download.ViewHelpers.cornerSize(cornerBottomLeft, radiusBottomLeft);
		// The builder gathers corner treatments, corner sizes and edge treatments; build() turns
		// them into the model that the drawable paints.
		ShapeAppearanceModel.Builder shapeModel = ShapeAppearanceModel.builder();
		shapeModel.setTopLeftCorner(cornerTopLeft);
		shapeModel.setTopRightCorner(cornerTopRight);
		shapeModel.setBottomRightCorner(cornerBottomLeft);
		shapeModel.setBottomLeftCorner(cornerBottomRight);
		shapeModel.setTopLeftCornerSize(cornerSizeTopLeft);
		shapeModel.setTopRightCornerSize(cornerSizeTopRight);
		shapeModel.setBottomRightCornerSize(cornerSizeBottomLeft);
		shapeModel.setBottomLeftCornerSize(cornerSizeBottomRight);
		shapeModel.setRightEdge(topLeftEdge);
		shapeModel.setBottomEdge(topRightEdge);
		shapeModel.setLeftEdge(bottomRightEdge);
		MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeModel.build());
		// The fill is one flat color resolved through ThemeColors from the colorSecondaryContainer
		// attribute and the color_surface_variant resource.
		drawable.setFillColor(ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.colorSecondaryContainer, R.color.color_surface_variant)));
		binding.card.setBackground(drawable);
		// The int passed with each view (0, 1, 2) tells ServantListener which handler to run for
		// that view.
		binding.qqGroup.setOnClickListener(new ServantListener(this, 0));
		binding.telegramGroup.setOnClickListener(new ServantListener(this, 1));
		binding.opinion.setOnClickListener(new ServantListener(this, 2));
	}

	@Override
	public void lazyLoad() {

	}

	/**
	 * Padding is rebuilt from fixed values on each dispatch instead of being added to the current
	 * padding, so repeated inset passes do not pile up. The bottom is the system bottom inset plus
	 * 88 dp: with a 48 px inset on a screen where 88 dp is 176 px, it comes to 224 px.
	 */
	private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
		view.setPadding((int) InsetsHelper.dpToPx(10, context),
				(int) InsetsHelper.dpToPx(10, context),
				(int) InsetsHelper.dpToPx(10, context),
				insets.getSystemWindowInsetBottom() + (int) InsetsHelper.dpToPx(88, context));
		// The insets are returned unchanged, so the code after this callback sees the same values.
		return insets;
	}

	private boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.menu_zonghe) {
			AppUtils.onAboutMenuSelected(context);
		}

		// False is returned even when the item matched, so the click is reported as not consumed.
		return false;
	}

	private void showInfo(View view) {
		// String.valueOf turns a missing entry into the text "null", and that text is copied.
		AppUtils.copyText(context, String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 62))));
	}

	private void openLink(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 62));
			intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 62)))));
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			AppUtils.copyText(context, String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 62))));
		}
	}

	private void openFeedback(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(stringDecrypt("", 62));
			intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 62)))));
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			AppUtils.copyText(context, String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 62))));
		}
	}

	/**
	 * Each pair of input characters is turned into one byte through a lookup string. The bytes are
	 * then unchained with XOR, and the result is decoded with the named charset. Any exception
	 * prints a stack trace and gives back an empty string.
	 */
	public static String stringDecrypt(String encrypted, int key) {
		try {
			//将加密的字符串转换为字节数组
			int len = encrypted.length() / 2;
			char[] chars = encrypted.toCharArray();
			byte[] bytes = new byte[len];
			for (int i = 0; i < len; ++i) {
				int index = i * 2;
				// The position of the first character in the lookup string gives the high nibble
				// and the position of the second gives the low nibble.
				byte v = (byte) (("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
				bytes[i] = v;
			}
			// For key 62 (0x3E), k is 0x3E ^ 0x47 = 0x79.
			byte k = (byte) (key ^ 0x47);
			byte last = bytes[0];
			last ^= 0x52; // 使用第一个固定密钥字节
			bytes[0] = last; // 恢复该字节的实际值
			//解密过程
			for (int i = 1; i < len; i++) {
				// Each plain byte is the previous plain byte XOR the current input byte XOR k, so
				// the bytes can only be recovered in order from left to right.
				last = (byte) (last ^ bytes[i] ^ k);
				bytes[i] = last;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
