package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.simple.tools.activity.DecibelActivity;

/**
 * Kind 1: the decibel meter's refresh. Each tick reads the microphone's peak amplitude, turns it
 * into decibels for the gauge and asks for the next tick.
 */
public final class RecordHandler extends Handler {
    public final DecibelActivity activity;
    public final int kind;

    public RecordHandler(DecibelActivity activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        float amplitude = DecibelActivity.getRecorder(activity).getMaxAmplitude();
        if (amplitude > 0 && amplitude < 1000000) {
            DecibelActivity.setVolume(activity, 20 * (float) Math.log10(amplitude));
            activity.binding.compassServant.setPointerDecibel((int) DecibelActivity.getVolume(activity));
        }
        DecibelActivity.getHandler(activity).sendEmptyMessageDelayed(msg.what, 100);
    }
}
