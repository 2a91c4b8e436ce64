/*
 * Applies one of many fixed transformations, chosen by caseIndex, to each value from upstream and
 * forwards the result to downstream. Depending on the case, it maps the value, keeps or drops it,
 * or replaces it. Calls share no state. A value of the wrong type for the case throws
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class TransformCollector2(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // caseIndex is fixed at construction, and any index outside 0..28 falls through to the else
    // branch.
    when (caseIndex) {
      0 -> {
        val managed = (value as TrackingSnapshot).status == TrackingStatus.MOVING
        downstream.emit(managed)
      }
      1 -> downstream.emit((value as ResultValue).activityType)
      2 -> downstream.emit(Integer((value as ValueVariant).height))
      3 -> downstream.emit(value as ValueVariant)
      4 -> {
        var count = 0
        for (item in value as List<*>) {
          if (!(item as ResultValue).isHidden) {
            count++
          }
        }
        // Visible entries are counted, so three entries with one hidden give count 2 and emit
        // true.
        downstream.emit(count > 1)
      }
      5 -> {
        var count = 0
        for (item in value as List<*>) {
          val edited = item as ResultValue
          if (edited.activityType == ActivityType.BICYCLE && !edited.isHidden) {
            count++
          }
        }
        // True needs at least four visible BICYCLE entries.
        downstream.emit(count > 3)
      }
      6 -> downstream.emit(Integer((value as List<*>).size))
      7 -> downstream.emit(FormatUtils.totalForRange(value as List<*>, TimeRange.ALL_TIME))
      8 -> downstream.emit(FormatUtils.totalForRange(value as List<*>, TimeRange.YEAR))
      9 -> downstream.emit(FormatUtils.totalForRange(value as List<*>, TimeRange.MONTH))
      10 -> downstream.emit(FormatUtils.totalForRange(value as List<*>, TimeRange.WEEK))
      11 -> {
        val managed = (value as TrackingSnapshot).status == TrackingStatus.MANUALLY_PAUSED
        downstream.emit(managed)
      }
      12 -> downstream.emit((value as SignOutState).source)
      13 -> downstream.emit((value as SignOutState).target)
      14 -> downstream.emit((value as SearchCandidates).activityType)
      // Only true passes and false is dropped; cases 19 and 21 behave the same way.
      15 -> if ((value as Boolean)) downstream.emit(value)
      16 -> {
        val managed = (value as LoadedRoute).data.state.geometry
        // Drops the value when the version is 2.0 or newer
        if ((managed?.major ?: 0) > 2 || !(((managed?.major ?: 0) != 2) || ((managed?.minor ?: 0) < 0))) return
        downstream.emit(value)
      }
      17 -> {
        // The cast enforces the type, and the error itself is then replaced by null.
        value as Throwable
        downstream.emit(null)
      }
      // Only null strings pass through.
      18 -> if ((value as String?) == null) downstream.emit(value)
      19 -> if ((value as Boolean)) downstream.emit(value)
      20 -> {
        // Emits true only when no expiration is set.
        val managed = if ((value as SubscriptionStatus).expiration == null) true else false
        downstream.emit(managed)
      }
      21 -> if ((value as Boolean)) downstream.emit(value)
      // Any throwable other than AppException.Cancel is dropped.
      22 -> if ((value as Throwable) is AppException.Cancel) downstream.emit(value)
      // A null result or a null timing emits null.
      23 -> downstream.emit((value as ResultValue?)?.timing?.durationMillis)
      24 -> downstream.emit((value as ToggleState).enabled)
      25 -> {
        val managed = if ((value as ToggleState).enabled || (value as ToggleState).pending) true else false
        downstream.emit(managed)
      }
      26 -> if (!(value as PanelState).isHidden) downstream.emit(value as PanelState?)
      27 -> downstream.emit(Integer((value as List<*>).size))
      28 -> {
        val managed = (value as UserPermissions).isInternalUser
        downstream.emit(managed)
      }
      else -> {
        // A null status emits false.
        val managed = (value as SubscriptionStatus?)?.isActive == true
        downstream.emit(managed)
      }
    }
  }
}
