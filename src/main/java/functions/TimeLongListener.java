package functions;

/**
 * Turns one value into another (a processing step run off the main thread).
 */
public interface TimeLongListener {
    Object apply(Object value);
}
