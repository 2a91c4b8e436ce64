package unnamed;

/**
 * Receives a single result value of any type.
 */
public interface ResultCallback {
    void onResult(Object result);
}
