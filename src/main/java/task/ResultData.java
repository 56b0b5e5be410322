package task;

/** A delivered result: its value, or null with the code of the failure. */
public class ResultData {
    public Object value;
    public int code;
}
