package stats;

/** Part of the stand-in for the statistics SDK that Application starts (not served by any registry): it records nothing. */
public final class StatInitializer {

    public static boolean initialized;
}
