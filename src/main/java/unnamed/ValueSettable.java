package unnamed;

/**
 * Extends a state type with a single setter for its value.
 */
public interface ValueSettable extends State {
    void setValue(Object obj);
}
