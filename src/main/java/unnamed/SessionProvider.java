/*
 * Base for session sources: subclasses supply the duration, layout info and metadata default to
 * null, and config defaults to DefaultSessionConfig.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;
public abstract class SessionProvider {
    public abstract Long getDurationMillis();

    public LayoutInfo getLayoutInfo() {
        return null;
    }

    public SessionConfig getConfig() {
        SessionConfig.Companion.getClass();
        return DefaultSessionConfig.INSTANCE;
    }

    public SessionMetadata getMetadata() {
        return null;
    }
}
