/*
 * Reads a SessionProvider's layout info, duration, metadata and config once, in the constructor,
 * and returns them through the ColorSourceBase getters. The DecodeOptions passed in is returned
 * through getBrush. Each provider getter is called only during construction, never again by the
 * getters.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;
public final class SessionSnapshot extends ColorSourceBase {
    public final DecodeOptions environment;
    public final LayoutInfo location;
    public final Long duration;
    public final SourceMetadata sourceDetails;
    public final SessionConfig extras;

    public SessionSnapshot(SessionProvider sessionProvider, DecodeOptions environment) {
        super();
        // Null checks on both arguments, run before any field is assigned.
        sessionProvider.getClass();
        environment.getClass();
        this.environment = environment;
        this.location = sessionProvider.getLayoutInfo();
        this.duration = sessionProvider.getDurationMillis();
        this.sourceDetails = sessionProvider.getMetadata();
        this.extras = sessionProvider.getConfig();
    }

    @Override
    public final Long getDuration() {
        return this.duration;
    }

    @Override
    public final LayoutInfo getLocation() {
        return this.location;
    }

    @Override
    public final SessionConfig getExtras() {
        return this.extras;
    }

    @Override
    public final SourceMetadata getSourceDetails() {
        return this.sourceDetails;
    }

    @Override
    public final DecodeOptions getBrush() {
        return this.environment;
    }
}
