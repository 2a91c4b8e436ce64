/*
 * Holds a Throwable cause and a handled flag, stored as 1 or 0 in a volatile int. The flag's raw
 * field offset is looked up once through Unsafe when the class loads. toString prints the simple
 * class name followed by the cause in brackets.
 */
package unnamed;

public class ThrowableState {
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ThrowableState(boolean z, Throwable th) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    static {
        try {
            // Any lookup failure is rethrown unchanged, so class initialization fails.
            handledOffset = UnsafeAccess.unsafe.objectFieldOffset(ThrowableState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws the given throwable unchanged without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through; the declared return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
