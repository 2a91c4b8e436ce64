/*
 * Holds a five-second DEFAULT_TIMEOUT built by DurationFactory during class initialization.
 */
package unnamed;

public abstract class TimeoutConstants {

    public static final long DEFAULT_TIMEOUT;

    static {
        CoroutineDispatcher2 dispatcher = CoroutineContexts.DEFAULT;
        DEFAULT_TIMEOUT = DurationFactory.toDuration(5, TimeUnit2.SECONDS);
        DurationFactory.toDuration(30, TimeUnit2.MILLISECONDS);
    }
}
