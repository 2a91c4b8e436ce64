/*
 * Exposes a MapCameraStore through a single mapCameraStore() accessor.
 */
package co.brivarix.ui.navigation;

import unnamed.MapCameraStore;

public interface MapEntryPoint {
    public abstract MapCameraStore mapCameraStore();
}
