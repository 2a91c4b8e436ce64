package unnamed;

/**
 * <p>
 * Callback that receives two values.
 * </p>
 */
public interface ValueConsumer {
    /**
     * Both arguments may be any object; meaning is set by the caller.
     */
    void accept(Object value1, Object value2);
}
