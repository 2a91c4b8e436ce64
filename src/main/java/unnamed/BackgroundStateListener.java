/*
 * Forwards each change in the app's background state straight to Firebase Remote Config, which
 * passes the new flag to its registered instances.
 */
package unnamed;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundStateListener2 {
    public static final AtomicReference instanceHolder = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        RemoteConfigComponent.notifyRCInstances(inBackground);
    }
}
