/*
 * Receives playback frames with their time, position updates, and start, pause, cancel and stop
 * events.
 */
package unnamed;

public interface PlaybackSink {
    void onFrame(long time, FrameData frame);

    void onStart();

    void onPause();

    void onPosition(long time);

    void onCancel();

    void onStop();
}
