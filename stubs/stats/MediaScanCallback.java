package stats;

/** Part of the stand-in for the statistics SDK that Application starts (not served by any registry): it records nothing. */
public final class MediaScanCallback {

    private static final MediaScanCallback INSTANCE = new MediaScanCallback();

    public boolean disabled;
    public final HotToolClickListener config = new HotToolClickListener();

    public static MediaScanCallback getInstance() {
        return INSTANCE;
    }
}
