package task;

import java.util.ArrayList;
import java.util.List;

/** A result on its way: the data once it arrives, and the listeners told its value. */
public class ResultHolder {
    public ResultData data;
    public final List<ResultListener> listeners = new ArrayList<>();
    /** Code of the last failure, 0 while none was reported. */
    public int failureCode;

    /** Records that the result failed with the given code. */
    public synchronized void notifyFailure(int code) {
        failureCode = code;
    }
}
