/*
 * Marker interface that adds nothing to AwaitableValue.
 */
package unnamed;

public interface ExtendedHandler extends AwaitableValue {}
