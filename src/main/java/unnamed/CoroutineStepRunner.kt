/*
 * Runs one of several suspend steps chosen by an integer case index, casting the three stored
 * values to whatever types that step expects. Cases 0 and 1 drive controllers and wait on a
 * condition, case 2 stores the app version and build, cases 3 and 4 call export functions, case 5
 * runs an action and then resets a loading state, and any other index replans a route.
 */
package unnamed

import kotlin.Function4
import kotlin.Unit
import kotlin.collections.CollectionsKt

class CoroutineStepRunner(private val caseIndex: Int, private val target: Any?, private val argument: Any?, private val extra: Any?) {
    /**
     * Cases 0, 1, 2 and 5 return Unit, while cases 3, 4 and the fallback return whatever
     * callFunction or planRoute returns. A value of the wrong type for the chosen case fails with
     * a ClassCastException.
     */
    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                val controller = target as Controller
                controller.start(argument)
                // start receives the argument before the wait, and this step finishes only once
                // awaitFirst returns.
                FlowHelper.awaitFirst(ControllerAction(controller, 3), CoroutineStateMachine3(5, null, extra as Function4<*, *, *, *, *>, controller))
                return Unit
            }
            1 -> {
                val controller = target as SecondaryController
                (controller.flag as MutableFlag).setValue(argument)
                FocusStateChecks.await(FocusAction(controller, 3), CoroutineStateMachine3(6, null, extra as Function4<*, *, *, *, *>, controller))
                val currentState = controller.stateValue
                // The argument is mapped to a position through the controller's scale and passed
                // to progress with the current float value, and only after this are the target and
                // secondary flags set.
                val position = (controller.scale() as ScaleCalculator).calculate(argument)
                controller.progress.update(position, (controller.floatHolder as MutableFloatState2).getFloatValue())
                (controller.targetFlag as MutableFlag).setValue(argument)
                (controller.secondaryFlag as MutableFlag).setValue(argument)
                return Unit
            }
            2 -> {
                val settings = target as SettingsHolder
                (settings.storage as ReleasableResource).store(AppInfoKey.AppVersion, argument as String)
                (settings.storage as ReleasableResource).store(AppInfoKey.AppBuild, extra as String)
                return Unit
            }
            3 -> {
                val repository = (target as ExportClient).repository
                val rideId = (argument as ResultValue).rideId
                val ride = extra as String
                (repository as ExportRepository).callFunction("exportRide", "rideId", rideId, "ride", ride, null)
            }
            4 -> {
                val repository = (target as ExportClient).repository
                // The first id is kept as String?, so a null id reaches callFunction unchanged.
                val routeId = CollectionsKt.firstItem((argument as Labelled).routeIds) as String?
                val route = extra as String
                val exportRepository = repository as ExportRepository
                val value = exportRepository.errorReporter.state.flow.value as DatabaseType
                var region: String? = null
                // For FIRESTORE the call goes to the europe-west3 region, while for RTDB the
                // region stays null, the same value case 3 always passes.
                when (value) {
                    DatabaseType.FIRESTORE -> region = "europe-west3"
                    DatabaseType.RTDB -> { }
                }
                exportRepository.callFunction("exportRoute", "routeId", routeId, "route", route, region)
            }
            5 -> {
                val inputPolicy = extra as InputPolicy
                val action = argument as ContinuationLambda
                val loadingState = target as LoadingStateHolder
                try {
                    // With cancelOnStop the action runs directly; otherwise it is wrapped and
                    // handed to DelayHelper.withDelay with 1500 milliseconds.
                    if (loadingState.cancelOnStop) {
                        action.invoke()
                    } else {
                        val timeoutBlock = SuspendLambdaRunner(action, null, 24)
                        DelayHelper.withDelay(1500L, timeoutBlock)
                    }
                } catch (e: Throwable) {
                    if (inputPolicy != InputPolicy.PreventUserInput) {
                        loadingState.reset()
                    }
                    throw e
                }
                if (inputPolicy != InputPolicy.PreventUserInput) {
                    loadingState.reset()
                }
                return Unit
            }
            else -> {
                val routeHolder = argument as RouteHolder
                ContentRenderer.verify((target as ComponentProvider4).getComponent())
                val location = routeHolder.location
                // The origin is written to the plan state and marked as present before planRoute
                // receives the same location with the reroute type.
                val planState: RoutePlanState = routeHolder.routeOptions
                planState.origin = location
                planState.hasOrigin = true
                routeHolder.planRoute(location, extra as RerouteType)
            }
        }
    }
}
