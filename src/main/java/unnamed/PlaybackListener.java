/*
 * Callback contract through which a player reports changes to its state, position, track, settings
 * and metadata, as well as errors and stops; it extends ListenerBase.
 */
package unnamed;

public interface PlaybackListener extends ListenerBase {
    void onPlaybackStateChanged(final PlaybackState p0);

    void onPositionChanged(final int p0);

    void onRepeatModeChanged(final int p0);

    void onTrackChanged(final TrackInfo p0);

    void onVolumeChanged(final ErrorBuilder p0);

    void onErrorReported(final TypedHolder p0);

    void onPlaybackStopped();

    void onMetadataChanged(final MetadataInfo p0);
}
