/*
 * Logs "Already released" when warnIfReleased runs while the volatile released flag is true.
 */
package unnamed;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void warnIfReleased() {
        if (released) {
            Logger3.warn("Already released");
        }
    }
}
