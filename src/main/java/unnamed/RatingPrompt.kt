package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * When to ask for an app rating (AppComponent id 169): the stored prompt state, install attribution,
 * the first install time and the user's favourite routes, timed by the two time rules and the clock.
 */
class RatingPrompt(
    @JvmField val promptState: PreferenceValue<*>,
    @JvmField val attributionTracker: AttributionTracker,
    @JvmField val firstInstall: kotlinx.datetime.Instant,
    @JvmField val favourites: kotlinx.coroutines.flow.Flow<*>,
    @JvmField val firstRule: TimeLambda,
    @JvmField val secondRule: TimeLambda,
    @JvmField val clock: kotlinx.datetime.Clock,
    @JvmField val scope: CoroutineScope,
)
