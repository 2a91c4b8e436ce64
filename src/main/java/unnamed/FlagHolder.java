/*
 * BaseHolder keyed by a CoroutineContextKey that adds a mutable enabled flag and a shared
 * ResultFactory default.
 */
package unnamed;

public final class FlagHolder extends BaseHolder {

    public static final ResultFactory DEFAULT_SPEC = new ResultFactory(24);
    public boolean enabled;

    public FlagHolder(CoroutineContextKey key) {
       super(key);
    }

}
