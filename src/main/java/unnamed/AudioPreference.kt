/*
 * Three announcement modes, declared from silent to fully spoken.
 */
package unnamed

/** How the ride is announced: nothing, beeps, or spoken instructions. */
enum class AudioPreference {
    OFF,
    BEEPS,
    SPOKEN
}
