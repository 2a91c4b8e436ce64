/*
 * Turns a pending stop request from the notification into a ride stop, but only while the screen
 * is at least resumed. A DisposableEffect keyed on the lifecycle owner and the pending flag checks
 * once at start and again on every ON_RESUME. The ride is stopped before the request is
 * acknowledged, and the observer is removed when the key changes or the effect leaves the
 * composition.
 */
package co.brivarix.ui.common.riding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.brivarix.ui.main.MainViewModel

/**
 * A ride stop asked for from the notification (the Kotlin form of the decompiled
 * StopRideFromNotificationEffectKt.java): once the screen is resumed, the ride's stop is asked for
 * and then the request acknowledged.
 */
@Composable
fun StopRideFromNotificationEffect(viewModel: MainViewModel, rideRecordingViewModel: RideRecordingViewModel) {
    val pendingStopRide by viewModel.pendingStopRideFromNotification.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the effect always call the latest function references without
    // restarting when the view models change.
    val stopRide by rememberUpdatedState(rideRecordingViewModel::stopRide)
    val onAcknowledge by rememberUpdatedState(viewModel::acknowledgeStopRideFromNotification)
    DisposableEffect(lifecycleOwner, pendingStopRide) {
        // consumed lasts for one run of the effect only. A new owner or a new pending value starts
        // again from false, so each run stops the ride at most once.
        var consumed = false
        val consumeIfResumed = {
            if (!consumed && pendingStopRide && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                consumed = true
                stopRide()
                onAcknowledge()
            }
        }
        // It is checked once now; the ON_RESUME an already resumed owner replays to the observer finds it consumed.
        consumeIfResumed()
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) consumeIfResumed() }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
