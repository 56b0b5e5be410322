package task;

/** Told the value of a result once it is delivered. */
public interface ResultListener {
    void onResult(Object value);
}
