/*
 * Keeps the alert choice in shared preferences as the constant's name under one key, defaulting to
 * legal regions only. Preferences wraps the same PreferenceValue, so a write through persist or
 * through alertSetting reaches preferenceFlow alike.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.StateFlow

/**
 * The rider's speed-camera settings, kept in the app's shared preferences: the riding screen
 * offers its choice once (until a preference is persisted), the ride map and settings read it.
 */
class SpeedCameraSettings(sharedPreferences: SharedPreferences) {

    /** The alert preference as the settings screen's option row reads and writes it. */
    @JvmField
    val alertSetting: PreferenceValue<SpeedCameraPreference> = enumPreference(
        sharedPreferences, KEY, SpeedCameraPreference.EnabledLegalOnlyRegions, { it.name },
        { name -> SpeedCameraPreference.entries.firstOrNull { it.name == name } }
    )

    /**
     * Must stay below alertSetting: Kotlin initialises properties in declaration order, so if
     * declared earlier it would be handed null.
     */
    @JvmField
    val preferences = Preferences(alertSetting)

    /** The alert preference; until the rider chooses, alerts are on where they are legal. */
    class Preferences(private val alertSetting: PreferenceValue<SpeedCameraPreference>) {

        val preferenceFlow: StateFlow<SpeedCameraPreference> = alertSetting.flow

        /** Whether a preference was ever stored (the rider chose one or dismissed the choice). */
        fun isPersisted(): Boolean = alertSetting.isSet()

        fun persist(preference: SpeedCameraPreference) {
            alertSetting.set(preference)
        }
    }

    private companion object {
        /**
         * The key and the constants' names are what is stored, so renaming either loses a stored
         * choice.
         */
        const val KEY = "speed_camera_preference"
    }
}
