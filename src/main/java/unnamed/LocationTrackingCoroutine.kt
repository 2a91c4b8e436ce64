/*
 * Coroutine helpers for a location component. trackLocation sets the tracking flag and runs a
 * ScanSuspendLambda through the component's mutate call. On return, cancellation or error it
 * clears both tracking flags and closes the component's mutex. awaitLocationUpdates waits for
 * location permission, then asks for the last location, registers an observer and suspends on the
 * callback. emitEvents sends an initial emission, runs observeState until it fails or is
 * cancelled, and cleans up in a non-cancellable context.
 */
package unnamed

import android.content.Context
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

object LocationTrackingCoroutine {
    suspend fun trackLocation(
        locationComponentImpl: LocationComponentImpl,
        locationManager: MapboxLocationFlow,
        provider: Provider,
        refreshIntervalSec: Long,
        scope: CoroutineScope
    ) {
        val mutex = locationComponentImpl.mutex
        // Stays null on normal return or on a non-cancellation exception, so the mutex is then
        // closed with no cause.
        var result: CancellationException? = null
        val job =
            Await.jobOf(scope.coroutineContext)
        try {
            locationComponentImpl.isTrackingCoroutineOn = true
            val block =
                ScanSuspendLambda(
                    locationManager,
                    locationComponentImpl,
                    provider,
                    refreshIntervalSec,
                    job,
                    null
                )
            locationComponentImpl.coroutineDispatchResult.mutate(
                MutationPriority.Default,
                block
            )
            // Reached only if mutate returns normally.
            mutex.finish()
        } catch (e: CancellationException) {
            result = e
            // Rethrown after recording it, so cancellation still reaches the caller.
            throw e
        } finally {
            // Runs on every exit path, so the flags are reset even when mutate throws.
            locationComponentImpl.isTrackingCoroutineOn = false
            mutex.close(result)
            locationComponentImpl.isTrackingCoroutine = false
        }
    }

    suspend fun awaitLocationUpdates(
        context: Context,
        locationProvider: DeviceLocationProvider,
        callback: SensorRegistration
    ) {
        // The back-off doubles after each failed check and is capped at 5000 ms: 500, 1000, 2000,
        // 4000, 5000, 5000, and so on.
        var delayTime = 500L
        while (true) {
            // A result of 0 means granted, so the loop waits only while neither coarse nor fine
            // permission is held. Either one ends the wait.
            if (PermissionCompat.checkSelfPermission(
                    context,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) != 0 &&
                PermissionCompat.checkSelfPermission(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) != 0
            ) {
                MapboxLogger.logW(
                    "MapboxLocationProvider",
                    "Missing location permission, location component will not take effect before location permission is granted."
                )
                delay(delayTime)
                delayTime *= 2
                if (delayTime > 5000L) delayTime = 5000L
                continue
            } else {
                break
            }
        }
        // The last known location is requested first. The observer registered below then delivers
        // continuing updates.
        val lastLocationCallback = DispatchAdapter(callback, 16)
        val cancelable = locationProvider
            .getLastLocation(lastLocationCallback)
        val observer = LocationUpdateObserver(
            cancelable,
            callback
        )
        locationProvider.addLocationObserver(observer)
        val action = DispatchTask(
            1,
            locationProvider,
            observer
        )
        // Suspends on the callback, with the DispatchTask built from the provider and observer
        // passed as the action for when it closes.
        AwaitClose.await(
            callback,
            action
        )
    }

    suspend fun observeState(
        coroutineScope: EventScope,
        stateFlow: DeviceConfig,
        onNullEmitTimeoutInMs: Long,
        onNoStateEmit: FlowCollector<Any?>,
        scope: CoroutineScope
    ) {

        // Launched in scope, so the status collector runs alongside the collection below and
        // shares its lifetime.
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            LocationStatusCollector(
                onNullEmitTimeoutInMs,
                coroutineScope,
                null,
                stateFlow
            ),
            3
        )

        val stateHolder = coroutineScope.stateHolder

        // Captures whether the current value is a MutableFlag before collection starts. The same
        // flag object is passed to the forwarding collector.
        val initial = AtomicBoolean(stateHolder
            .flow
            .value is MutableFlag)

        stateHolder.flow.collect(
            ForwardingCollector(
                initial, coroutineScope, stateFlow,
                onNoStateEmit, 6
            )
        )
    }

    suspend fun emitEvents(coroutineScope: EventScope, stateFlow: DeviceConfig, populateStateFlowTimeoutInMs: Long, userActionsFlow: FlowCollector<Any?>){
        AppLog.log(ResultEvent(coroutineScope, 0))
        userActionsFlow.emit(InitialEmission)
        try {
            try{
                // coroutineScope waits for observeState and the collector it launches, so a normal
                // return means observation ended.
                kotlinx.coroutines.coroutineScope {
                    observeState(coroutineScope, stateFlow, populateStateFlowTimeoutInMs, userActionsFlow, this)
                }
                // observing is not supposed to complete normally
                throw UnexpectedCompletionException()
            }catch (exp: Exception){
                // Any exception is logged and rethrown, whether a cancellation or the
                // UnexpectedCompletionException above.
                AppLog.logError(exp , ValueSupplier2(16))
                throw  exp
            }
        } finally {
            // Cleanup runs in NonCancellableContext, so it still completes when emitEvents ends by
            // cancellation.
            CoroutineLauncher.runInContext(NonCancellableContext, StateCleanupBlock(coroutineScope, null, 0))
        }
    }
}
