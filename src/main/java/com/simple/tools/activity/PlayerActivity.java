/*
 * Plays one video full screen through an ExoPlayer-backed video view, taking the address and the
 * title from the launching intent. initActivity builds a StandardVideoController from stacked
 * control components, attaches it and starts playback. A boolean intent extra switches between a
 * live layout, which has no seeking and no menu, and an on-demand layout whose menu opens
 * right-side drawers for playback speed and screen scale. The speed and proportion fields hold the
 * last choice in each drawer so a new drawer can highlight it, and the lifecycle callbacks pause,
 * resume and release the player.
 */
package com.simple.tools.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPlayerBinding;
import xyz.doikki.videocontroller.component.LiveControlView;
import com.simple.tools.widget.MenuControlView;

import com.lxj.xpopup.enums.PopupPosition;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Works through the binding supplied by BaseActivity; every method here reaches the player as
 * binding.videoview, so the binding must exist before initActivity runs.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    /**
     * Kept as a field only so it stays reachable after initActivity; it is created and attached
     * once and never replaced.
     */
    private StandardVideoController controller;

    /**
     * Label of the last chosen playback speed. It is written by the runSpeedOption methods and
     * read by each new speed drawer's onCreate, so the choice outlives the drawer that made it.
     */
    private String speed = stringDecrypt("", 122);
    /**
     * Label of the last chosen screen scale, shared the same way between the runOption methods and
     * each new scale drawer.
     */
    private String proportion = stringDecrypt("", 122);

    /**
     * The order matters here: the window is made full screen first, then the player factory and
     * address are set, the controller is filled and attached, and start() comes last.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Requests full-screen bars from ImmersionBar; onConfigurationChanged repeats this same
        // setup after each rotation.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        immersionBar.init();

        // Short-edges cutout mode only exists from API 28. The attributes are changed on a local
        // reference and written back with setAttributes, because that call is what pushes the
        // change to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            androidx.core.view.accessibility.CutoutHelper.useShortEdgesCutout(attributes);
            getWindow().setAttributes(attributes);
        }

        // The factory must be set before start(), since the view creates its media player from it
        // when playback begins.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());

        // Full screen is entered before the controller is attached, so the controller's components
        // are laid out in the full-screen state from the start.
        binding.videoview.startFullScreen();
        // The address comes from a string extra. If the intent lacks that extra, getStringExtra
        // yields null.
        binding.videoview.setUrl(getIntent().getStringExtra(stringDecrypt("", 122)));

        // Components are stacked in the order they are added. Complete, error and prepare views
        // are shared by both modes, while the mode-specific views come next.
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        // In live mode the scale type is fixed at 1 and LiveControlView takes the place of the
        // menu, so neither drawer can be opened there.
        if (getIntent().getBooleanExtra(stringDecrypt("", 122), false)) {
            binding.videoview.setScreenScaleType(1);
            controller.addControlComponent(new LiveControlView(this));
        } else {
            // The menu's speed and screen_scale buttons each open a fresh drawer, so the selection
            // state must live in the activity fields, not in the drawers.
            MenuControlView menuControlView = new MenuControlView(PlayerActivity.this);
            menuControlView.findViewById(R.id.speed).setOnClickListener(v -> showFirstDrawer(v));
            menuControlView.findViewById(R.id.screen_scale).setOnClickListener(v -> showSecondDrawer(v));
            controller.addControlComponent(menuControlView);
        }
        // Gesture handling is added in both modes. Whether it may move the playback position is
        // set on the next line.
        controller.addControlComponent(new GestureView(this));
        // Uses the inverse of the live flag, so position changes are allowed only when the video
        // is not live.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 122), false));
        // The back button routes through onBackClicked to onBackPressed. The title comes from
        // another string extra and is null when that extra is absent.
        TitleView titleControlView = new TitleView(this);
        titleControlView.findViewById(R.id.back).setOnClickListener(v -> onBackClicked(v));
        titleControlView.setTitle(getIntent().getStringExtra(stringDecrypt("", 122)));
        controller.addControlComponent(titleControlView);
        // The controller is attached only after all its components are added, and start() follows
        // so that playback begins with the full control stack in place.
        binding.videoview.setVideoController(controller);
        binding.videoview.start();
    }

    /**
     * Puts the full-screen bar setup back after a rotation has changed the window.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait and landscape get the same setup, and any other orientation value falls through
        // with no change.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                ImmersionBar portraitBar = ImmersionBar.with(this);
                portraitBar.getBarParams().fullScreen = true;
                portraitBar.init();
                portraitBar.init();
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                ImmersionBar landscapeBar = ImmersionBar.with(this);
                landscapeBar.getBarParams().fullScreen = true;
                landscapeBar.init();
                landscapeBar.init();
                break;
            }
        }
    }
    /**
     * Builds the right-side speed drawer with no shadow background and no status bar space. A new
     * popup is made on each tap, so its onCreate always rereads the speed field.
     */
    private void showFirstDrawer(View v) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDestroyOnDismiss = null;
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasShadowBg = false;
        popupInfo.hasStatusBar = false;
        // The popup gets its PopupInfo by direct assignment before show(), so the position and
        // shadow settings are in place when it is laid out.
        CustomDrawerPopupView customDrawerPopupView = new CustomDrawerPopupView(PlayerActivity.this);
        customDrawerPopupView.popupInfo = popupInfo;
        customDrawerPopupView.show();
    }

    /**
     * Same drawer settings as showFirstDrawer, but it opens the screen-scale drawer, which reads
     * and writes proportion.
     */
    private void showSecondDrawer(View v) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDestroyOnDismiss = null;
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasShadowBg = false;
        popupInfo.hasStatusBar = false;
        CustomDrawerPopupView1 customDrawerPopupView = new CustomDrawerPopupView1(PlayerActivity.this);
        customDrawerPopupView.popupInfo = popupInfo;
        customDrawerPopupView.show();
    }

    /**
     * Inner class, so its click handlers reach the activity's binding and speed field directly.
     * Its layout supplies five rows, option1 to option5, each with a label text1 to text5.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.speed_play_layout;
        }

        /**
         * Runs each time a drawer is built. It first colours the label that matches the stored
         * speed, then wires the five rows.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView textView1 = findViewById(R.id.text1);
            TextView textView2 = findViewById(R.id.text2);
            TextView textView3 = findViewById(R.id.text3);
            TextView textView4 = findViewById(R.id.text4);
            TextView textView5 = findViewById(R.id.text5);

            // Each of these five checks compares the stored speed label with one row's value and
            // colours only that row's label, which restores the highlight from the last choice.
            if (speed.equals(stringDecrypt("", 107))) {
                textView1.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            }

            if (speed.equals(stringDecrypt("", 107))) {
                textView2.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            }

            if (speed.equals(stringDecrypt("", 107))) {
                textView3.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            }

            if (speed.equals(stringDecrypt("", 107))) {
                textView4.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            }

            if (speed.equals(stringDecrypt("", 107))) {
                textView5.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            }

            // Each handler passes the tapped row's label first and the other four after it. So in
            // every runSpeedOption the first setTextColor lands on the chosen row and the rest on
            // the others; for example, option3 passes text3, text2, text1, text4, text5.
            findViewById(R.id.option1).setOnClickListener(v -> runSpeedOption0(textView1, textView2, textView3, textView4, textView5, v));
            findViewById(R.id.option2).setOnClickListener(v -> runSpeedOption1(textView2, textView1, textView3, textView4, textView5, v));
            findViewById(R.id.option3).setOnClickListener(v -> runSpeedOption2(textView3, textView2, textView1, textView4, textView5, v));
            findViewById(R.id.option4).setOnClickListener(v -> runSpeedOption3(textView4, textView2, textView3, textView1, textView5, v));
            findViewById(R.id.option5).setOnClickListener(v -> runSpeedOption4(textView5, textView2, textView3, textView4, textView1, v));
        }

        /**
         * Tapping row 1 sets speed 0.75. It records the new label in speed and recolours all five
         * labels, leaving the first parameter, the tapped row, coloured apart from the rest.
         */
        void runSpeedOption0(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            binding.videoview.setSpeed(0.75f);
            speed = stringDecrypt("", 107);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 107)));

        }
        void runSpeedOption1(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 2 gives normal speed, 1.0; the rest of the steps match runSpeedOption0.
            binding.videoview.setSpeed(1.0f);
            speed = stringDecrypt("", 107);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 107)));

        }
        void runSpeedOption2(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 3 gives speed 1.25.
            binding.videoview.setSpeed(1.25f);
            speed = stringDecrypt("", 107);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 107)));

        }
        void runSpeedOption3(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 4 gives speed 1.5.
            binding.videoview.setSpeed(1.5f);
            speed = stringDecrypt("", 107);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 107)));
        }
        void runSpeedOption4(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 5 gives speed 2.0, the fastest of the five options.
            binding.videoview.setSpeed(2.0f);
            speed = stringDecrypt("", 107);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 107)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 107)));

        }

        // Decodes a hex-encoded, XOR-chained string.
        public static String stringDecrypt(String str, int i) {
            try {
                // Each pair of characters gives one byte, so an odd final character is ignored.
                int length = str.length() / 2;
                char[] charArray = str.toCharArray();
                String str2 = "";
                byte[] bArr = new byte[length];
                for (int i2 = 0; i2 < length; i2++) {
                    int i3 = i2 * 2;
                    // The first character's position in the lookup string becomes the high four
                    // bits, and the second character's position becomes the low four bits.
                    bArr[i2] = (byte) (str2.indexOf(charArray[i3]) << 4 | str2.indexOf(charArray[i3 + 1]));
                }
                // The key byte depends only on the caller's i, so the same str and i always give
                // the same result.
                byte b = (byte) (i ^ 'l');
                bArr[0] = (byte) (bArr[0] ^ 56);
                for (int i4 = 1; i4 < length; i4++) {
                    // Each byte is combined with the byte before it, which has already been
                    // decoded, and with the key. For example, raw bytes 0x41, 0x42 with key 0x03
                    // give 0x41^56 = 0x79, then 0x42^0x79^0x03 = 0x38.
                    bArr[i4] = (byte) (bArr[i4] ^ bArr[i4 - 1] ^ b);
                }
                return new String(bArr, str2);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
    /**
     * Gives the title bar's back button the same path as the system back key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String str, int i) {
        try {
            // Same decoding steps as the inner-class copies, but with the key character 's' and a
            // first-byte mask of 12. A result decoded with one copy's constants will not match
            // another copy's for the same input.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            String str2 = "";
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (str2.indexOf(charArray[i3]) << 4 | str2.indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 's');
            bArr[0] = (byte) (bArr[0] ^ 12);
            for (int i4 = 1; i4 < length; i4++) {
                bArr[i4] = (byte) (bArr[i4] ^ bArr[i4 - 1] ^ b);
            }
            return new String(bArr, str2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Screen-scale counterpart of CustomDrawerPopupView. It uses the same five-row layout ids, but
     * it reads and writes proportion, not speed.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.screen_scale_layout;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            TextView textView1 = findViewById(R.id.text1);
            TextView textView2 = findViewById(R.id.text2);
            TextView textView3 = findViewById(R.id.text3);
            TextView textView4 = findViewById(R.id.text4);
            TextView textView5 = findViewById(R.id.text5);
            // Restores the highlight for the row whose value matches the stored proportion label.
            if (proportion.equals(stringDecrypt("", 101))) {
                textView1.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            }
            if (proportion.equals(stringDecrypt("", 101))) {
                textView2.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            }
            if (proportion.equals(stringDecrypt("", 101))) {
                textView3.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            }
            if (proportion.equals(stringDecrypt("", 101))) {
                textView4.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            }
            if (proportion.equals(stringDecrypt("", 101))) {
                textView5.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            }


            // Same argument order as in the speed drawer: the tapped row's label always comes
            // first.
            findViewById(R.id.option1).setOnClickListener(v -> runOption0(textView1, textView2, textView3, textView4, textView5, v));
            findViewById(R.id.option2).setOnClickListener(v -> runOption1(textView2, textView1, textView3, textView4, textView5, v));
            findViewById(R.id.option3).setOnClickListener(v -> runOption2(textView3, textView2, textView1, textView4, textView5, v));
            findViewById(R.id.option4).setOnClickListener(v -> runOption3(textView4, textView2, textView3, textView1, textView5, v));
            findViewById(R.id.option5).setOnClickListener(v -> runOption4(textView5, textView2, textView3, textView4, textView1, v));
        }

        /**
         * Row 1 sets scale type 0, stores the new label in proportion and recolours the labels,
         * with the first parameter as the selected row.
         */
        void runOption0(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            binding.videoview.setScreenScaleType(0);
            proportion = stringDecrypt("", 101);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 101)));

        }
        void runOption1(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 2 sets scale type 1, the same type that live mode forces in initActivity.
            binding.videoview.setScreenScaleType(1);
            proportion = stringDecrypt("", 101);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 101)));

        }
        void runOption2(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 3 uses scale type 4 and row 4 uses 3, so the rows do not follow numeric order;
            // keep this order in mind when editing the layout.
            binding.videoview.setScreenScaleType(4);
            proportion = stringDecrypt("", 101);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 101)));

        }
        void runOption3(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 4 sets scale type 3.
            binding.videoview.setScreenScaleType(3);
            proportion = stringDecrypt("", 101);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 101)));

        }
        void runOption4(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View v) {
            // Row 5 sets scale type 5.
            binding.videoview.setScreenScaleType(5);
            proportion = stringDecrypt("", 101);
            textView1.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView2.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView3.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView4.setTextColor(Color.parseColor(stringDecrypt("", 101)));
            textView5.setTextColor(Color.parseColor(stringDecrypt("", 101)));

        }

        // Decodes a hex-encoded, XOR-chained string.
        public static String stringDecrypt(String str, int i) {
            try {
                // Same steps again with the key character '&' and a first-byte mask of 1. These
                // constants are used for all of this drawer's proportion labels and colours.
                int length = str.length() / 2;
                char[] charArray = str.toCharArray();
                String str2 = "";
                byte[] bArr = new byte[length];
                for (int i2 = 0; i2 < length; i2++) {
                    int i3 = i2 * 2;
                    bArr[i2] = (byte) (str2.indexOf(charArray[i3]) << 4 | str2.indexOf(charArray[i3 + 1]));
                }
                byte b = (byte) (i ^ '&');
                bArr[0] = (byte) (bArr[0] ^ 1);
                for (int i4 = 1; i4 < length; i4++) {
                    bArr[i4] = (byte) (bArr[i4] ^ bArr[i4 - 1] ^ b);
                }
                return new String(bArr, str2);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
    /**
     * Only defers to the default back behaviour, which finishes the activity. The player itself is
     * released in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Releases the player when the activity is destroyed, whichever way it was closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    /**
     * Pauses playback whenever the activity leaves the foreground, so audio stops while the
     * activity is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    /**
     * Resumes playback when the activity returns to the foreground, pairing with the pause in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }


}
