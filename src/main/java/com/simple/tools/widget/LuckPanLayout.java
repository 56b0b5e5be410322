/*
 * A square circular panel that draws a filled ring with a circle of alternating-colour dots, and
 * centres a RotatePan child and a tagged ImageView start button on top of it. The constructor
 * resolves colours from defaults or XML attributes into three paints, reads the screen size and
 * posts a DelayedStartTask. onMeasure forces a square size, onLayout finds and centres the
 * children and keeps references to them, and onDraw paints the ring and dots behind them. getImgs,
 * getNames and setStartBtnEnable depend on those references, so they work only after a layout pass
 * has run.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.simple.tools.R;

import java.util.List;

public class LuckPanLayout extends RelativeLayout {
    public RotatePan rotatePan;

    /**
     * Recomputed on every onDraw from the current size and padding; zero until the first draw.
     */
    public int radius;
    public int centerX;
    public int centerY;

    /**
     * Holds the canvas from the most recent onDraw call.
     */
    public Canvas canvas;

    // 背景画笔
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint darkDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // 点画笔
    public final Paint lightDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 交替点画笔

    public boolean dotToggle = false; // 控制两种点颜色交替

    public int ringColor; // 背景圆形颜色
    public int dotColor; // 点颜色
    public int dotAltColor; // 交替点颜色


    /**
     * Read once in the constructor, so later display changes are not reflected in onMeasure.
     */
    public final int screenHeight;
    public final int screenWidth;

    public AnimationEndListener animationEndListener;  //动画结束的监听器

    public ImageView startButton;

    /**
     * 延时任务的延迟时间
     */
    public int delayTime = 500;

    static {
        decodeString("1e1103051000000c");
    }


    /**
     * 布局的初始化 ，和xml配置的自定义属性
     */
    public LuckPanLayout(Context context, AttributeSet attrs) {
        // Built-in defaults are set first so the paints still have colours when there are no XML
        // attributes.
        super(context, attrs);
        ringColor = getResources().getColor(R.color.pan_bg);
        dotColor = 0xFFFFFFFF;
        dotAltColor = getResources().getColor(R.color.pan_px);
        if (attrs != null) {
            // Attributes are read by index 0, 1 and 2 in the LuckPan styleable, each one falling
            // back to the same default used above.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LuckPan);
            ringColor = ta.getColor(0, getResources().getColor(R.color.pan_bg));
            dotColor = ta.getColor(1, 0xFFFFFFFF);
            dotAltColor = ta.getColor(2, getResources().getColor(R.color.pan_px));
            ta.recycle();
        }
        // 设置画笔颜色
        bgPaint.setColor(ringColor);
        darkDotPaint.setColor(dotColor);
        lightDotPaint.setColor(dotAltColor);

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // delayTime is still the field initializer's 500 here, and setDelayTime cannot change this
        // post once it is scheduled.
        postDelayed(new DelayedStartTask(1,this), delayTime);
    }

    /**
     * 字符串解密
     */
    public static String decodeString(String str) {
        try {
            String HEX = "0123456789abcdef";
            // Each pair of hex digits becomes one byte, so an odd-length input drops its last
            // character.
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                char c0 = chars[i*2];
                char c1 = chars[i*2+1];
                bytes[i] = (byte) ((HEX.indexOf(c0) << 4) | HEX.indexOf(c1)); // 此处未做非法字符判断，如遇非法字符则返回-1
            }
            byte b = 22;
            // The first byte is XORed with 0x6d, and each later byte with the already-transformed
            // previous byte and 22, so the order of the loop matters. The result is read as UTF-8,
            // and any exception gives an empty string.
            bytes[0] ^= 0x6d;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= bytes[i-1] ^ b;
            }
            return new String(bytes,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 计算自定义圆环的的长宽和圆心
     * @param canvas  Canvas句柄
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // 绘制背景圆
        int diameter = Math.min(getWidth() - paddingLeft - paddingRight, getHeight() - paddingTop - paddingBottom);
        radius = diameter / 2;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        this.canvas.drawCircle(centerX, centerY, radius, bgPaint);

        // 绘制点
        int dotRadius = radius - dpToPx(10);
        boolean useLightColor = dotToggle; // 使用默认状态交替开始
        // The loop runs 19 times. Angles 0 and 360 land on the same point with the same colour,
        // because both are at an even index. Angle 0 is straight below the centre, since y grows
        // downward and y uses cos.
        for (int i = 0; i <= 360; i += 20) {
            int x = centerX + (int) (dotRadius * Math.sin(i * Math.PI / 180));
            int y = centerY + (int) (dotRadius * Math.cos(i * Math.PI / 180));
            this.canvas.drawCircle(x, y, dpToPx(4), useLightColor ? lightDotPaint : darkDotPaint);
            useLightColor = !useLightColor; // 交替切换颜色
        }
    }

    /**
     * dp像素单位转换
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at a density of 2.75 gives 27.5+0.5, which
        // is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取自定义的RotatePan View，并把它和开始按钮居中布局
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout lays out the children first, so getWidth and getHeight below return their
        // current sizes. For a 1000px-wide layout and a 600px child, the left edge is 500-300=200
        // and the right edge is 800.
        super.onLayout(changed, l, t, r, b);
        int w = (r - l) / 2;
        int h = (b - t) / 2;
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RotatePan) {
                found = true;
                rotatePan = (RotatePan) child;
                int cl = w - child.getWidth() / 2;
                int ct = h - child.getHeight() / 2;
                int cr = w + child.getWidth() / 2;
                int cb = h + child.getHeight() / 2;
                child.layout(cl, ct, cr, cb);
            } else if (child instanceof ImageView && TextUtils.equals((String)child.getTag(), decodeString("1e1103051000000c"))){
                startButton = (ImageView) child;
                int cl = w - child.getWidth() / 2;
                int ct = h - child.getHeight() / 2;
                int cr = w + child.getWidth() / 2;
                int cb = h + child.getHeight() / 2;
                child.layout(cl, ct, cr, cb);
            }
        }
        // A RotatePan child is required; without one, every layout pass throws.
        if (!found) {
            throw new RuntimeException(decodeString("253f0105534f000c4357131652642b0d030307232719585f11587a2f001e2d2719343b0e000c1742531f1f1e1e1d0c4209"));
        }
    }

    /**
     * 按屏幕宽高中的较小值设置自身大小
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 取屏幕宽和高中的较小值确保圆环适合屏幕，减少 dpToPx(20)*2 以留出边距
        int size = Math.min(screenWidth, screenHeight) - dpToPx(20) * 2;
        setMeasuredDimension(size, size); // 强制宽高一致
    }

    /**
     * 获取动画执行完毕的监听器
     */
    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    /**
     * 设置动画执行完毕的监听器
     */
    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public List<Bitmap> getImgs() {
        // rotatePan is set only in onLayout, so calling this before the first layout throws a
        // NullPointerException.
        return rotatePan.getImgs();
    }

    public List<String> getNames() {
        return rotatePan.getNames();
    }

    /**
     * 设置开始按钮是否可用
     */
    public void setStartBtnEnable(boolean enable) {
        // startButton is assigned only when onLayout finds an ImageView whose tag matches.
        if (startButton == null) {
            throw new RuntimeException(decodeString("253f0105534f000c4357131652451103051042540117160d17585f11587a2f001e2d2719343b0e000c1742531f1f1e1e1d0c4209"));
        }
        startButton.setEnabled(enable);
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
