/*
 * Runs a prize-wheel screen. Setup styles the bars and toolbar, loads a separator-joined list of
 * names from shared preferences and hands it to the wheel. It also wires the floating button to an
 * edit sheet and the start button to a spin. The edit sheet saves the typed text and replaces the
 * wheel's names. A spin animates from the pan's currentAngle to a stop point derived from its
 * sweepAngle and halfSweep. Titles, messages, preference names and the separator all come from
 * stringDecrypt.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityLuckyWheelBinding;
import com.simple.tools.databinding.DialogEditBinding;
import com.simple.tools.widget.LuckPanLayout;
import com.simple.tools.widget.RotatePan;
import com.simple.tools.widget.RotatePanUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import theme.ThemeColors;

public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {

  /**
   * Holds the current wheel names. Each load or save swaps in a new ArrayList instead of editing
   * this one, copied out of Arrays.asList so the list is not fixed-size.
   */
  private ArrayList<String> list = new ArrayList<>();

  @SuppressLint({"ResourceAsColor", "RestrictedApi"})
  @Override
  public void initActivity(Bundle savedInstanceState) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(binding.toolbar);
    immersionBar.getBarParams().statusBarColor =
        ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
    // uiMode is compared for exact equality with night plus normal type, so night mode under any
    // other UI type, or with extra bits set, still gets dark status-bar text and dark navigation
    // icons.
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode
        != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode
        != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
    immersionBar.init();

    binding.toolbar.setTitle(stringDecrypt("", 80));
    binding.toolbar.setSubtitle(stringDecrypt("", 80));
    setSupportActionBar(binding.toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    binding.toolbar.setNavigationOnClickListener(this::goBack);

    binding.luckPanLayout.setAnimationEndListener(
        position -> {
          // Nothing to do once the wheel has stopped
        });
    binding.fab.setOnClickListener(this::showEditDialog);

    // Reads the saved string, or the default when nothing is stored, and splits it on the decoded
    // separator; String.split treats that separator as a regex and drops trailing empty pieces.
    list =
        new ArrayList<>(
            Arrays.asList(
                getSharedPreferences(stringDecrypt("", 80), MODE_PRIVATE)
                    .getString(
                        stringDecrypt("", 80),
                        stringDecrypt(
                            "",
                            80))
                    .split(stringDecrypt("", 80))));
    binding.rotatePan.setNames(list);
    binding.go.setTag(LuckPanLayout.decodeString("1e1103051000000c")); // LuckPanLayout finds its start button by this tag
    binding.go.setOnClickListener(this::spin);
  }

  private void goBack(View v) {
    onBackPressed();
  }

  private void showEditDialog(View v) {
    final DialogEditBinding dialogEditBinding =
        DialogEditBinding.inflate(LayoutInflater.from(context));
    BottomSheetDialog bottomSheetDialog =
        new BottomSheetDialog(context, R.style.BottomSheetTypeDialog);
    bottomSheetDialog.setContentView(dialogEditBinding.getRoot());
    dialogEditBinding.title.setText(stringDecrypt("", 80));
    dialogEditBinding.subTitle.setText((stringDecrypt(
        "",
        80)));
    dialogEditBinding.textInputLayout1.setHint(stringDecrypt(
        "",
        80));
    dialogEditBinding.textInputEditText1.setText(
        getSharedPreferences(
            stringDecrypt("", 80), MODE_PRIVATE)
            .getString(
                stringDecrypt("", 80),
                stringDecrypt(
                    "",
                    80)));
    dialogEditBinding.textInputEditText1.setInputType(InputType.TYPE_CLASS_TEXT);
    dialogEditBinding.button1.setText(stringDecrypt("", 80));
    dialogEditBinding.button2.setText(stringDecrypt("", 80));
    dialogEditBinding.button1.setOnClickListener(v1 -> bottomSheetDialog.dismiss());
    // Confirm rejects an empty field with a toast and leaves the sheet open. Otherwise it splits
    // the text the same way as at startup, redraws the wheel, and stores the raw text rather than
    // the list, using apply so the write happens asynchronously.
    dialogEditBinding.button2.setOnClickListener(
        v12 -> {
          if (TextUtils.isEmpty(dialogEditBinding.textInputEditText1.getText())) {
            Toast.makeText(context, stringDecrypt("", 80), Toast.LENGTH_SHORT)
                .show();
          } else {
            bottomSheetDialog.dismiss();
            list =
                new ArrayList<>(
                    Arrays.asList(
                        String.valueOf(dialogEditBinding.textInputEditText1.getText())
                            .split(stringDecrypt(
                                "",
                                80))));
            binding.rotatePan.setNames(list);
            getSharedPreferences(
                stringDecrypt("", 80),
                MODE_PRIVATE)
                .edit()
                .putString(
                    stringDecrypt(
                        "",
                        80),
                    String.valueOf(dialogEditBinding.textInputEditText1.getText()))
                .apply();
          }
        });

    bottomSheetDialog.setOnShowListener(
        dialog -> {
          FrameLayout bottomSheet =
              bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
          // Once the sheet is shown, its frame is passed along with STATE_EXPANDED to request the
          // fully opened state.
          com.arialyy.aria.core.download.ViewHelpers.setSheetState(bottomSheet, bottomSheet, BottomSheetBehavior.STATE_EXPANDED);
        });
    bottomSheetDialog.show();
    // Window animations are set after show(); requireNonNull guards getWindow, which can return
    // null.
    Objects.requireNonNull(bottomSheetDialog.getWindow())
        .setWindowAnimations(R.style.BottomSheetAnim);
  }

  private void spin(View v) {
    LuckPanLayout luckPanLayout = binding.luckPanLayout;
    RotatePan pan = luckPanLayout.rotatePan;
    // Several full turns plus a random angle, ending aligned to a sector
    int rounds = (int) (Math.random() * 12.0) + 4;
    int extraAngle = (int) (Math.random() * 360.0);
    // extraAngle / 360 is integer division of a value below 360, so it is always zero and the
    // duration is rounds times 500 ms: 2000 ms for 4 rounds up to 7500 ms for 15.
    long duration = (extraAngle / 360 + rounds) * 500L;
    int startAngle = pan.currentAngle;
    int endAngle = rounds * 360 + extraAngle + startAngle;
    ValueAnimator animator =
        ValueAnimator.ofInt(startAngle, endAngle - endAngle % 360 % pan.sweepAngle + pan.halfSweep);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(duration);
    animator.addUpdateListener(new RotatePanUpdateListener(pan, 1));
    animator.addListener(new com.google.android.material.behavior.AnimationEndDispatcher(13, pan));
    animator.start();
    luckPanLayout.setDelayTime(100);
    // Turns the start button off as the spin begins; this method does not turn it back on.
    luckPanLayout.setStartBtnEnable(false);
  }

  /**
   * Each pair of characters becomes one byte. The first character's position in the lookup string
   * gives the high four bits and the second's gives the low four. An odd trailing character is
   * ignored. Any exception is printed and an empty string is returned.
   */
  public static String stringDecrypt(String encrypted, int key) {
    try {
      int length = encrypted.length() / 2;
      char[] chars = encrypted.toCharArray();
      byte[] bytes = new byte[length];
      // Every two characters encode one byte
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The mask is derived from the key. Byte 0 is XORed only with a fixed constant. Each later
      // byte is XORed with the mask and with the already decoded byte before it, so changing one
      // input byte alters that output byte and every one after it.
      byte mask = (byte) (key ^ 0x12);
      byte previous = (byte) (bytes[0] ^ 0x3a);
      bytes[0] = previous;
      // Each byte is chained with the one decoded before it
      for (int index = 1; index < length; index++) {
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
