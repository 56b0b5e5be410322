package stats;

/** Part of the stand-in for the statistics SDK that Application starts (not served by any registry): it records nothing. */
public final class StatConfig {

    private static final StatConfig INSTANCE = new StatConfig();

    public static boolean enabled;

    public static StatConfig getInstance() {
        return INSTANCE;
    }
}
