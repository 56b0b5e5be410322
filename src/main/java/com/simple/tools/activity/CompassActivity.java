/*
 * A compass screen. initActivity sets up the status and navigation bars, decodes eight direction
 * names, and gets the SensorManager. Two CompassSensorListener instances, kinds 0 and 1, read the
 * rotation-vector and orientation sensors. They are registered in onResume and unregistered in
 * onPause, and they write the current angle and direction text back through the static accessors.
 * stringDecrypt turns hex text into bytes chained with XOR.
 */
package com.simple.tools.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCompassBinding;

public class CompassActivity extends BaseActivity<ActivityCompassBinding> {

    private SensorManager sensorManager;
    /**
     * Each listener is made once per activity, so the same objects are registered and
     * unregistered.
     */
    private final CompassSensorListener rotationListener = new CompassSensorListener(this, 0);
    private final CompassSensorListener orientationListener = new CompassSensorListener(this, 1);
    // 八个方位，每个占45度
    private String[] directionNames;
    /**
     * The last direction text written by a sensor listener; getDirectionPrefix returns it.
     */
    private String directionText;
    private float angle;

    // Entry points used by the sensor listener
    public static void setDirectionText(CompassActivity activity, String text) {
        activity.directionText = text;
    }

    public static String[] getDirectionNames(CompassActivity activity) {
        return activity.directionNames;
    }

    public static String getDirectionPrefix(CompassActivity activity) {
        return activity.directionText;
    }

    public static void updateAngle(CompassActivity activity, float angle) {
        activity.angle = angle;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // night mode with the normal UI type.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        directionNames = new String[8];
        for (int i = 0; i < directionNames.length; i++) {
            // The names are decoded with keys 45 to 52, one key per slot.
            directionNames[i] = stringDecrypt("", 45 + i);
        }
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens in onResume and removal in onPause, so no sensor events arrive
        // while the screen is not in the foreground.
        sensorManager.registerListener(rotationListener, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(orientationListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(rotationListener);
        sensorManager.unregisterListener(orientationListener);
        // Listeners are removed before super.onPause runs.
        super.onPause();
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String str, int key) {
        try {
            // Every two characters make one byte. An odd trailing character is dropped.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each byte's high and low halves are the positions of its two characters in the
                // lookup string.
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // The mask comes from the key. For example, key 45 (0x2D) XOR 0x2B gives mask 0x06.
            byte mask = (byte) (key ^ 0x2b);
            bytes[0] = (byte) (bytes[0] ^ 0x61);
            for (int i = 1; i < length; i++) {
                // Each byte is XORed with the byte before it, which is already decoded, and with
                // the mask. So bytes must be decoded in order from the first.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception, such as bad input or an unsupported charset, is logged and gives an
            // empty string.
            e.printStackTrace();
            return "";
        }
    }
}
