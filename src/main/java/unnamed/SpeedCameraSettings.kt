package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The rider's speed-camera settings, kept in the app's shared preferences: the riding screen
 * offers its choice once (until a preference is persisted), the ride map and settings read it.
 */
class SpeedCameraSettings(sharedPreferences: SharedPreferences) {

    @JvmField
    val preferences = Preferences(sharedPreferences)

    /** The alert preference; until the rider chooses, alerts are on where they are legal. */
    class Preferences(private val sharedPreferences: SharedPreferences) {
        private val state = MutableStateFlow(
            sharedPreferences.getString(KEY, null)
                ?.let { name -> SpeedCameraPreference.entries.firstOrNull { it.name == name } }
                ?: SpeedCameraPreference.EnabledLegalOnlyRegions
        )

        val preferenceFlow: StateFlow<SpeedCameraPreference> = state.asStateFlow()

        /** Whether a preference was ever stored (the rider chose one or dismissed the choice). */
        fun isPersisted(): Boolean = sharedPreferences.contains(KEY)

        fun persist(preference: SpeedCameraPreference) {
            sharedPreferences.edit().putString(KEY, preference.name).apply()
            state.value = preference
        }

        private companion object {
            const val KEY = "speed_camera_preference"
        }
    }
}
