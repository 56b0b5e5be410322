/*
 * Runs a full-screen video player that plays a URL passed in the launching intent through an
 * ExoPlayer-backed video view and layers a set of control components over it. Intent extras decide
 * the title text and whether the live-style controls or the menu controls are added; the live flag
 * is read with the same call again to decide whether seeking is allowed. The menu controls open
 * two right-side drawers, one for playback speed and one for screen scale, and each drawer reads
 * and writes a string field on the activity so that its highlighted choice survives after the
 * drawer closes. The activity lifecycle callbacks pause, resume and release the video view.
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPlayerBinding;
import xyz.doikki.videocontroller.component.LiveControlView;
import com.simple.tools.widget.MenuControlView;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.StandardVideoController;
import com.lxj.xpopup.enums.PopupPosition;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Hosts the video view from the ActivityPlayerBinding layout; the inherited binding field is used
 * by the drawers and the lifecycle callbacks.
 */
public class VerticalPlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    /**
     * Kept as a field so the controller built in initActivity stays reachable for the activity's
     * lifetime.
     */
    private StandardVideoController controller;



    /**
     * Current speed choice as a string; the speed drawer compares it against each option to choose
     * which row to colour, and the setSpeed methods overwrite it, so it outlives each drawer
     * instance.
     */
    private String speed = stringDecrypt("", 57);
    /**
     * Current scale choice as a string, shared with the scale drawer the same way speed is shared
     * with the speed drawer.
     */
    private String proportion = stringDecrypt("", 57);

    /**
     * Called by BaseActivity to set up the screen; the video view must have its factory, URL and
     * controller before start() is called at the end.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides the system bars for immersive full-screen playback; onConfigurationChanged repeats
        // the same setup after each rotation.
        ImmersionBar immersionBar = ImmersionBar.with(VerticalPlayerActivity.this);
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        immersionBar.init();

        // Display cutout modes only exist from API 28, so older devices skip this and keep their
        // default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //让内容延伸到刘海屏区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The player factory is chosen before the URL is set and playback begins.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // The stream URL comes from a string extra; the same key decoding is used for the other
        // extras in this method.
        binding.videoview.setUrl(getIntent().getStringExtra(stringDecrypt("", 57)));
        // Components added below are layered into this controller, which is attached to the video
        // view only after all of them have been added.
        controller = new StandardVideoController(VerticalPlayerActivity.this);
        GestureView gestureControlView = new GestureView(VerticalPlayerActivity.this);
        controller.addControlComponent(gestureControlView);
        controller.addControlComponent(new ErrorView(VerticalPlayerActivity.this));
        controller.addControlComponent(new CompleteView(VerticalPlayerActivity.this));
        // A true boolean extra selects live mode: the scale type is fixed and LiveControlView is
        // added in place of the menu, so neither drawer can be opened.
        if (getIntent().getBooleanExtra(stringDecrypt("", 57), false)) {
            binding.videoview.setScreenScaleType(0);
            controller.addControlComponent(new LiveControlView(VerticalPlayerActivity.this));
        } else {
            // The menu component's two rows open the speed and scale drawers defined below.
            MenuControlView menuControl = new MenuControlView(this);
            menuControl.findViewById(R.id.ll_speed).setOnClickListener(view -> showSpeedPopup(view));
            menuControl.findViewById(R.id.ll_proportion).setOnClickListener(view -> showProportionPopup(view));
            controller.addControlComponent(menuControl);
        }
        controller.addControlComponent(new PrepareView(VerticalPlayerActivity.this));
        // Seeking is enabled only when this boolean extra is false, so in live mode the gesture
        // and seek controls cannot move the playback position.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 57), false));

        // The title bar's back view routes through goBack, and its text is taken from another
        // string extra.
        TitleView titleControl = new TitleView(VerticalPlayerActivity.this);
        titleControl.findViewById(R.id.back).setOnClickListener(view -> goBack(view));
        titleControl.setTitle(getIntent().getStringExtra(stringDecrypt("", 57)));
        controller.addControlComponent(titleControl);

        binding.videoview.setVideoController(controller);
        binding.videoview.start();
    }


    /**
     * Re-applies the full-screen bar settings after rotation, because the activity handles the
     * configuration change itself instead of being recreated; other orientation values fall
     * through the switch without doing anything.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                ImmersionBar immersionBar = ImmersionBar.with(VerticalPlayerActivity.this);
                immersionBar.getBarParams().fullScreen = true;
                immersionBar.init();
                immersionBar.init();
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                ImmersionBar immersionBar = ImmersionBar.with(VerticalPlayerActivity.this);
                immersionBar.getBarParams().fullScreen = true;
                immersionBar.init();
                immersionBar.init();
                break;
            }
        }
    }

    /**
     * Click handler for the title bar's back view; it goes through the activity's normal back
     * handling.
     */
    void goBack(View view) {
        onBackPressed();
    }

    /**
     * Right-side drawer listing five playback speeds; as an inner class it reads and writes the
     * activity's speed field and binding directly.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        /**
         * The drawer's body comes from this layout, which must contain tv_option_1 to tv_option_5
         * and item_option_1 to item_option_5.
         */
        @Override
        public int getImplLayoutId() {
            return R.layout.bottom_image_payer;
        }

        /**
         * Runs when the drawer's content is created: it first colours the text of any row whose
         * compare string matches the stored speed, then wires each row to its speed method.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tv_small = findViewById(R.id.tv_option_1);
            TextView tv_standard = findViewById(R.id.tv_option_2);
            TextView tv_large = findViewById(R.id.tv_option_3);
            TextView tv_larger = findViewById(R.id.tv_option_4);
            TextView tv_largest = findViewById(R.id.tv_option_5);
            // Inside this class, stringDecrypt resolves to the nested class's own method, not the
            // activity's, so these strings are decoded with this class's constants.
            if (VerticalPlayerActivity.this.speed.equals(stringDecrypt("", 62)))
                tv_small.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            if (VerticalPlayerActivity.this.speed.equals(stringDecrypt("", 62)))
                tv_standard.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            if (VerticalPlayerActivity.this.speed.equals(stringDecrypt("", 62)))
                tv_large.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            if (VerticalPlayerActivity.this.speed.equals(stringDecrypt("", 62)))
                tv_larger.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            if (VerticalPlayerActivity.this.speed.equals(stringDecrypt("", 62)))
                tv_largest.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            // Each handler passes the tapped row's text view first and the other four after it;
            // for example item_option_4 calls setSpeed150 with tv_larger first, so playback runs
            // at 1.5x and that row takes the first colour while the rest take the others.
            findViewById(R.id.item_option_1).setOnClickListener(v -> {
                setSpeed075(tv_small, tv_standard, tv_large, tv_larger, tv_largest, v);
            });
            findViewById(R.id.item_option_2).setOnClickListener(v -> {
                setSpeed100(tv_standard, tv_small, tv_large, tv_larger, tv_largest, v);
            });
            findViewById(R.id.item_option_3).setOnClickListener(v -> {
                setSpeed125(tv_large, tv_standard, tv_small, tv_larger, tv_largest, v);
            });
            findViewById(R.id.item_option_4).setOnClickListener(v -> {
                setSpeed150(tv_larger, tv_standard, tv_large, tv_small, tv_largest, v);
            });
            findViewById(R.id.item_option_5).setOnClickListener(v -> {
                setSpeed200(tv_largest, tv_standard, tv_large, tv_larger, tv_small, v);
            });
        }

        /**
         * Sets 0.75x playback, stores the matching speed string on the activity, and recolours all
         * five rows with the chosen row first.
         */
        void setSpeed075(TextView tv_small, TextView tv_standard, TextView tv_large, TextView tv_larger, TextView tv_largest, View v) {
            binding.videoview.setSpeed(0.75f);
            VerticalPlayerActivity.this.speed = stringDecrypt("", 62);
            tv_small.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_standard.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_large.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_larger.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_largest.setTextColor(Color.parseColor(stringDecrypt("", 62)));
        }

        /**
         * Same pattern as setSpeed075 for normal 1.0x speed, with tv_standard as the chosen row.
         */
        void setSpeed100(TextView tv_standard, TextView tv_small, TextView tv_large, TextView tv_larger, TextView tv_largest, View v) {
            binding.videoview.setSpeed(1.0f);
            VerticalPlayerActivity.this.speed = stringDecrypt("", 62);
            tv_standard.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_small.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_large.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_larger.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_largest.setTextColor(Color.parseColor(stringDecrypt("", 62)));
        }

        /**
         * Same pattern for 1.25x, with tv_large as the chosen row.
         */
        void setSpeed125(TextView tv_large, TextView tv_standard, TextView tv_small, TextView tv_larger, TextView tv_largest, View v) {
            binding.videoview.setSpeed(1.25f);
            VerticalPlayerActivity.this.speed = stringDecrypt("", 62);
            tv_large.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_standard.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_small.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_larger.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_largest.setTextColor(Color.parseColor(stringDecrypt("", 62)));
        }

        /**
         * Same pattern for 1.5x, with tv_larger as the chosen row.
         */
        void setSpeed150(TextView tv_larger, TextView tv_standard, TextView tv_large, TextView tv_small, TextView tv_largest, View v) {
            binding.videoview.setSpeed(1.5f);
            VerticalPlayerActivity.this.speed = stringDecrypt("", 62);
            tv_larger.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_standard.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_large.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_small.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_largest.setTextColor(Color.parseColor(stringDecrypt("", 62)));
        }

        /**
         * Same pattern for 2.0x, with tv_largest as the chosen row.
         */
        void setSpeed200(TextView tv_largest, TextView tv_standard, TextView tv_large, TextView tv_larger, TextView tv_small, View v) {
            binding.videoview.setSpeed(2.0f);
            VerticalPlayerActivity.this.speed = stringDecrypt("", 62);
            tv_largest.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_standard.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_large.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_larger.setTextColor(Color.parseColor(stringDecrypt("", 62)));
            tv_small.setTextColor(Color.parseColor(stringDecrypt("", 62)));
        }

        /**
         * Turns an encoded string into text: each pair of characters becomes one byte, taking its
         * high and low nibble from each character's position in a lookup alphabet, and the bytes
         * are then unchained with XOR using this class's own constants.
         */
        public static String stringDecrypt(String str, int key) {
            try {
                // An odd trailing character is dropped by the integer division; input shorter than
                // two characters leaves data empty, so the data[0] access throws and the method
                // falls through to its empty-string return.
                int len = str.length() / 2;
                char[] hexChars = str.toCharArray();
                byte[] data = new byte[len];
                for (int i = 0; i < len; i++) {
                    int pos = i * 2;
                    int high = "".indexOf(hexChars[pos]) << 4;
                    data[i] = (byte) ("".indexOf(hexChars[pos + 1]) | high);
                }
                // The mask depends only on key, so different call sites can decode with different
                // keys while sharing this method.
                byte mask = (byte) (key ^ 0x12);
                // The first byte is unmasked with a fixed constant and then seeds the chain.
                byte xor = (byte) (data[0] ^ 0x2B);
                data[0] = xor;
                for (int i = 1; i < len; i++) {
                    // Each output byte is the previous output XOR the stored byte XOR the mask, so
                    // every byte depends on all bytes before it and decoding has to run in order
                    // from the first byte.
                    xor = (byte) (xor ^ data[i] ^ mask);
                    data[i] = xor;
                }
                // Any exception, such as a lookup miss producing a bad byte or an unsupported
                // charset name, is caught below and turns into an empty-string return instead of
                // propagating.
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }


    /**
     * Builds the speed drawer afresh on each tap, sliding in from the right with no dimmed
     * background and no status bar area.
     */
    void showSpeedPopup(View v) {
        PopupInfo popupInfo = new PopupInfo();
        Boolean disabled = Boolean.FALSE;
        // Leaves this option unset (null) instead of giving it a true or false value.
        popupInfo.isDestroyOnDismiss = null;
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasShadowBg = disabled;
        popupInfo.hasStatusBar = disabled;
        // popupInfo is assigned before show() so the drawer opens with these settings.
        BasePopupView pop = new CustomDrawerPopupView(this);
        pop.popupInfo = popupInfo;
        pop.show();
    }

    /**
     * Right-side drawer listing five screen scale choices; it mirrors the speed drawer but changes
     * the video view's scale type and the activity's proportion field.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.bottom_image_std;
        }

        /**
         * Colours the row that matches the stored scale choice, then wires each row to its scale
         * method, with the tapped row's text view passed first.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tv_4_3 = findViewById(R.id.tv_option_1);
            TextView tv_16_9 = findViewById(R.id.tv_option_2);
            TextView tv_window_scaling = findViewById(R.id.tv_option_3);
            TextView tv_filled_display = findViewById(R.id.tv_option_4);
            TextView tv_original_scale = findViewById(R.id.tv_option_5);
            // These calls resolve to this nested class's own stringDecrypt, which uses different
            // constants from both the speed drawer's and the activity's.
            if (VerticalPlayerActivity.this.proportion.equals(stringDecrypt("", 2)))
                tv_4_3.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            if (VerticalPlayerActivity.this.proportion.equals(stringDecrypt("", 2)))
                tv_16_9.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            if (VerticalPlayerActivity.this.proportion.equals(stringDecrypt("", 2)))
                tv_window_scaling.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            if (VerticalPlayerActivity.this.proportion.equals(stringDecrypt("", 2)))
                tv_filled_display.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            if (VerticalPlayerActivity.this.proportion.equals(stringDecrypt("", 2)))
                tv_original_scale.setTextColor(Color.parseColor(stringDecrypt("", 2)));

            findViewById(R.id.item_option_1).setOnClickListener(v -> {
                setDefaultScale(tv_4_3, tv_16_9, tv_window_scaling, tv_filled_display, tv_original_scale, v);
            });

            findViewById(R.id.item_option_2).setOnClickListener(v -> {
                set16By9(tv_16_9, tv_4_3, tv_window_scaling, tv_filled_display, tv_original_scale, v);
            });

            findViewById(R.id.item_option_3).setOnClickListener(v -> {
                setScale3(tv_window_scaling, tv_16_9, tv_4_3, tv_filled_display, tv_original_scale, v);
            });

            findViewById(R.id.item_option_4).setOnClickListener(v -> {
                setScale4(tv_filled_display, tv_16_9, tv_window_scaling, tv_4_3, tv_original_scale, v);
            });

            findViewById(R.id.item_option_5).setOnClickListener(v -> {
                setScale5(tv_original_scale, tv_16_9, tv_window_scaling, tv_filled_display, tv_4_3, v);
            });
        }

        /**
         * Applies scale type 0, stores the matching proportion string, and recolours the rows with
         * tv_4_3 as the chosen one.
         */
        private void setDefaultScale(TextView tv_4_3, TextView tv_16_9, TextView tv_window_scaling, TextView tv_filled_display, TextView tv_original_scale, View v) {
            binding.videoview.setScreenScaleType(0);
            VerticalPlayerActivity.this.proportion = stringDecrypt("", 2);

            tv_4_3.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_16_9.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_window_scaling.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_filled_display.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_original_scale.setTextColor(Color.parseColor(stringDecrypt("", 2)));
        }

        /**
         * Applies scale type 1, with tv_16_9 as the chosen row.
         */
        private void set16By9(TextView tv_16_9, TextView tv_4_3, TextView tv_window_scaling, TextView tv_filled_display, TextView tv_original_scale, View v) {
            binding.videoview.setScreenScaleType(1);
            VerticalPlayerActivity.this.proportion = stringDecrypt("", 2);

            tv_16_9.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_4_3.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_window_scaling.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_filled_display.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_original_scale.setTextColor(Color.parseColor(stringDecrypt("", 2)));
        }

        /**
         * Applies scale type 4, with tv_window_scaling as the chosen row; the scale types do not
         * follow the row order.
         */
        private void setScale3(TextView tv_window_scaling, TextView tv_16_9, TextView tv_4_3, TextView tv_filled_display, TextView tv_original_scale, View v) {
            binding.videoview.setScreenScaleType(4);
            VerticalPlayerActivity.this.proportion = stringDecrypt("", 2);

            tv_window_scaling.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_16_9.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_4_3.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_filled_display.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_original_scale.setTextColor(Color.parseColor(stringDecrypt("", 2)));
        }

        /**
         * Applies scale type 3, with tv_filled_display as the chosen row.
         */
        private void setScale4(TextView tv_filled_display, TextView tv_16_9, TextView tv_window_scaling, TextView tv_4_3, TextView tv_original_scale, View v) {
            binding.videoview.setScreenScaleType(3);
            VerticalPlayerActivity.this.proportion = stringDecrypt("", 2);

            tv_filled_display.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_16_9.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_window_scaling.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_4_3.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_original_scale.setTextColor(Color.parseColor(stringDecrypt("", 2)));
        }

        /**
         * Applies scale type 5, with tv_original_scale as the chosen row.
         */
        private void setScale5(TextView tv_original_scale, TextView tv_16_9, TextView tv_window_scaling, TextView tv_filled_display, TextView tv_4_3, View v) {
            binding.videoview.setScreenScaleType(5);
            VerticalPlayerActivity.this.proportion = stringDecrypt("", 2);

            tv_original_scale.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_16_9.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_window_scaling.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_filled_display.setTextColor(Color.parseColor(stringDecrypt("", 2)));
            tv_4_3.setTextColor(Color.parseColor(stringDecrypt("", 2)));
        }

        /**
         * Same pair-to-byte and XOR-chain decoding as the other two copies, but the mask and
         * first-byte constants differ, so strings encoded for one copy will not decode correctly
         * in another.
         */
        public static String stringDecrypt(String str, int key) {
            try {
                int len = str.length() / 2;
                char[] hexChars = str.toCharArray();
                byte[] data = new byte[len];
                for (int i = 0; i < len; i++) {
                    int pos = i * 2;
                    int high = "".indexOf(hexChars[pos]) << 4;
                    data[i] = (byte) ("".indexOf(hexChars[pos + 1]) | high);
                }
                byte mask = (byte) (key ^ 0x48);
                byte xor = (byte) (data[0] ^ 0x6b);
                data[0] = xor;
                for (int i = 1; i < len; i++) {
                    xor = (byte) (xor ^ data[i] ^ mask);
                    data[i] = xor;
                }
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }
    /**
     * Builds the scale drawer with the same right-side settings as the speed drawer; a new
     * instance is made on each tap, and it reads the stored proportion when it is created.
     */
    void showProportionPopup(View v) {
        PopupInfo popupInfo = new PopupInfo();
        Boolean disabled = Boolean.FALSE;
        popupInfo.isDestroyOnDismiss = null;
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasShadowBg = disabled;
        popupInfo.hasStatusBar = disabled;
        BasePopupView pop = new CustomDrawerPopupView1(this);
        pop.popupInfo = popupInfo;
        pop.show();
    }

    /**
     * Adds nothing to the default back behaviour; both the title bar's back view and the system
     * back key end up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Releases the player after the activity's own teardown so its resources are not held once the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    /**
     * Pauses playback whenever the activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    /**
     * Resumes the player when the activity returns to the foreground, pairing with onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * Activity-level copy of the decoder used for the field initialisers and intent extra keys;
     * its mask comes from key XOR 0x13 and its first byte is unmasked with 0x7E.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            // Two characters make each byte, so len is half the input length rounded down.
            int len = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int high = "".indexOf(hexChars[pos]) << 4;
                data[i] = (byte) ("".indexOf(hexChars[pos + 1]) | high);
            }
            // The key changes only the mask applied from the second byte on; the first byte always
            // uses the fixed constant.
            byte mask = (byte) (key ^ 0x13);
            byte xor = (byte) (data[0] ^ 0x7E);
            data[0] = xor;
            for (int i = 1; i < len; i++) {
                xor = (byte) (xor ^ data[i] ^ mask);
                data[i] = xor;
            }
            // On any failure the catch prints the stack trace and the method returns an empty
            // string, so callers never receive null.
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
