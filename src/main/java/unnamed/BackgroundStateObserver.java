/*
 * Receives true or false whenever the observed background state changes.
 */
package unnamed;

public interface BackgroundStateObserver {
    void onBackgroundStateChanged(boolean background);
}
