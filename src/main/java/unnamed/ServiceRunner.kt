/*
 * Keeps retrying the foreground service start in a coroutine, logging each attempt and each
 * failure.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Started by the application's onCreate: starts the app's foreground service (BeelineService,
 * the ride/online notification) and, while Android refuses the start (for instance when the
 * process was started in the background), logs the failure and tries again after [RETRY_DELAY_MS]
 * until it succeeds or [scope] is cancelled.
 */
class ServiceRunner(private val context: Context, private val scope: CoroutineScope) {
    fun launch() {
        scope.launch {
            while (true) {
                AppLog.logger.info("BeelineServiceController.startService: Attempting to start service")
                try {
                    // Named by class name: the service's file is not in the build yet.
                    context.startForegroundService(Intent().setClassName(context, SERVICE_CLASS))
                    AppLog.logger.info("BeelineServiceController.startService: Service started")
                    // Success ends the coroutine, so each launch call starts the service at most
                    // once.
                    return@launch
                } catch (e: Exception) {
                    AppLog.logger.info("BeelineServiceController.startService: Service failed to start")
                    AppLog.logger.error("Service failed to start", e)
                    // delay is cancellable, so cancelling the scope ends the loop. Two failures
                    // and then a success start the service about 10 seconds after launch.
                    delay(RETRY_DELAY_MS)
                }
            }
        }
    }

    private companion object {
        const val SERVICE_CLASS = "co.brivarix.services.BeelineService"
        /**
         * The wait between attempts, in milliseconds.
         */
        const val RETRY_DELAY_MS = 5_000L
    }
}
