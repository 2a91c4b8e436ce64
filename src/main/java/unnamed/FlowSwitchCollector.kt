/*
 * Collects the source flow through a wrapper collector that the state selects, built around the
 * caller's collector and the argument, so each source value passes through that wrapper first.
 * Each branch casts the argument, and some cast the source, to a narrower type; a mismatch throws
 * ClassCastException when collect runs, not at construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * All three fields are fixed at construction, so repeated collect calls always pick the same
 * branch.
 */
public class FlowSwitchCollector(
    public val source: Flow4,
    public val argument: Any?,
    public val state: Int
) : Flow4 {
    // The state picks the downstream collector wrapped around the given collector.
    override suspend fun collect(collector: FlowCollector4) =
        when (state) {
            // States 0 to 2 share FlowCollector and differ only in the first constructor number
            // and the argument type.
            0 -> source.collect(FlowCollector(25, collector, argument as SerialExecutorState))
            1 -> source.collect(FlowCollector(26, collector, argument as OfferItem))
            2 -> source.collect(FlowCollector(27, collector, argument as DataLoader))
            // States 3 and 10 use TransformCollector, which takes the argument second and its
            // number last, unlike the other wrappers.
            3 -> (source as Flow).collect(TransformCollector(collector, argument as CommandContext, 14))
            // The source must be a ChainedFlow here; any other Flow4 fails the cast before any
            // value is collected.
            4 -> (source as ChainedFlow).collect(DownstreamCollector(collector, argument as Channel2, 4))
            5 -> (source as ChainedFlow).collect(FlowCollector(29, collector, argument as SearchDataRegistry))
            // The number passed to SwitchingFlowCollector is not the state: state 6 passes 0, and
            // state 18 passes 22.
            6 -> source.collect(SwitchingFlowCollector(0, collector, argument as PropertyUpdater))
            7 -> (source as MapFlow).collect(SwitchingFlowCollector(2, collector, argument as TrackCsvReader))
            8 -> source.collect(SwitchingFlowCollector(6, collector, argument as StateReceiver))
            9 -> (source as Flow3).collect(SwitchingFlowCollector(7, collector, argument as CountryChecker))
            10 -> (source as OperatorFlow).collect(TransformCollector(collector, argument as ResultSink, 25))
            11 -> (source as Flow).collect(SwitchingFlowCollector(9, collector, argument as RideSession))
            12 -> (source as CombinedFlow).collect(SwitchingFlowCollector(10, collector, argument as RideSessionHandler))
            13 -> source.collect(SwitchingFlowCollector(12, collector, argument as AnalyticsTracker))
            14 -> (source as Flow).collect(SwitchingFlowCollector(14, collector, argument as ValueConsumer))
            15 -> (source as Flow).collect(SwitchingFlowCollector(15, collector, argument as ItemHandler))
            16 -> source.collect(SwitchingFlowCollector(17, collector, argument as UpdateTarget))
            17 -> (source as Flow).collect(SwitchingFlowCollector(18, collector, argument as DisplaySetting))
            // Any state outside 0 to 18, negatives included, falls to the next branch and needs a
            // Waypoint4 argument.
            18 -> (source as MapFlow).collect(SwitchingFlowCollector(22, collector, argument as ChangeListener))
            else -> source.collect(SwitchingFlowCollector(23, collector, argument as Waypoint4))
        }
}
