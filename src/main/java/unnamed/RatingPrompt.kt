package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * When to ask for an app rating (AppComponent id 169): the stored prompt state, install attribution,
 * the first install time and the user's favourite routes, timed by the two time rules and the clock.
 */
class RatingPrompt(
    @JvmField val promptState: PreferenceValue<*>,
    @JvmField val attributionTracker: AttributionTracker,
    @JvmField val firstInstall: Instant,
    @JvmField val favourites: Flow<*>,
    @JvmField val firstRule: TimeLambda,
    @JvmField val secondRule: TimeLambda,
    @JvmField val clock: Clock,
    @JvmField val scope: CoroutineScope,
)
