/*
 * Shows a bubble level from the accelerometer and magnetometer. While the activity is resumed,
 * both sensors feed `onSensorChanged`, which keeps the latest reading of each. From the pair it
 * derives orientation angles and passes roll and pitch to `onAngleChanged`. That method moves the
 * `LevelView` bubble from the centre in proportion to tilt, clamps it to the ring edge, redraws,
 * and prints whole degrees in two text views. Listeners are registered in `onResume` and removed
 * in `onPause` and `onStop`.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityLevelBinding;
import com.simple.tools.widget.LevelView;

import theme.ThemeColors;

public class LevelActivity extends BaseActivity<ActivityLevelBinding> implements SensorEventListener {
	/**
	 * Set in `initActivity` and used by the lifecycle methods to register and unregister both
	 * sensors.
	 */
	private SensorManager sensorManager;

	private Sensor acc_sensor;
	private Sensor mag_sensor;


	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		// Unlike the length screen, the bars here are coloured with the theme background and the
		// content fits inside the system windows.
		immersionBar.fitsSystemWindows(true);
		int colorBg = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
		immersionBar.getBarParams().navigationBarColor = colorBg;
		immersionBar.getBarParams().statusBarColor = colorBg;
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

		sensorManager = (SensorManager) getSystemService(stringDecrypt("", 0x4e));
	}

	@Override
	public void onStop() {
		// Also done in `onPause`; unregistering a listener that is already removed is harmless.
		sensorManager.unregisterListener(this);
		super.onStop();
	}
	/**
	 * Both start as zeros, so until each sensor has delivered one reading the rotation is computed
	 * from an incomplete pair.
	 */
	private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] values = new float[3];
	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // A copy is kept so the stored reading stays independent of the event object.
                accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = event.values.clone();
                break;
        }

        // `getOrientation` fills values with azimuth, pitch and roll in radians, in that order.
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
        SensorManager.getOrientation(rotationMatrix, values);
		float g=( values[0]), a=( values[1]), f=( values[2]);
        // Roll is negated before use, so a positive `values[2]` moves the bubble left of centre.
        onAngleChanged(-f, a, g);
	}
	private void onAngleChanged(float roll, float pitch, float azimuth) {
		LevelView levelView = binding.levelView;
		double rollAngle = roll;
		double pitchAngle = pitch;
		levelView.pitchAngle = pitchAngle;
		levelView.rollAngle = rollAngle;
		float ringRadius = levelView.outlineRadius;
		float maxDistance = ringRadius - levelView.bubbleRadius;
		// Maps 90° of tilt to the full ring radius. For example, with a ring radius of 200 px the
		// scale is about 127.3 px per radian, so a 0.5 rad roll moves the bubble about 63.7 px.
		double scale = ringRadius / Math.toRadians(90.0);
		PointF center = levelView.centerPoint;
		// The double negation is an addition: x = centre.x + roll·scale and y = centre.y +
		// pitch·scale.
		double x = center.x - -(rollAngle * scale);
		double y = center.y - -(scale * pitchAngle);
		// A new `PointF` replaces the bubble position on every sensor event.
		levelView.isOutsideRing(levelView.bubblePosition = new PointF((float) x, (float) y), maxDistance);
        // Past `maxDistance` (ring radius minus bubble radius), the bubble is moved back onto that
        // circle along its own direction from the centre, keeping it inside the ring.
        if (levelView.isOutsideRing(levelView.bubblePosition, maxDistance)) {
			PointF bubble = levelView.bubblePosition;
			double d = maxDistance;

			//获取气泡到中心点的弧度
			double hudu = Math.atan2(bubble.y - center.y, bubble.x - center.x);
			// `atan2` returns (−π, π]; adding 2π maps negative angles into [0, 2π), so −π/2
			// becomes 3π/2.
			if (hudu < 0) hudu = 2 * Math.PI + hudu;

			// 把气泡限制在圆环边缘上
			bubble.set((float) (center.x + Math.cos(hudu) * d),
					(float) android.support.v4.media.CommonHelpers.pointY(hudu, d, center.y));
        }

		// Requests a redraw with the updated angles and bubble position.
		levelView.invalidate();

		// The `int` cast truncates toward zero: 0.5 rad is 28.6° and shows 28, and −0.5 rad shows
		// −28.
		binding.tvvHorz.setText(((int) Math.toDegrees(rollAngle)) + stringDecrypt("", 0x4e));
		binding.tvvVertical.setText(((int) Math.toDegrees(pitchAngle)) + stringDecrypt("", 0x4e));
		}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}
	@Override
    public void onPause() {
        // Stops sensor delivery while the screen is not in the foreground; `onResume` registers
        // again.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

	@Override
    public void onResume() {
        super.onResume();
        // Sensors are looked up again on each resume and both are registered to this activity at
        // the normal rate.
        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//TYPE_ACCELEROMETER
        mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);//TYPE_MAGNETIC_FIELD
        //注册加速度传感器监听函数
        sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
        //注册磁场传感器监听函数
        sensorManager.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

	// Decodes a hex-encoded, XOR-chained string
	public static String stringDecrypt(String str, int key) {
		// Same pair-to-byte decoding and XOR chain as in LengthActivity, with k = 0x0f ^ key and
		// 0x56 applied to the first byte.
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
			int k = 0x0f ^ key;
			bytes[0] = (byte) (bytes[0] ^ 0x56);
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
