package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Install attribution (AppComponent id 6): the conversion and attribution data are the stored
 * preference values of AppPreferences, read by the rating prompt.
 */
class AttributionTracker(
    @JvmField val conversionData: PreferenceValue<*>,
    @JvmField val attributionData: PreferenceValue<*>,
    @JvmField val appStateBus: AppStateBus,
    @JvmField val scope: CoroutineScope,
)
