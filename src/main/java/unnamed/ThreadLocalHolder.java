/*
 * Holds one process-wide ThreadLocal, giving each thread its own value under a shared key.
 */
package unnamed;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal threadLocal = new ThreadLocal();
}
