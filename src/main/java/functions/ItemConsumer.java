package functions;

/**
 * Takes one value: a step's result, or the Throwable of a failed step.
 */
public interface ItemConsumer {
    void accept(Object value);
}
