package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The signed-in user's trips kept on the device; the ride notifier, the metrics holder and the
 * device holder are built over it. Its work runs on the given dispatcher.
 */
class TripStore(
    val context: Context,
    val sessionSource: SessionSource,
    val dispatcher: CoroutineDispatcher,
)
