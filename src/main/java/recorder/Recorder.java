/*
 * Records from the microphone into outputFile as AMR narrow band so that getMaxAmplitude can be
 * sampled. prepare starts a fresh recorder after stopping any earlier one, and stop tears it down;
 * enabled is true only between a successful prepare and the next stop.
 */
package recorder;

import android.media.MediaRecorder;

import java.io.File;

/**
 * 麦克风录音，供分贝仪读取音量
 */
public class Recorder {

    /** 是否正在录音 */
    public boolean enabled;
    /** 录音写入的文件 */
    public File outputFile;
    private MediaRecorder mediaRecorder;

    /**
     * 开始录音到 outputFile，失败返回 false
     */
    public boolean prepare() {
        if (outputFile == null) return false;
        // Stopping first means a repeated prepare never leaves two recorders holding the
        // microphone.
        stop();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A recorder that failed to start is released at once; the earlier one is already
            // gone, so enabled stays false.
            recorder.release();
            return false;
        }
        mediaRecorder = recorder;
        enabled = true;
        return true;
    }

    /**
     * 两次读取之间的最大振幅，未录音时为 0
     */
    public int getMaxAmplitude() {
        // MediaRecorder resets its maximum on each read, so each call gives the peak since the
        // previous call.
        return enabled && mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
    }

    public void stop() {
        if (mediaRecorder != null) {
            try {
                // stop throws when nothing valid was recorded yet; the error is logged and release
                // still runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        enabled = false;
    }
}
