/*
 * Copies the first audio track of a video into a new MP4 file sample by sample, without decoding
 * or re-encoding it. The extractor finds and selects the track, the muxer takes that track's
 * format unchanged, and the loop passes each sample's bytes, timestamp and flags straight through.
 * Both native objects are released in the finally block whether the copy ends, returns early or
 * throws.
 */
package fileutil;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 从视频文件中取出音轨，原样写入 MP4 音频文件
 */
public final class AudioExtractor {

    private AudioExtractor() {
    }

    /**
     * @return 视频中没有音轨时返回 false
     */
    public static boolean extract(String videoPath, String audioPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(videoPath);
            int track = -1;
            // The loop stops at the first track whose MIME type starts with "audio/", so when
            // there are two audio tracks only the one with the lower index is copied.
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) track = i;
            }
            if (track < 0) return false;
            MediaFormat format = extractor.getTrackFormat(track);
            extractor.selectTrack(track);
            muxer = new MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int outTrack = muxer.addTrack(format);
            muxer.start();
            // The buffer must hold the largest sample, so the format's max input size is used when
            // the format has it, and 1 MiB otherwise.
            ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            // readSampleData returns -1 once the selected track has no samples left, which ends
            // the loop.
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            // stop writes the file's closing data, and it runs only after every sample has been
            // written.
            muxer.stop();
            return true;
        } finally {
            extractor.release();
            // The muxer is still null when the method returned before creating it (no audio track,
            // or setDataSource threw), so only the extractor is released then.
            if (muxer != null) muxer.release();
        }
    }
}
