package stats;

/** Part of the stand-in for the statistics SDK that Application starts (not served by any registry): it records nothing. */
public final class StatState {

    public static final StatState current = new StatState();

    public boolean ready;
}
