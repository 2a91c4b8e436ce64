package unnamed

import android.content.SharedPreferences

/**
 * Ride metrics (AppComponent id 113), used by the ride session and the ride starter.
 */
class MetricsHolder(
    @JvmField val callFactory: CallFactory,
    @JvmField val messageChannel: MessageChannel,
    @JvmField val tripStore: TripStore,
    @JvmField val viewModelInitializer: ViewModelInitializer,
    @JvmField val appPreferences: AppPreferences,
    @JvmField val preferences: SharedPreferences,
)
