/*
 * Exposes one accessor that yields a Frame to its callers.
 */
package unnamed;

public interface FrameSource2 {
    Frame getFrame();
}
