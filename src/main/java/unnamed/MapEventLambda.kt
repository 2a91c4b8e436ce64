/*
 * Collects one source flow into a collector, and the int caseIndex chooses which source among
 * thirty cases, 0 through 29. invoke builds a fresh instance for each call, stores the collector
 * in p and the input value in scope, then runs invokeSuspend. invokeSuspend is a two-state machine
 * on label: state 0 reads scope, builds the flow, sets label to 1 and hands off to
 * CoroutineUtils.collect; state 1 runs only when that collection resumes and just rethrows a
 * failure. A null input usually maps to EmptyFlows.EMPTY or a Flow3 fallback instead of failing.
 * Sources include Mapbox map events, a Firebase query, ticker flows and the program's own channel,
 * value, switch and service types.
 */
package unnamed

import com.google.firebase.database.Query
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.coroutine.cameraChangedEvents
import com.mapbox.maps.coroutine.mapIdleEvents
import com.mapbox.maps.coroutine.mapLoadedEvents
import com.mapbox.maps.coroutine.mapLoadingErrorEvents
import com.mapbox.maps.coroutine.renderFrameFinishedEvents
import com.mapbox.maps.coroutine.renderFrameStartedEvents
import com.mapbox.maps.coroutine.resourceRequestEvents
import com.mapbox.maps.coroutine.sourceAddedEvents
import com.mapbox.maps.coroutine.sourceDataLoadedEvents
import com.mapbox.maps.coroutine.sourceRemovedEvents
import com.mapbox.maps.coroutine.styleDataLoadedEvents
import com.mapbox.maps.coroutine.styleImageMissingEvents
import com.mapbox.maps.coroutine.styleImageRemoveUnusedEvents
import com.mapbox.maps.coroutine.styleLoadedEvents
import kotlin.Unit

// Suspend lambda shared by several flow switches; caseIndex picks which source flow is emitted into the collector.
class MapEventLambda(
  arity: Int,
  completion: Comparators1<Any?>?,
  @JvmField val caseIndex: Int
) : SuspendLambda2(arity, completion), TriFunction {

  /**
   * Resume state: 0 before the flow is chosen, 1 once collect has been started; any other value
   * makes invokeSuspend log an error and return null.
   */
  @JvmField
  var label: Int = 0

  /**
   * Collector that receives the chosen flow's values; invoke sets it and state 0 reads it once.
   */
  @JvmField
  var p: FlowCollector4<Any?>? = null

  /**
   * Input that the case builds its flow from, such as a MapboxMap, a Query, a Boolean or a List;
   * the type it must have depends on caseIndex, and a wrong type fails at the cast.
   */
  @JvmField
  var scope: Any? = null

  /**
   * Each call builds a new instance with arity 3 and p3 as its continuation, so label starts at 0
   * and no state is shared between calls. p1 becomes the collector and p2 the scope value, then
   * invokeSuspend(Unit) runs state 0 at once and its result, the suspended marker or Unit, goes
   * back to the caller.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // All branches do the same work and differ only in the caseIndex copied onto the new instance.
    return when (caseIndex) {
      0 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      1 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      2 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      3 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      4 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      in 5..17 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      in 18..19 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      in 20..24 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      25 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      26 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      27 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      28 -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, caseIndex)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
      else -> {
        val continuation = p3 as Comparators1<Any?>?
        val lambda = MapEventLambda(3, continuation, 29)
        lambda.p = p1 as FlowCollector4<Any?>?
        lambda.scope = p2
        lambda.invokeSuspend(Unit)
      }
    }
  }

  /**
   * Each case follows one pattern: state 0 checks result, builds a flow from scope, records label
   * 1 and calls collect with this as continuation; if collect returns the suspended marker that
   * marker is passed up, otherwise collection ended synchronously and Unit is returned.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    val unit = Unit
    when (caseIndex) {
      0 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            // Rethrows if result carries a failure; on the first run from invoke it is Unit.
            ResultChecks.throwOnFailure(result)
            // An empty list gives null here, while a non-null first element that is not a
            // ChannelSource makes the next cast throw.
            val ct = (d as List<*>).firstOrNull() as Channel2?
            val l: Flow4<Any?> = (ct as ChannelSource?)?.updates ?: Flow3(null, 15)
            // c and d already hold the collector and input, so clearing the fields drops this
            // instance's own references while it may stay suspended.
            p = null
            scope = null
            // label must be set before collect so that a resume lands in state 1 rather than
            // starting a second collection.
            label = 1
            val collected = CoroutineUtils.collect(c, l, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            // On resume a failed collection is rethrown here; otherwise the case ends with Unit.
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            // Reached only for a label other than 0 or 1; the error is logged and null is returned
            // instead of throwing.
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      1 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // scope must be a non-null Boolean or this cast throws. True gives a ticker every
            // DataSource4.refreshInterval passed through FlowOperator with 0; false gives a Flow3
            // over CommandContext.BACKGROUND.
            val xt: Flow4<Any?> = if (d as Boolean) {
              val ha1 = TickerFlows.every(DataSource4.refreshInterval)
              FlowOperator(ha1, 0)
            } else {
              Flow3(CommandContext.BACKGROUND, 15)
            }
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      2 -> {
        val c = p
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // Same non-null Boolean rule as case 1: true gives a Flow3 over true, false a Flow3
            // around a FlowSource17 built from a two-second duration.
            val booleanValue = scope as Boolean
            val ha1 = if (booleanValue) {
              Flow3(true, 15)
            } else {
              // unreachable guard of an exhaustive boolean branch
              if (booleanValue) {
                ErrorReporter.throwNoSuchElement()
                return null
              }
              val l = DurationUtils.toDuration(2, TimeUnit2.SECONDS)
              val hu = FlowSource17(l, null, 1)
              Flow3(hu, 17)
            }
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, ha1, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      3 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val ctDevice = d as Channel2?
            // only devices whose capabilities support alerts get a polling flow
            val alertDevice = ctDevice?.takeIf {
              // A null capabilities object or a null supportsAlerts fails the == true test, so
              // such devices fall through to the empty flow.
              SessionHelper.capabilitiesOf(it)?.supportsAlerts == true
            }
            val xt: Flow4<Any?> =
              alertDevice?.let {
                // The three-second ticker and the chosen device are both handed to
                // DispatchLambda2.
                val ha1 = TickerFlows.every(DurationUtils.toDuration(3, TimeUnit2.SECONDS))
                DispatchLambda2(ha1, it, 1)
              } ?: EmptyFlows.EMPTY
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      4 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // A null query gives a Flow3 fallback over null, and no Firebase listener is built.
            val query = d as Query?
            val xt: Flow4<Any?> = if (query != null) {
              val sourceFactory = FirebaseFlowCollector(query, null, 3)
              FlowBuilders.fromProducer(sourceFactory)
            } else {
              Flow3(null, 15)
            }
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      in 5..17 -> {
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // Cases 5 to 19 leave p and scope set while collecting, so the map and collector stay
            // referenced by this instance until it is released.
            val c = p
            val map = scope as MapboxMap?
            val events = when (caseIndex) {
              5 -> map?.sourceDataLoadedEvents
              6 -> map?.styleImageMissingEvents
              7 -> map?.styleImageRemoveUnusedEvents
              8 -> map?.renderFrameStartedEvents
              9 -> map?.renderFrameFinishedEvents
              10 -> map?.resourceRequestEvents
              11 -> map?.mapLoadedEvents
              12 -> map?.mapLoadingErrorEvents
              13 -> map?.styleLoadedEvents
              14 -> map?.styleDataLoadedEvents
              15 -> map?.cameraChangedEvents
              16 -> map?.cameraChangedCoalescedEvents
              else -> map?.mapIdleEvents
            } ?: EmptyFlows.EMPTY
            label = 1
            val collected = CoroutineUtils.collect(c, events, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      in 18..19 -> {
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val c = p
            val map = scope as MapboxMap?
            val events = when (caseIndex) {
              // 18 collects sourceAddedEvents and 19 collects sourceRemovedEvents; a null map
              // gives the empty flow.
              18 -> map?.sourceAddedEvents
              else -> map?.sourceRemovedEvents
            } ?: EmptyFlows.EMPTY
            label = 1
            val collected = CoroutineUtils.collect(c, events, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      in 20..24 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // scope must be a non-null ValueSource for every index here. 24 reaches the else
            // branch and collects values().
            val xt: Flow4<Any?> = when (caseIndex) {
              20 -> (d as ValueSource).updates()
              21 -> (d as ValueSource).changes()
              22 -> (d as ValueSource).events()
              23 -> (d as ValueSource).states()
              else -> (d as ValueSource).values()
            }
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      25 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // A null collector gives a Flow3 fallback over null instead of its state.
            val tt = d as FlowSwitchCollector?
            val xt: Flow4<Any?> = tt?.state ?: Flow3(null, 15)
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      26 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val tt = d as FlowSwitchCollector?
            val xt: Flow4<Any?> = tt?.let { ut ->
              val h = ut.state
              // Flow2Switch receives both the state flow and the collector itself, with 11; a null
              // collector instead gives a Flow3 over false.
              Flow2Switch(h, ut, 11)
            } ?: Flow3(false, 15)
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      27 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val tt = d as FlowSwitchCollector?
            val xt: Flow4<Any?> = tt?.eventFlow() ?: EmptyFlows.EMPTY
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      28 -> {
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            val tt = d as FlowSwitchCollector?
            val xt: Flow4<Any?> = tt?.changeFlow() ?: EmptyFlows.EMPTY
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, xt, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
      else -> {
        // Index 29 lands here, and so does any other unmatched index on an instance built directly
        // rather than through invoke.
        val c = p
        val d = scope
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // A null owner and a null service both lead to the Flow3 fallback over null.
            val xd = d as ServiceOwner?
            val s: Flow4<Any?> = xd?.service?.updates ?: Flow3(null, 15)
            p = null
            scope = null
            label = 1
            val collected = CoroutineUtils.collect(c, s, this)
            return if (collected === suspended) suspended else unit
          }
          1 -> {
            ResultChecks.throwOnFailure(result)
            return unit
          }
          else -> {
            Logger3.error("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
    }
  }
}
