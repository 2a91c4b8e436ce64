/*
 * Context key identified by the ThreadLocal it wraps, with equals, hashCode and toString all
 * delegating to it.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadLocalKey) {
                ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
                // ThreadLocal keeps Object's identity equality, so two keys are equal only when
                // they wrap the very same ThreadLocal instance.
                if (this.threadLocal.equals(threadLocalKey.threadLocal)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
