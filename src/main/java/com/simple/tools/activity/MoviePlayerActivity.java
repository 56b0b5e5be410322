/*
 * Hosts a video player screen that reads an episode list and movie details from the launching
 * intent, plays the first episode and switches episodes when a button in the list is tapped.
 * initActivity builds the ExoPlayer-backed controller, wires the speed and picture-scale buttons
 * to right-side drawers and fills listmap, which the episode adapter and playEpisode both index by
 * position. Each drawer reads and writes the outer speed or proportion field, so a choice made in
 * one opening is shown again the next time the drawer opens. Lifecycle callbacks pause, resume and
 * release the same video view.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.simple.tools.R;
import com.simple.tools.adapter.MovieButtonAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMoviePlayerBinding;
import com.simple.tools.databinding.DialogMovieDetailBinding;
import com.simple.tools.utils.AppUtils;
import com.simple.tools.widget.MovieControlView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import com.lxj.xpopup.enums.PopupPosition;
import theme.ThemeColors;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class MoviePlayerActivity extends BaseActivity<ActivityMoviePlayerBinding> {

    /**
     * Episode button adapter. It is created only after listmap is filled, and playEpisode uses it
     * to move the selection.
     */
    private MovieButtonAdapter adapter;
    /**
     * One map per episode, in the order parsed from the intent extra, so list index equals the
     * adapter position passed to playEpisode.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Last speed picked in the speed drawer. The drawer compares it against each option on open to
     * decide which label gets recolored.
     */
    private String speed = stringDecrypt("", 31);
    /**
     * Last picture scale picked in the scale drawer, used the same way as speed by
     * CustomDrawerPopupView1.
     */
    private String proportion = stringDecrypt("", 31);
    /**
     * Kept as a field so the controller outlives initActivity while it stays attached to the video
     * view.
     */
    private StandardVideoController controller;

    // 实时调整倍数
    public class CustomDrawerPopupView extends DrawerPopupView {
        /**
         * Inner, non-static class so the click handlers can reach the activity's binding and speed
         * field.
         */
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.speed_type;
        }

        @Override
        public void onCreate() {
            // Runs the base setup first so the views from getImplLayoutId exist before
            // findViewById is called on them.
            super.onCreate();

            // The five labels map in order to 0.75x, 1x, 1.25x, 1.5x and 2x, matching the five
            // click handlers below.
            TextView pt_removeAd1 = findViewById(R.id.speed075x);
            TextView pt_removeAd2 = findViewById(R.id.speed1x);
            TextView pt_removeAd3 = findViewById(R.id.speed125x);
            TextView pt_removeAd4 = findViewById(R.id.speed15x);
            TextView pt_removeAd5 = findViewById(R.id.speed2x);

            // A new popup is built on every click, so these checks restore the previous choice
            // from the outer speed field. Inside this class, unqualified stringDecrypt resolves to
            // the nested static method, not the activity's, so its own constants apply.
            if (MoviePlayerActivity.this.speed.equals(stringDecrypt("", 5))) {
                pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            }
            if (MoviePlayerActivity.this.speed.equals(stringDecrypt("", 5))) {
                pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            }
            if (MoviePlayerActivity.this.speed.equals(stringDecrypt("", 5))) {
                pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            }
            if (MoviePlayerActivity.this.speed.equals(stringDecrypt("", 5))) {
                pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            }
            if (MoviePlayerActivity.this.speed.equals(stringDecrypt("", 5))) {
                pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            }

            // Each row view passes all five labels to its handler, so the handler can restyle the
            // whole group in one call.
            View speed05x = findViewById(R.id.pt_speed05x);
            speed05x.setOnClickListener(view -> {
                applySpeed075(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed1x = findViewById(R.id.pt_speed1x);
            speed1x.setOnClickListener(view -> {
                applySpeedNormal(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed125x = findViewById(R.id.pt_speed125x);
            speed125x.setOnClickListener(view -> {
                applySpeed125(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed15x = findViewById(R.id.pt_speed15x);
            speed15x.setOnClickListener(view -> {
                applySpeed15(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed2x = findViewById(R.id.pt_speed2x);
            speed2x.setOnClickListener(view -> {
                applySpeed2x(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
        }

        /**
         * Sets playback to 0.75x, stores the new choice in the activity field, then sets the text
         * color of the clicked label first and the other four after it. The view argument is not
         * read.
         */
        private void applySpeed075(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            binding.videoview.setSpeed(0.75f);
            MoviePlayerActivity.this.speed = stringDecrypt("", 5);
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 5)));
        }

        /**
         * Same steps as applySpeed075 at normal 1.0x speed, with the second label styled first.
         */
        private void applySpeedNormal(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            binding.videoview.setSpeed(1.0f);
            MoviePlayerActivity.this.speed = stringDecrypt("", 5);
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 5)));
        }

        /**
         * Same steps at 1.25x, with the third label styled first.
         */
        private void applySpeed125(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            binding.videoview.setSpeed(1.25f);
            MoviePlayerActivity.this.speed =  stringDecrypt("", 5);
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 5)));
        }

        /**
         * Same steps at 1.5x, with the fourth label styled first.
         */
        private void applySpeed15(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            binding.videoview.setSpeed(1.5f);
            MoviePlayerActivity.this.speed = stringDecrypt("", 5);
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 5)));
        }

        /**
         * Same steps at 2.0x, with the fifth label styled first.
         */
        private void applySpeed2x(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            binding.videoview.setSpeed(2.0f);
            MoviePlayerActivity.this.speed = stringDecrypt("", 5);
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 5)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 5)));
        }

        /**
         * Turns each pair of input characters into one byte. The first character's index in the
         * lookup string gives the high nibble and the second's gives the low nibble, so an odd
         * trailing character is ignored. The bytes are then unchained: byte 0 is XORed with 0x39,
         * and each later byte with the previous result and mask. Any exception is printed and a
         * fallback string is returned.
         */
        public static String stringDecrypt(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int j = 0; j < length; j++) {
                    int k = j * 2;
                    int high = "".indexOf(chars[k]) << 4;
                    bytes[j] = (byte) ("".indexOf(chars[k + 1]) | high);
                }
                // mask = key ^ 0x28. For key 5 that is 0x05 ^ 0x28 = 0x2d, the value every call in
                // this popup uses.
                byte mask = (byte) (key ^ 0x28);
                byte last = (byte) (bytes[0] ^ 0x39);
                bytes[0] = last;
                for (int j = 1; j < length; j++) {
                    // Each output depends on the previous output, so bytes must be processed
                    // strictly left to right. With last 0x10, input 0x22 and mask 0x2d, the result
                    // is 0x10 ^ 0x22 ^ 0x2d = 0x1f.
                    last = (byte) (last ^ bytes[j] ^ mask);
                    bytes[j] = last;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    // 实时调整画面
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        /**
         * Mirrors CustomDrawerPopupView but sets the picture scale type instead of playback speed,
         * and keys its state on the outer proportion field.
         */
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // Reuses the speed drawer's view ids, so the speed-named labels here stand for the
            // five scale options.
            return R.layout.video_type;
        }

        @Override
        public void onCreate() {
            // Base setup must run before the lookups below, as in the speed drawer.
            super.onCreate();

            TextView pt_removeAd1 = findViewById(R.id.speed075x);
            TextView pt_removeAd2 = findViewById(R.id.speed1x);
            TextView pt_removeAd3 = findViewById(R.id.speed125x);
            TextView pt_removeAd4 = findViewById(R.id.speed15x);
            TextView pt_removeAd5 = findViewById(R.id.speed2x);

            // Restores the previous scale choice from proportion, because each click on the scale
            // button builds a fresh popup.
            if (MoviePlayerActivity.this.proportion.equals(stringDecrypt("", 122))) {
                pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            }
            if (MoviePlayerActivity.this.proportion.equals(stringDecrypt("", 122))) {
                pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            }
            if (MoviePlayerActivity.this.proportion.equals(stringDecrypt("", 122))) {
                pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            }
            if (MoviePlayerActivity.this.proportion.equals(stringDecrypt("", 122))) {
                pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            }
            if (MoviePlayerActivity.this.proportion.equals(stringDecrypt("", 122))) {
                pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            }

            // The handlers follow the label order 0, 1, 4, 3, 5 as scale types, not ascending
            // order.
            View speed05x = findViewById(R.id.pt_speed05x);
            speed05x.setOnClickListener(view -> {
                applyDefaultScale(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed1x = findViewById(R.id.pt_speed1x);
            speed1x.setOnClickListener(view -> {
                apply16x9Scale(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed125x = findViewById(R.id.pt_speed125x);
            speed125x.setOnClickListener(view -> {
                applyOriginalScale(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed15x = findViewById(R.id.pt_speed15x);
            speed15x.setOnClickListener(view -> {
                applyMatchParentScale(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
            View speed2x = findViewById(R.id.pt_speed2x);
            speed2x.setOnClickListener(view -> {
                applyCenterCropScale(pt_removeAd1, pt_removeAd2, pt_removeAd3, pt_removeAd4, pt_removeAd5, view);
            });
        }
        // 默认尺寸
        private void applyDefaultScale(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            // Scale type 0 is passed straight to the video view. The clicked label is styled
            // first, then the rest.
            binding.videoview.setScreenScaleType(0);
            MoviePlayerActivity.this.proportion = stringDecrypt("", 122);
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 122)));
        }

        // 16:9
        private void apply16x9Scale(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            // Scale type 1. The second label is styled first, then the other four.
            binding.videoview.setScreenScaleType(1);
            MoviePlayerActivity.this.proportion = stringDecrypt("", 122);
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 122)));
        }

        // 原尺寸
        private void applyOriginalScale(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            // Scale type 4. The third label is styled first, then the other four.
            binding.videoview.setScreenScaleType(4);
            MoviePlayerActivity.this.proportion = stringDecrypt("", 122);
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 122)));
        }

        // 填充尺寸
        private void applyMatchParentScale(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            // Scale type 3. The fourth label is styled first, then the other four.
            binding.videoview.setScreenScaleType(3);
            MoviePlayerActivity.this.proportion = stringDecrypt("", 122);
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 122)));
        }

        // 居中裁剪
        private void applyCenterCropScale(TextView pt_removeAd1, TextView pt_removeAd2, TextView pt_removeAd3, TextView pt_removeAd4, TextView pt_removeAd5, View view) {
            // Scale type 5. The fifth label is styled first, then the other four.
            binding.videoview.setScreenScaleType(5);
            MoviePlayerActivity.this.proportion = stringDecrypt("", 122);
            pt_removeAd5.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd1.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd2.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd3.setTextColor(Color.parseColor(stringDecrypt("", 122)));
            pt_removeAd4.setTextColor(Color.parseColor(stringDecrypt("", 122)));
        }

        /**
         * Same pair-to-byte and XOR-chain steps as the speed drawer's version, but with its own
         * constants. Calls inside this class resolve here.
         */
        public static String stringDecrypt(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int j = 0; j < length; j++) {
                    int k = j * 2;
                    int high = "".indexOf(chars[k]) << 4;
                    bytes[j] = (byte) ("".indexOf(chars[k + 1]) | high);
                }
                // mask = key ^ 0x68. For key 122 (0x7a) that gives 0x12.
                byte mask = (byte) (key ^ 0x68);
                // Byte 0 is XORed with 0x4e instead of the 0x39 used by the speed drawer.
                byte last = (byte) (bytes[0] ^ 0x4e);
                bytes[0] = last;
                for (int j = 1; j < length; j++) {
                    last = (byte) (last ^ bytes[j] ^ mask);
                    bytes[j] = last;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The status bar takes the theme's colorBackground, falling back to teal_700 when the
        // attribute cannot be resolved.
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.teal_700);
        // Dark status-bar text and dark navigation icons are used for every uiMode value other
        // than exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.rv.setAdapter(adapter);
        // The player factory must be set before a URL is given, so ExoPlayer is used for every
        // episode.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Components are layered onto one controller in the order they are added. The custom
        // MovieControlView carries the speed and scale buttons.
        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new GestureView(this));
        MovieControlView errorView = new MovieControlView(this);
        // The speed and scale buttons live inside MovieControlView's layout, so they are looked up
        // on that view rather than on the activity.
        View speedView = errorView.findViewById(R.id.speed);
        speedView.setOnClickListener(view -> showSpeedDrawer(view));

        View proportionView = errorView.findViewById(R.id.proportion);
        proportionView.setOnClickListener(view -> showProportionDrawer(view));
        controller.addControlComponent(errorView);
        TitleView titleView = new TitleView(this);
        View backButton = titleView.findViewById(R.id.back);
        // Routes the title bar's back arrow through onBackPressed, so the video view gets the
        // first chance to handle it.
        backButton.setOnClickListener(view -> handleBackClick(view));
        // The title bar and the name text both show an intent extra. The title is left unset if
        // the extra is absent.
        titleView.setTitle(getIntent().getStringExtra(stringDecrypt("", 31)));
        controller.addControlComponent(titleView);
        binding.videoview.setVideoController(controller);
        // Keeps up to 9999 off-screen item views cached, so episode buttons are effectively never
        // recycled.
        binding.rv.setItemViewCacheSize(9999);
        binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 31)));
        String rawString = getIntent().getStringExtra(stringDecrypt("", 31));
        // Throws NullPointerException right away if the episode-list extra is missing, instead of
        // failing later inside split.
        Objects.requireNonNull(rawString);
        // Splits the raw list into one piece per episode. Each piece is then cut with
        // AppUtils.substringBetween into two entries of its map.
        String[] firstStage = rawString.split(stringDecrypt("", 31));
        for (String name1 : firstStage) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 31), AppUtils.substringBetween(name1, "", stringDecrypt("", 31)));
            map.put(stringDecrypt("", 31), AppUtils.substringBetween(name1, stringDecrypt("", 31), ""));
            listmap.add(map);
        }
        // Playback starts with the first parsed entry before the adapter exists, so the screen
        // begins playing as soon as setup finishes.
        binding.videoview.setUrl(String.valueOf(listmap.get(0).get(stringDecrypt("", 31))));
        binding.videoview.start();
        // The adapter is given the same listmap instance, so its positions line up with the
        // indices that playEpisode reads.
        adapter = new MovieButtonAdapter(listmap);
        adapter.setOnItemClickListener(this::playEpisode);
        // Marks entry 0 as selected to match the episode already started above.
        adapter.setSelection(0);
        binding.rv.setAdapter(adapter);
        // Method reference. Each tap on the detail view opens a new bottom sheet.
        binding.detail.setOnClickListener(this::openDetailDialog);
    }

    /**
     * Builds a new speed drawer on every tap, sliding in from the right with no shadow background
     * or status-bar handling. Its popupInfo is assigned directly before show().
     */
    private void showSpeedDrawer(View view) {
        BasePopupView popup = new CustomDrawerPopupView(context);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDestroyOnDismiss = null;
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasShadowBg = Boolean.FALSE;
        popupInfo.hasStatusBar = Boolean.FALSE;

        popup.popupInfo = popupInfo;
        popup.show();
    }

    /**
     * Same configuration as showSpeedDrawer, but for the picture-scale drawer.
     */
    private void showProportionDrawer(View view) {
        BasePopupView popup1 = new CustomDrawerPopupView1(context);
        PopupInfo popupInfo1 = new PopupInfo();
        popupInfo1.isDestroyOnDismiss = null;
        popupInfo1.popupPosition = PopupPosition.Right;
        popupInfo1.hasShadowBg = Boolean.FALSE;
        popupInfo1.hasStatusBar = Boolean.FALSE;

        popup1.popupInfo = popupInfo1;
        popup1.show();
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    /**
     * Inflates a fresh detail layout into a bottom sheet and fills the image and text views from
     * intent extras. The info text is parsed as HTML in compact mode after a replace step.
     */
    private void openDetailDialog(View v) {
        DialogMovieDetailBinding binding1 = DialogMovieDetailBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetTypeDialog);
        dialog.setContentView(binding1.getRoot());
        // The Glide request loads its image from an intent extra at full size, since
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, with IMMEDIATE priority. It is then handed
        // to ViewHelpers.crossFade with 300 and true before being bound to the image view.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
                Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 31)))
                        .centerCrop()
                        .placeholder(R.drawable.ic_baseline_play_arrow_24)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(binding1.image);
        binding1.name.setText(getIntent().getStringExtra(stringDecrypt("", 31)));
        // requireNonNull makes a missing info extra throw here, before replace or HTML parsing
        // run.
        binding1.info.setText(HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 31))).replace(stringDecrypt("", 31), ""),HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding1.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 31)));
        binding1.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 31)));
        binding1.content.setText(getIntent().getStringExtra(stringDecrypt("", 31)));
        // The sheet container only exists once the dialog is showing, so its state (3) is applied
        // from the show listener via ViewHelpers.
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            com.arialyy.aria.core.download.ViewHelpers.setSheetState(bottomSheet, bottomSheet, 3);
        });
        dialog.show();
        // Window animations are set after show(). requireNonNull throws if the dialog has no
        // window.
        Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.DialogAnim);
    }

    /**
     * Activity-level variant of the same decoder, used outside the two drawers. For key 31, mask =
     * 31 ^ 5 = 26 (0x1a), and byte 0 is XORed with 0x63.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int k = j * 2;
                int high = "".indexOf(chars[k]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[k + 1]) | high);
            }
            byte mask = (byte) (key ^ 5);
            byte last = (byte) (bytes[0] ^ 0x63);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ mask);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Moves the adapter highlight, then releases the current player before loading the new URL, so
     * the same video view can be reused. position indexes listmap directly.
     */
    private void playEpisode(View v, HashMap<String, Object> o, int position) {
        adapter.setSelection(position);
        binding.videoview.release();
        binding.videoview.setUrl(String.valueOf(listmap.get(position).get(stringDecrypt("", 31))));
        binding.videoview.start();
    }

    @Override
    public void onBackPressed() {
        // The video view handles back first. The activity closes only when the video view reports
        // it did not consume the press.
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback paused in onPause.
        binding.videoview.resume();
    }
}
