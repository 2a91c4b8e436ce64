package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The running ride as RideStarter publishes it (RideStarter.stateFlow, null before a ride was
 * launched): the ride's [session], what it was launched with ([context], [inputs]: the handlebar
 * device, sensors, GPS state and orientation the ride reads) and the [scope] the ride's own jobs
 * run in; RideStarter launches them there once the owner is built.
 */
class ServiceOwner(
    @JvmField val session: RideSession,
    @JvmField val context: Context,
    @JvmField val inputs: RideInputs,
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
