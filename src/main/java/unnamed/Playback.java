/*
 * Declares play, pause and clear controls, four state queries, and an equivalence test between two
 * playbacks.
 */
package unnamed;

public interface Playback {

    void clear();

    boolean isEquivalentTo(Playback other);

    boolean isPaused();

    boolean isReady();

    boolean isRunning();

    boolean isStopped();

    void pause();

    void play();
}
