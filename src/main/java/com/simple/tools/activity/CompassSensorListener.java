/*
 * Reacts to sensor updates for the compass screen in one of two modes fixed at construction. Mode
 * 0 turns a rotation vector into orientation angles in degrees. Any other mode treats values[0] as
 * the heading, rotates the compass view, chooses one of eight direction names, writes the
 * direction text and passes the angle on to the activity. The activity's static helpers hold the
 * direction names, prefix and angle state that this listener reads and updates.
 */
package com.simple.tools.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.simple.tools.databinding.ActivityCompassBinding;

public final class CompassSensorListener implements SensorEventListener {

    /**
     * 0 selects the rotation-vector branch; every other value selects the heading branch.
     */
    public final int mode;
    public final CompassActivity activity;
    
    public CompassSensorListener(CompassActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    // Decodes an obfuscated hex string (chained XOR).
    public static String decodeHex(String hex) {
        // Same two-digit-per-byte scheme as the other decoders here, but with its own key and
        // first-byte constant, so a hex literal only decodes correctly with the decoder of its own
        // class.
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[len];
            String chars = "0123456789abcdef";
            
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (chars.indexOf(hexChars[pos]) << 4 | chars.indexOf(hexChars[pos + 1]));
            }
            
            int key = 14;
            bytes[0] = (byte) (bytes[0] ^ key ^ 0x35);
            
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent constantEvent) {
        switch (mode) {
            
            case 0:
                float[] mRotationmos = constantEvent.values;
                // 16 entries make a 4x4 matrix, a size both getRotationMatrixFromVector and
                // remapCoordinateSystem accept.
                float[] mRotationMatrixmos = new float[16];
                // 旋转向量转旋转矩阵
                SensorManager.getRotationMatrixFromVector(mRotationMatrixmos, mRotationmos);
                // 坐标转轴
                float[] mRemappedmoss = new float[16];
                // Mapping device X to X and Y to Z measures the angles relative to a device held
                // upright rather than lying flat.
                SensorManager.remapCoordinateSystem(mRotationMatrixmos, SensorManager.AXIS_X, SensorManager.AXIS_Z, mRemappedmoss);
                // 得到方向角，0=方位角值， 1=俯仰角值，2=横滚角值
                float[] mOrietationVals = new float[3];
                SensorManager.getOrientation(mRemappedmoss, mOrietationVals);
                // 弧度转角度
                for (int i = 0; i < 3; i++) {
                    // Converted in place from radians.
                    mOrietationVals[i] = (float) Math.toDegrees(mOrietationVals[i]);
                }
                break;
            default:
                // get the angle around the z-axis rotated
                float degree = constantEvent.values[0];
                // The compass view is rotated before the text is updated.
                activity.binding.compass.setDirectionAngle(degree);
                // set the direction text
                int index = (int) (degree + 22.5F) % 360 / 45;
                CompassActivity.setDirectionText(activity, CompassActivity.getDirectionNames(activity)[index]);
                // The text joins the prefix, a decoded separator, the whole degrees modulo 360 and
                // a decoded suffix.
                activity.binding.direction.setText(CompassActivity.getDirectionPrefix(activity) + decodeHex("1b0303") + (int) degree % 360 + decodeHex("f97c"));
                CompassActivity.updateAngle(activity, degree);
                break;
        }
    }
}
