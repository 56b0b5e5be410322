/*
 * Displays a picked picture full screen and lets the user either pan and pinch-zoom it or drag a
 * selector over it to read one pixel's ARGB value. A picture chosen with the content picker is
 * decoded into a mutable bitmap and centred by a Matrix applied to mImageView1. onTouchEvent sends
 * each touch to onSelectMove (selector mode) or moveArate (pan/zoom mode) according to the flag
 * that togglePanel flips. In selector mode the selector position is mapped back through the matrix
 * to bitmap pixels, and setLayoutPosition samples the pixel and fills the info card. The copy
 * button opens a dialog that puts either the hex or the decimal RGB form of the last sample on the
 * clipboard.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPictureColorBinding;
import com.simple.tools.utils.DensityUtils;
import com.simple.tools.utils.DisplayInfo;

import java.lang.reflect.Field;
import java.util.Objects;

import fileutils.FileUtils;

public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    


    /**
     * matrix is the live image matrix, savedMat is the snapshot taken when a drag or pinch starts,
     * and originalMat is the ImageView's matrix right after a bitmap is set, used as the base for
     * re-centring.
     */
    private Matrix matrix, savedMat, originalMat;


    private PointF down_Point, img_Point, start_Point, mid_Point;

    /**
     * statusBarH is the status bar height plus a 152dp top offset; it is subtracted from screenH
     * to get the usable height and from the zoom pivot's y.
     */
    private float statusBarH = 0, scale, afterLenght, beforeLenght;

    private float screenW, screenH;

    Bitmap mbitmap;

    DisplayInfo clickDetector;


    private String Pcpath = stringDecrypt("", 100);
    private String Pcname = stringDecrypt("", 100);
    private String Pcsize;

    /**
     * True while selector mode is on; onTouchEvent routes touches to onSelectMove when true and to
     * moveArate when false.
     */
    private boolean is = true;


    static final int NONE = 0;

    static final int DRAG = 1;

    static final int ZOOM = 2;

    private int mode = NONE;


    /**
     * Channels of the most recently sampled pixel, read back by showColorDialog and
     * copyCheckedColor.
     */
    int red, green, blue, alpha;
    int tc;

    /**
     * These public static forwarders expose the private handlers to listener and callback classes
     * outside this class, which cannot call private methods directly.
     */
    public static void onCopyClicked(PictureColorActivity activity, View view) {
        activity.showColorDialog(view);
    }

    public static void onPickClicked(ActivityResultLauncher launcher, View view) {
        launchImagePicker(launcher, view);
    }

    public static void onCopyConfirmed(PictureColorActivity activity, DialogInterface dialog, int which) {
        activity.copyCheckedColor(dialog, which);
    }

    public static void onNavigationClicked(PictureColorActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onPictureChosen(PictureColorActivity activity, Uri uri) {
        activity.loadPicture(uri);
    }

    public static void onToggleClicked(PictureColorActivity activity, View view) {
        activity.togglePanel(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = theme.ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        int color = getResources().getConfiguration().uiMode;
        // A uiMode of 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES; every other
        // value, including night mode with another UI type, gets dark status bar text and dark
        // navigation icons.
        boolean 是否使用黑色字体 = color != 33;
        immersionBar.statusBarDarkFont(是否使用黑色字体);
        boolean 是否给导航栏上色 = color != 33;
        immersionBar.navigationBarDarkIcon(是否给导航栏上色);
        immersionBar.init();

        binding.toolbar.setTitle(stringDecrypt("", 100));
        binding.toolbar.setSubtitle(stringDecrypt("", 100));

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new PictureColorClickListener(this,0));

        // Registered here, during initialisation, so the launcher exists before the picker button
        // can use it; the chosen Uri comes back through PictureChosenCallback.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new com.google.android.exoplayer2.offline.PictureChosenCallback(this));

        binding.xztp.setOnClickListener(new LauncherClickListener(launcher,0));

        binding.copy.setOnClickListener(new PictureColorClickListener(this,1));

//        切换吸色器的显示与隐藏
        binding.suo.setOnClickListener(new PictureColorClickListener(this,2));




        // init creates the matrices and points the touch handlers and loadPicture rely on, so it
        // must run before any touch or picker result is handled.
        init();
    }
    /**
     * Pan/zoom handler. A tap that reaches the configured tap count within the allowed interval
     * re-centres the image instead of starting a drag. One finger drags by translating the
     * snapshot, and two fingers zoom by the ratio of their current distance to their starting
     * distance. The resulting matrix is applied on every event.
     */
    public void moveArate(MotionEvent move) {

        switch (move.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                {
                    //判断上次单击时间不为默认值（0）
                    if (clickDetector.longValue != 0) {
                        //当前单击与上一次单击的时间差
                        long third = System.currentTimeMillis() - clickDetector.longValue;

                        //如果时间差大于间隔时间，表示该次单击事件无效，将控制点击次数的变量重置为0，单击时间差重置为0
                        if (third > clickDetector.intValue1) {
                            clickDetector.intValue2 = 0;
                            clickDetector.longValue = 0;
                        }
                    }
                    //记录单击事件发生时的时间
                    clickDetector.longValue = System.currentTimeMillis();
                    // clickDetector keeps the last tap time in longValue, the interval in
                    // intValue1, the running count in intValue2 and the target count in intValue3;
                    // the count and time are reset once the target is reached or the interval runs
                    // out.
                    clickDetector.intValue2++;
                    //判断双击的次数是否等于设定的双击次数，如果等于，表示触发双击事件
                    if (clickDetector.intValue2 == clickDetector.intValue3) {
                        ((PictureColorDefaults) clickDetector).activity.setImgFitCenter();
                        //重置时间差和点击次数
                        clickDetector.intValue2 = 0;
                        clickDetector.longValue = 0;
                    } else {
                        //手指屏幕拖动
                        mode = DRAG;

                        // Each gesture starts from a snapshot so moves apply the total offset
                        // since the down event rather than adding up per-move deltas.
                        savedMat.set(binding.mImageView1.getImageMatrix());


                        start_Point.set(move.getX(), move.getY());
                    }
                }
                break;

            //有非主轴contact进入, 进行缩放
            case MotionEvent.ACTION_POINTER_DOWN:

                //判断移动的手指数量,如果是两个且距离大于 10.0f
                if (move.getPointerCount() == 2 && spacing(move) > 10f) {
                    //设置Mode为双手缩放模式
                    mode = ZOOM;
                    savedMat.set(binding.mImageView1.getImageMatrix());
                    //记录 操作前两点的距离
                    beforeLenght = spacing(move);
                    // The zoom pivot stays fixed at the midpoint between the two fingers when the
                    // pinch starts.
                    mid_Point.set((move.getX(1) + move.getX(0)) / 2f, (move.getY(1) + move.getY(0)) / 2f);
                }
                break;


            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; a later move does nothing until a new down
                // event sets a mode again.
                mode = 0;
                break;

            case MotionEvent.ACTION_UP:

                mode = 0;
                break;

            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) {//手指屏幕拖动，平移
                    matrix.set(savedMat);
                    matrix.postTranslate(move.getX() - start_Point.x, move.getY() - start_Point.y);
                } else if (mode == ZOOM) {//双手缩放进行中
                    //判断是否是两个触摸点
                    if (move.getPointerCount() == 2) {
                        //记录操作后的距离
                        afterLenght = spacing(move);
                        //允许有 10.0f 的失误
                        if (afterLenght > 10f) {
                            //缩放系数 = 操作后的距离/操作前的距离
                            scale = (afterLenght / beforeLenght);
                            //设置矩阵为操作前保存的Mat
                            matrix.set(savedMat);

                            // floats[0] is the matrix's x scale (MSCALE_X), taken from the
                            // snapshot; scaling is uniform, so it stands for the zoom level.
                            float[] floats = new float[9];
                            matrix.getValues(floats);
                            //不允许当前缩放小于0.25，大于4f
                            if (floats[0] < 0.25f && scale < 1 || floats[0] > 4f && scale > 1)
                                scale = 1.0f;
                            matrix.postScale(scale, scale, mid_Point.x, mid_Point.y - statusBarH);
                        }
                    }
                }

                break;
        }
        binding.mImageView1.setImageMatrix(matrix);
    }

    /**
     * Builds the hex string by prepending blue, green, red, then alpha, and pads the front
     * whenever the length becomes odd so each channel takes two characters. Example: blue 10 gives
     * "a" (odd, padded), green 200 then adds "c8" (length 4, even), and red 5 adds "5" (odd,
     * padded again).
     */
    private String getHexC(int alpha, int red, int green, int blue) {
        String hexStr = "";
        for (int cIndex = 0; cIndex < 4; cIndex++) {
            String tempHexStr;
            switch (cIndex) {
                case 0:
                    tempHexStr = Integer.toHexString(blue);
                    break;
                case 1:
                    tempHexStr = Integer.toHexString(green);
                    break;
                case 2:
                    tempHexStr = Integer.toHexString(red);
                    break;
                case 3:
                    tempHexStr = Integer.toHexString(alpha);
                    break;
                default:
                    throw new IllegalStateException(stringDecrypt("", 100) + cIndex);
            }
            hexStr = tempHexStr + hexStr;
            if (hexStr.length() % 2 != 0) {
                hexStr = stringDecrypt("", 100) + hexStr;
            }
        }
        return hexStr;
    }


    private void goBack(View v) {
        onBackPressed();
    }

    //加载图片
    private void loadPicture(Uri uri) {
        // A null Uri, such as a cancelled picker, leaves the current picture untouched.
        Bitmap bitmap = uri == null ? null : BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
        if (bitmap != null) {
            //把图片转换为Bitmap对象
            mbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            //显示图片
            binding.mImageView1.setImageBitmap(mbitmap);
            //保存图片原始Mat
            originalMat.set(binding.mImageView1.getImageMatrix());
            //设置图片位置到居中
            setImgFitCenter();

        }
    }
    private static void launchImagePicker(ActivityResultLauncher launcher, View v) {
        launcher.launch(stringDecrypt("", 100));
    }

    private void copyCheckedColor(DialogInterface dialog, int which) {
        // The checked index matches the order of the colors array in showColorDialog: 0 is the hex
        // text shown in mTVr and 1 is the decimal red, green, blue form; -1 means nothing is
        // checked.
        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (position != -1) {
            if (position == 0) {
                //给予系统服务剪切板对象
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(stringDecrypt("", 100));
                //设置剪切板的内容为输入的颜色值
                clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 100), String.valueOf(binding.mTVr.getText())));
                //显示提示
                Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
            }
            if (position == 1) {
                //给予系统服务剪切板对象
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(stringDecrypt("", 100));
                //设置剪切板的内容为输入的颜色值
                clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 100), red + stringDecrypt("", 100) + green + stringDecrypt("", 100) + blue));
                //显示提示
                Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void showColorDialog(View v) {
        String[] colors = {
                String.valueOf(binding.mTVr.getText()), red + stringDecrypt("", 100) + green + stringDecrypt("", 100) + blue
        };
        // The first option is preselected, and the positive button's ColorDialogClickListener
        // carries this activity; the negative button only closes the dialog.
        AlertDialog colorDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 100), new ColorDialogClickListener(0,this)).setNegativeButton(stringDecrypt("", 100), null).setSingleChoiceItems(colors, 0, null).create();
        colorDialog.setTitle(stringDecrypt("", 100));
        colorDialog.show();
    }
    /**
     * Turning the panel off hides the info card and selector, so touches then pan and zoom the
     * image; turning it on restores both.
     */
    private void togglePanel(View v) {
        if (is) {
            is = false;
            binding.mLayout1.setVisibility(View.GONE);
            binding.mImageView2.setVisibility(View.GONE);
            binding.suo.setText(stringDecrypt("", 100));
        } else {
            is = true;
            binding.mLayout1.setVisibility(View.VISIBLE);
            binding.mImageView2.setVisibility(View.VISIBLE);
            binding.suo.setText(stringDecrypt("", 100));
        }
    }

    private void setTextColor(int red, int green, int blue) {

        // A weighted sum of the channels works as a brightness value from 0 to about 235; white
        // gives 0.921 × 255 ≈ 234.9, which counts as light.
        double gray = 0.578 * green + 0.114 * blue + 0.229 * red;

        if (gray > 191) {
            binding.mTVc.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVx.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVy.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVa.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVr.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVg.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVb.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mLayout1.setStrokeColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mLayout1.setCardBackgroundColor(Color.rgb(red, green, blue));
            // On a light sample the selector lines are drawn black, and on a dark sample white, so
            // they stay visible against the picked colour.
            binding.mImageView2.setLineaColor(0, 0, 0);
        } else {
            binding.mTVc.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVx.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVy.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVa.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVr.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVg.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mTVb.setTextColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mLayout1.setStrokeColor(Color.parseColor(stringDecrypt("", 100)));
            binding.mLayout1.setCardBackgroundColor(Color.rgb(red, green, blue));
            binding.mImageView2.setLineaColor(255, 255, 255);
        }
    }


    //异或解码算法
    public static String stringDecrypt(String param_content, int param_key) {
        // Reads the input two characters at a time, maps each character to a 4-bit value by its
        // position in a lookup string, and joins the pair into a byte. It then chains XOR: the
        // first byte is XORed with 0x5d, and each later byte is XORed with the previous result and
        // a key derived from param_key. Any exception is printed and the method returns an empty
        // string.
        try {
            int content_len = param_content.length() / 2;
            char[] char_symbol = param_content.toCharArray();
            byte[] bytes = new byte[content_len];

            for (int i = 0; i < content_len; i++) {
                int index = i * 2;
                bytes[i] = (byte) (("".indexOf(char_symbol[index]) << 4) | "".indexOf(char_symbol[index + 1]));
            }

            byte key = (byte) (param_key ^ 0x67);
            byte temp = (byte) (bytes[0] ^ 0x5d);
            bytes[0] = temp;
            for (int i = 1; i < content_len; i++) {
                temp = (byte) (temp ^ bytes[i] ^ key);
                bytes[i] = temp;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public float getStatusHeight(Activity activity) {
        //statusHeight = 0
        int statusHeight = 0;
        // The class and field names come from stringDecrypt; the field value is parsed as a
        // dimension resource id, and any failure along the way leaves the height at 0.
        try {
            //通过反射获取资源类
            Class<?> clazz = Class.forName(stringDecrypt("", 100));
            //通过Class获取对象
            Object object = clazz.newInstance();
            //获取指定名称的变量
            Field field = clazz.getField(stringDecrypt("", 100));
            //field.get(Object object)  这里获取到是一个对象 所以要用Integer.parseInt()解析
            int temp = Integer.parseInt(field.get(object).toString());
            //取得资源id对应的像素值
            statusHeight = activity.getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public void init() {
        //获取屏幕宽度和高度
        screenW = context.getResources().getDisplayMetrics().widthPixels;
        // The raw display size is used for centring, panel flipping and zoom limits, so those
        // positions are in screen pixels.
        screenH = context.getResources().getDisplayMetrics().heightPixels;
        //获取状态栏高度及顶部偏移
        statusBarH = getStatusHeight(this) + DensityUtils.dp2px(context, 152);
        //初始化一些常用类
        start_Point = new PointF();
        mid_Point = new PointF();
        matrix = new Matrix();
        savedMat = new Matrix();
        originalMat = new Matrix();
        down_Point = new PointF();
        img_Point = new PointF();
        //设置吸色选择框隐藏
        binding.mImageView2.setVisibility(View.GONE);
        //默认图片为空
        binding.mImageView1.setImageBitmap(null);
        binding.mTVr.setText(stringDecrypt("", 100));
        //初始化连击事件监听
        clickDetector = new PictureColorDefaults(this);

    }

    /**
     * Selector-mode handler. It moves the selector by the finger's delta since the last event,
     * then converts the selector position to bitmap coordinates by undoing the matrix. Example:
     * with translation x 100 and scale 2, a selector at x 300 reads bitmap column 100. The y
     * translation f[5] is undone the same way, and both axes divide by f[0] because scaling is
     * uniform.
     */
    public void onSelectMove(MotionEvent event) {
        binding.mImageView2.setVisibility(View.VISIBLE);
        /** 处理单点触摸 */
        switch (event.getAction()) {
            //手指压下屏幕
            case MotionEvent.ACTION_DOWN:
                //记录按下的位置
                down_Point.set(event.getX(), event.getY());
                break;
            //手指移动
            case MotionEvent.ACTION_MOVE:
                //设置选择框坐标点
                binding.mImageView2.postPosition(event.getX() - down_Point.x, event.getY() - down_Point.y);
                // Resetting the reference point on every move makes each step a relative delta.
                down_Point.set(event.getX(), event.getY());
                break;
        }
        float[] f = new float[9];
        //读取图片矩阵的值
        matrix.getValues(f);
        //换算为图片上的像素坐标
        img_Point.set((binding.mImageView2.get_x() - f[2]) / f[0], (binding.mImageView2.get_y() - f[5]) / f[0]);

        setLayoutPosition((int) binding.mImageView2.get_x(), (int) binding.mImageView2.get_y(), (int) img_Point.x, (int) img_Point.y);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no bitmap loaded, touches only reset the colour text and nothing is sampled.
        if (mbitmap == null) {
            binding.mTVr.setText(stringDecrypt("", 100));
        } else if (is) {
            onSelectMove(event);
        } else {
            moveArate(event);
        }
        // Returning true consumes every touch so later events of the same gesture keep arriving.
        return true;
    }

    /**
     * Requires mbitmap to be set. It compares aspect ratios to pick which side fills the usable
     * area, centres the bitmap, then scales about the area's centre. Example: for a 500×1000
     * bitmap in a 1080×1600 area, 0.5 < 0.675, so scale = 1600/1000 = 1.6.
     */
    public void setImgFitCenter() {
        float bitmapW = mbitmap.getWidth();
        float bitmapH = mbitmap.getHeight();
        if (bitmapW / bitmapH < screenW / (screenH - statusBarH))
            scale = (screenH - statusBarH) / bitmapH;
        else
            scale = screenW / bitmapW;
        // Starting from originalMat discards any earlier pan or zoom.
        matrix.set(originalMat);
        matrix.postTranslate((screenW - bitmapW) / 2, (screenH - statusBarH - bitmapH) / 2);
        float sx = scale, sy = scale, px = screenW / 2, py = (screenH - statusBarH) / 2;
        matrix.postScale(sx, sy, px, py);

        binding.mImageView1.setImageMatrix(matrix);
    }

    /**
     * Places the info card 16dp right of and above the selector. It flips the card to the left
     * past half the screen width and below the selector in the upper half of the usable height, so
     * it stays on screen. It then samples the bitmap when the pixel coordinates fall inside it.
     */
    public void setLayoutPosition(int x, int y, int bp_x, int bp_y) {
        int pos_x = DensityUtils.dp2px(this, 16) + x;
        int pos_y = y - DensityUtils.dp2px(this, 16);
        if (pos_x > screenW / 2) pos_x -= binding.mLayout1.getWidth() + DensityUtils.dp2px(this, 32);
        if (pos_y < (screenH - statusBarH) / 2) pos_y += binding.mLayout1.getHeight() + DensityUtils.dp2px(this, 32);
        // layout() positions the card directly with the computed bounds rather than through layout
        // parameters.
        binding.mLayout1.layout(pos_x, pos_y - binding.mLayout1.getHeight(), pos_x + binding.mLayout1.getWidth(), pos_y);
        //检查坐标对不对
        if (bp_x >= 0 && bp_x < mbitmap.getWidth() && bp_y >= 0 && bp_y < mbitmap.getHeight()) {
            int rgb = mbitmap.getPixel(bp_x, bp_y);
            alpha = Color.alpha(rgb);
            red = Color.red(rgb);
            green = Color.green(rgb);
            blue = Color.blue(rgb);
            // Coordinates are shown 1-based while sampling uses 0-based indices.
            binding.mTVx.setText(stringDecrypt("", 100) + (bp_x + 1));
            binding.mTVy.setText(stringDecrypt("", 100) + (bp_y + 1));
            binding.mTVa.setText(stringDecrypt("", 100) + alpha);
            binding.mTVc.setText(stringDecrypt("", 100) + red);
            binding.mTVg.setText(stringDecrypt("", 100) + green);
            binding.mTVb.setText(stringDecrypt("", 100) + blue);
            binding.mTVr.setText(stringDecrypt("", 100) + getHexC(alpha, red, green, blue).toUpperCase());
            setTextColor(red, green, blue);
        } else {
            binding.mTVx.setText("");
            binding.mTVy.setText("");
            binding.mTVa.setText("");
            binding.mTVr.setText(stringDecrypt("", 100));
            binding.mTVg.setText("");
            binding.mTVb.setText("");
            binding.mTVc.setText("");
        }
    }

    //计算两点的距离
    public float spacing(MotionEvent event) {
        // Straight-line distance between pointer 0 and pointer 1; offsets of 3 and 4 pixels give
        // 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

}
