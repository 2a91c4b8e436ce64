/*
 * Pairs a CallableTarget with the arguments to pass it; the varargs array is stored as given, not
 * copied.
 */
package unnamed;

public final class BoundCall {
    public final CallableTarget callable;
    public final Object[] args;

    public BoundCall(CallableTarget callable, Object... args) {
        this.callable = callable;
        this.args = args;
    }
}
