package unnamed;

/**
 * <p>
 * A simple action without arguments or result.
 * </p>
 */
public interface Action3 {
    /**
     * Runs the action once per call.
     */
    void perform();
}
