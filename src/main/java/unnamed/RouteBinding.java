/*
 * Immutable pairing of a binding source with its handler; the constructor rejects null for either
 * one with NullPointerException.
 */
package unnamed;

public final class RouteBinding {
    public final BindingHandler handler;
    public final BindingSource source;

    public RouteBinding(BindingSource source, BindingHandler handler) {
        handler.getClass();
        source.getClass();
        this.handler = handler;
        this.source = source;
    }
}
