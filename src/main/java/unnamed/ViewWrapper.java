/*
 * Declares a final FlowBuilder subclass that adds no members of its own.
 */
package unnamed;

public final class ViewWrapper extends FlowBuilder {
}
