/*
 * Runnable posted for the sniffer's overall deadline; running it gives up the sniff, which reports
 * null only if still running.
 */
package sniffer;

/**
 * 嗅探超时：还没找到视频就停下，交出 null
 */
public class TimeoutTask implements Runnable {

    private final VideoSniffer sniffer;

    public TimeoutTask(VideoSniffer sniffer) {
        this.sniffer = sniffer;
    }

    @Override
    public void run() {
        sniffer.giveUp();
    }
}
