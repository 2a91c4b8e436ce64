/*
 * Callers read isEnabled for a quick check and call resolve, catching its exception, to offer the
 * settings dialog; LocationStateProvider implements it.
 */
package unnamed

/**
 * The device's location settings (AppComponent.locationSettings()): whether location services are
 * on, and a check that asks for them.
 */
interface LocationSettingsRepo {
    val isEnabled: Boolean

    /**
     * Checks the location settings a ride needs; throws the ResolvableApiException that opens the
     * system dialog when the user can turn them on.
     */
    suspend fun resolve()
}
