package stats;

/** Part of the stand-in for the statistics SDK that Application starts (not served by any registry): it records nothing. */
public final class StatSettings {

    public static final StatSettings INSTANCE = new StatSettings();

    public String statId;
    public boolean debugOn;
}
