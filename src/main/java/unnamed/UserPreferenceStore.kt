/*
 * Exposes three preferences over one SharedPreferences, each under its own key with its own
 * default. The audio preference also serves the AudioSettings get and set, which read its flow and
 * write through its set.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.StateFlow

/**
 * The rider's own ride, reroute and audio preferences kept in the app's shared preferences
 * (AppComponent id 70; the one SwitchingProvider is read as RidePreferences, ReroutePreferences
 * and AudioSettings through providerS0, providerT0 and providerH1x).
 */
class UserPreferenceStore(sharedPreferences: SharedPreferences) : RidePreferences, ReroutePreferences, AudioSettings {

    /** Rerouting after leaving the route starts enabled until the rider turns it off. */
    @JvmField
    val autoReroute: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "is_auto_reroute_enabled", true)

    /**
     * Auto pause also starts enabled, under its own key.
     */
    @JvmField
    val autoPause: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "is_auto_pause_enabled", true)

    /** Stored by name; an unknown stored name reads back as the default, OFF. */
    @JvmField
    val audioAndSounds: PreferenceValue<AudioPreference> = enumPreference(
        sharedPreferences, "audio_preference", AudioPreference.OFF, { it.name },
        { name -> AudioPreference.entries.firstOrNull { it.name == name } }
    )

    /**
     * The audio preference's own flow, so readers see what set writes.
     */
    override fun get(): StateFlow<AudioPreference> = audioAndSounds.flow

    override fun set(preference: AudioPreference) = audioAndSounds.set(preference)
}
