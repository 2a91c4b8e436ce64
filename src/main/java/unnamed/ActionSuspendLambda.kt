/*
 * Dispatches on caseIndex to one of several suspend bodies, each casting data and extra to the
 * types that body needs. Cases 0 and 1 run a scoped gesture operation, and case 1 then settles the
 * controller's value on a nearby anchor. Case 2 clears a Bluetooth bond and waits for a
 * connection. Case 3 shows a floating text action menu, waits for its completion signal and always
 * tears the menu down afterwards. Case 4 publishes a request into the host's state while awaiting
 * it, case 5 fetches a result, case 6 emits a held value, and any other index imports a GPX route.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Looper
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class ActionSuspendLambda(
    val caseIndex: Int,
    val data: Any?,
    val extra: Any?
) : suspend () -> Any? {

    /**
     * Builds the case-5 lambda: the producer travels in extra and data stays null.
     */
    constructor(producer: Producer): this(5, null, producer)

    @SuppressLint("MissingPermission")
    override suspend fun invoke(): Any? {

        // Each branch casts data and extra itself, so a lambda built with a mismatched index and
        // payload fails with ClassCastException only when invoked.
        when (caseIndex) {
            0 -> {
                val controller = this.data as Controller
                // Suspends until runScoped finishes; extra is passed on as the user block inside
                // the forwarding lambda.
                DragScopeRunner.runScoped(
                    ControllerLambda(controller, 2),
                    ForwardingSuspendLambda(3, null, extra as Function3<*, *, *, *>, controller)
                )
                return Unit
            }

            1 -> {
                val controller = this.data as SecondaryController
                AnchoredScopeRunner.runScoped(
                    SecondaryControllerLambda(controller, 2),
                    ForwardingSuspendLambda(4, null, extra as Function3<*, *, *, *>, controller)
                )
                // After the scoped run, if the offset lies within 0.5 of the closest anchor's
                // position, that anchor becomes both the current and the target value; e.g. an
                // offset of 99.7 next to an anchor at 100 updates both, while 99.4 does not.
                val anchors = controller.anchors()
                val offset = controller.offset()
                val value = (anchors as AnchorPositions).closest(offset)
                if (value != null) {
                    val position = (controller.anchors() as AnchorPositions).positionOf(value)
                    if (Math.abs(controller.offset() - position) < 0.5f) {
                        (controller.valueState as MutableValue).value = value
                        (controller.targetState as MutableValue).value = value
                    }
                }
                return Unit
            }

            2 -> {
                val holder = this.data as BluetoothDeviceHolder
                val manager = extra as BluetoothBondManager
                val device: BluetoothDevice = StateFlowFactory2.deviceFor(holder, manager.context)
                // Any bond state other than none is removed before the wait for the holder's
                // connection begins.
                if (device.bondState != BluetoothDevice.BOND_NONE) manager.removeBond(device)
                manager.awaitConnected(holder)
                return Unit
            }

            3 -> {
                val controller = this.data as TextActionModeController
                val menuState = controller.menuState
                val view = controller.view
                // The same completion object goes into the default config and the posted runnable;
                // the await below suspends until it is signalled.
                val completion = MenuCompletion()
                val lookupSource = extra as TimedLookupSource
                var config = FloatingMenuConfig(
                    completion,
                    MenuItemAction(controller, lookupSource, 0),
                    MenuItemAction(controller, lookupSource, 1),
                    view
                )
                val callback = controller.callback
                if (callback != null) {
                    // The callback may replace the default config; a null return keeps it.
                    val custom = callback(config) as FloatingMenuConfig?
                    if (custom != null) {
                        config = custom
                    }
                }
                // Off the view's looper the show is posted to the view; on it the action mode
                // starts at once, and a null mode returns without waiting.
                if (Looper.myLooper() != view.handler?.looper) {
                    // Each request posts a show runnable with its own config and completion; it is
                    // kept so removeCallbacks below can cancel the posted instance.
                    val helper = ShowMenuRunnable(controller, config, completion, 1)
                    controller.menuHelper = helper
                    view.post(helper)
                } else {
                    val mode = view.startActionMode(FloatingActionModeCallback(config), 1)
                    if (mode == null) {
                        return Unit
                    }
                    controller.actionMode = mode
                }
                try {
                    // The finally block also runs on cancellation, so menu state is reset and the
                    // menu hidden however the wait ends.
                    completion.signal.awaitResult()
                } finally {
                    menuState.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var currentHideRunnable = controller.hideRunnable
                        // The hide runnable is created once and reused on later calls.
                        if (currentHideRunnable == null) {
                            currentHideRunnable = IndexedRunnable(controller, 8)
                            controller.hideRunnable = currentHideRunnable
                        }
                        view.post(currentHideRunnable)
                    } else {
                        controller.actionMode?.finish()
                    }
                    // Drops a still-pending show post so the menu does not appear after the wait
                    // has ended.
                    controller.menuHelper?.let { view.removeCallbacks(it) }
                    controller.actionMode = null
                }
                return Unit
            }

            4 -> {
                val host = this.data as ContentHost
                val request = extra as ContentRequest

                val state = host.activeRequest
                // The request sits in the active slot only while it is awaited; finally puts null
                // back even if the await is cancelled.
                try {
                    (state as MutableValue).value = request
                    request.signal.awaitResult()
                } finally {
                    (state as MutableValue).value = null
                }
                return Unit
            }

            5 -> {
                val producer = extra as Producer
                // Any Throwable from fetchResult becomes a FailedResult carrying the counter's
                // current count; the pair's second element is true in both cases.
                val result: ResultState = try {
                    producer.fetchResult(true) as ResultState
                } catch (e: Throwable) {
                    FailedResult(e, (producer.counter().currentCount() as Number).toInt())
                }
                return Pair(result, true)
            }

            6 -> {
                val holder = extra as ValueHolder
                val collector = this.data as FlowCollector
                val sentinel = EmptyValue.marker
                var currentValue = holder.value
                // The sentinel means no value and is emitted as null; the holder is cleared only
                // after emit returns.
                if (currentValue === sentinel) {
                    currentValue = null
                }
                val emitValue: Any? = currentValue
                collector.emit(emitValue)
                holder.value = null
                return Unit
            }

            else -> {
                // The import uses the planner's vehicle and the activity type currently held in
                // preferences, and its result is returned unchanged.
                val planner = this.data as RoutePlanner
                val routingService = planner.routingService
                val vehicleId = planner.vehicleId
                val query = extra as CursorQueryHolder
                val activityTypeHolder = (planner.preferences as RoutePreferences).activityType
                val activity = (activityTypeHolder.state.value as ActivityType)
                return routingService.importGpx(vehicleId, query, activity, "gpx")
            }
        }
    }
}
