package unnamed;

/**
 * Context element that exposes a single value through getValue.
 */
public interface ValueProvider2 extends ContextElement {
    Object getValue();
}
