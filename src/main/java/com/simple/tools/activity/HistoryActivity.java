/*
 * A screen that lists history entries loaded over the network and lets the user pick a day to
 * reload them. initActivity styles the bars, shows today's date as the subtitle, starts the first
 * request with HistoryLoadCallback and wires the floating button to a Material date picker. A
 * confirmed date goes to onDateChanged, which puts the day in the subtitle and sends a request
 * with HistoryCallback for that day. The callbacks reach the activity's map and listmap through
 * the static accessors. Window insets keep the floating button above the system bars.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityHistoryBinding;
import com.simple.tools.utils.CommonUtils;
import theme.ThemeColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    /**
     * Replaced through setMap or setItemMap; not final, unlike listmap.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Final: callbacks change this list in place through getListMap or getHistoryList, which
     * return the same object.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Static forms the request callbacks call
    public static HashMap getMap(HistoryActivity a) { return a.map; }
    public static void setMap(HistoryActivity a, HashMap map) { a.map = map; }
    /**
     * Same field as getMap; setItemMap likewise replaces the same map as setMap.
     */
    public static HashMap getItemMap(HistoryActivity a) { return a.map; }
    public static void setItemMap(HistoryActivity a, HashMap map) { a.map = map; }
    public static ArrayList getListMap(HistoryActivity a) { return a.listmap; }
    public static ArrayList getHistoryList(HistoryActivity a) { return a.listmap; }

    private void onDateChanged(Long date) {
        // the picker's selection is midnight UTC: the day is read in UTC, not in the local zone
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTimeInMillis(date);
        binding.ctl.setSubtitle(
                DateFormat.format(
                        stringDecrypt("", 80),
                        day));

        // Skips a new request while the loading indicator is up, so repeated confirmations during
        // a load do not stack requests; the subtitle still changes.
        if (!CommonUtils.isLoading()) {

            CommonUtils.showLoading(context);

            // The request address embeds the same day, formatted again, between a leading and a
            // trailing string.
            android.support.v4.media.CommonHelpers.getRequest(
                            stringDecrypt("", 80) + DateFormat.format(
                                    stringDecrypt("", 80),
                                    day) + stringDecrypt("", 80),
                            null,
                            null)
                    .enqueue(new HistoryCallback(this));
        }
    }

    void onDatePickClick(View v) {
        MaterialDatePicker.Builder<Long> pickBuilder = MaterialDatePicker.Builder.datePicker();
        pickBuilder.setTitleText(
                stringDecrypt("", 80));
        // Preselects today as UTC midnight milliseconds, the same form that onDateChanged reads
        // back in UTC.
        pickBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        MaterialDatePicker<Long> picker = pickBuilder.build();
        picker.show(getSupportFragmentManager(), stringDecrypt("", 80));
        // The listener is added after show; it fires only on a positive-button confirmation, with
        // the selection in milliseconds.
        picker.addOnPositiveButtonClickListener(selection -> onDateChanged(selection));
    }

    @SuppressLint({"SimpleDateFormat", "RestrictedApi", "ResourceAsColor"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 80));
        // The initial subtitle uses the device's local date, while later subtitles use the
        // picker's UTC day.
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 80)).format(new Date()));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        // fab margins follow the window insets
        com.google.android.material.internal.InsetsHelper.doOnApplyWindowInsets(binding.fab, (view, insets, initialPadding) -> onApplyInsets(view, insets, initialPadding));

        // Keeps up to 999 off-screen item views cached so scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(999);
        // The loading indicator is shown before the first request, so onDateChanged refuses new
        // requests until it is hidden.
        CommonUtils.showLoading(context);

        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 80), null, null).enqueue(new HistoryLoadCallback(this));

        binding.fab.setOnClickListener(v -> onDatePickClick(v));

    }

    void onNavigationClick(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat onApplyInsets(
            View view,
            WindowInsetsCompat insets,
            com.google.android.material.internal.ViewUtils.RelativePadding initialPadding) {
        // apply margin
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // Gives 20dp on every side and adds the bottom system window inset to the bottom margin,
        // so the button stays 20dp above the navigation bar.
        lp.setMargins(

                (int) com.google.android.material.internal.InsetsHelper.dpToPx(20, context),
                (int) com.google.android.material.internal.InsetsHelper.dpToPx(20, context),
                (int) com.google.android.material.internal.InsetsHelper.dpToPx(20, context),
                insets.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.InsetsHelper.dpToPx(20, context));
        // Returns the insets unconsumed so other views can still receive them.
        return insets;
    }

    /**
     * Same pair-to-byte parsing and chained XOR as the other screens, but base is keyseed XOR 41,
     * which for 80 gives 121, and the first byte is XORed with 26. Errors are printed and an empty
     * string is returned.
     */
    public static String stringDecrypt(String content, int keyseed) {
        try {
            int cLen = content.length() / 2;
            char[] c = content.toCharArray();
            byte[] b = new byte[cLen];
            for (int i = 0; i < cLen; i++)
                b[i] = (byte) (("").indexOf(c[i * 2]) << 4 | ("").indexOf(c[i * 2 + 1]));
            byte base = (byte) (keyseed ^ 41);
            b[0] ^= 26;
            for (int i = 1; i < cLen; i++)
                b[i] ^= b[i - 1] ^ base;
            return new String(b, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
