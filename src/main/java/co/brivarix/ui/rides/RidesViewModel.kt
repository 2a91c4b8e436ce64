/*
 * Builds the rides screen state by combining stored rides, a selected activity filter, an
 * internal-user flag and a fixed set of quarterly badges into one RidesUiState flow. On each
 * emission it works out whether the filter applies, rebuilds the per-ride RideViewModel cache,
 * groups the filtered rides into month sections and sums their distance and duration. It then
 * waits on the distance formatter's flow before emitting. The cache must be rebuilt before items()
 * runs, because journey items look ride view models up with getValue.
 */
package co.brivarix.ui.rides

import unnamed.ActivityType
import unnamed.BadgeQuarter
import unnamed.BadgesStateResolver
import unnamed.DateFormatter
import unnamed.DistanceFormatter
import unnamed.FlowProvider
import unnamed.GreetingFormatter
import unnamed.NavigationCache
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class RidesViewModel(
    private val rideFormatter: GreetingFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val dateFormatter: DateFormatter,
    private val rideRepository: RideRepository,
    private val navigationCache: NavigationCache,
    flowProvider: FlowProvider,
    badgesStateResolver: BadgesStateResolver,
) : ViewModel() {
    /**
     * Null means no filter is selected.
     */
    private val filter = MutableStateFlow<ActivityType?>(null)

    /**
     * onRideSelected reads this value directly, so it stays an empty list until something
     * subscribes.
     */
    private val rides = rideRepository.rides.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    /**
     * Maps ride id to its RideViewModel and is replaced as a whole on every uiState emission, so
     * rides that disappear are dropped.
     */
    var rideViewModels = mapOf<String, RideViewModel>()

    data class Inputs(
        val rides: List<Ride>,
        val filter: ActivityType?,
        val isInternalUser: Boolean,
        val badges: List<BadgeUiState>,
    )

    /**
     * Each quarter gets a single-value flow, so combine emits once, with badge states in
     * BadgeQuarter.entries order.
     */
    private val badges = combine(
        BadgeQuarter.entries.map { badge ->
            val progress = when (badge) {
                BadgeQuarter.Badge2026Q1 -> BadgeProgress(
                    badges = listOf("Be a bad ass Rider" to true),
                    isAvailable = true,
                )
                BadgeQuarter.Badge2026Q2 -> BadgeProgress(
                    badges = listOf(
                        "Start a nav ride from device" to false,
                        "Start a free ride from device" to false,
                        "Ride a generated route" to false,
                        "Ride a route with at 2+ hills" to false,
                        "Do a cycle at least 5km long" to false,
                    ),
                    isAvailable = false,
                )
            }
            flowOf(progress)
                .map { BadgeUiState(quarter = badge, progress = it) }
        },
    ) { it.toList() }

    val uiState = combine(
        rides,
        filter,
        flowProvider.flow,
        badges
    ) { rides, filter, isInternalUser, badges ->
        Inputs(rides, filter, isInternalUser, badges)
    }.flatMapLatest { (rides, filter, isInternalUser, badges) ->
        val hasBicycle = rides.any { it.type == ActivityType.BICYCLE }
        // The filter only takes effect when both bicycle and motorcycle rides exist; with only
        // bicycles, a stored MOTORCYCLE filter becomes null and every ride is shown.
        val hasMotorcycle = rides.any { it.type == ActivityType.MOTORCYCLE }
        val showFilter = hasBicycle && hasMotorcycle
        val activeFilter = if (showFilter) filter else null
        // Reuses an existing RideViewModel when its ride is unchanged; otherwise it builds a new
        // one that carries over the previous lastUiState for that id.
        rideViewModels = rides.associate {
            it.id to
                it.let { ride ->
                    rideViewModels[ride.id]
                        ?.takeIf { rideVm -> rideVm.ride == ride }
                        ?: viewModel(ride = ride, state = rideViewModels[ride.id]?.lastUiState)
                }
        }
        val filteredRides = activeFilter?.let { type -> rides.filter { it.type == type } } ?: rides
        // Rides with no distance or duration count as zero in the totals.
        val totalDistance = filteredRides.sumOf { it.distance ?: 0.0 }
        val totalDuration = filteredRides.sumOf { it.duration ?: 0L }

        // Inside flatMapLatest, so a change in any input cancels the formatter flow for the old
        // totals.
        distanceFormatter.distanceFlow(totalDistance)
            .map { distance ->
                // Whole hours and the remaining minutes of the total ride time
                val hours = totalDuration / 3_600_000L
                // The total is treated as milliseconds: 5,400,000 gives 1 hour and 30 minutes,
                // shown as "1h 30m", while 1,500,000 gives 0 hours and is shown as "25m".
                val minutes = totalDuration / 60_000L % 60L
                RidesUiState(
                    items = items(rides = filteredRides).toImmutableList(),
                    totalDistance = distance.asText(),
                    rideCount = filteredRides.count().toString(),
                    totalDuration = if (hours > 0L) {
                        String.format(Locale.ENGLISH, "%dh %dm", hours, minutes)
                    } else {
                        String.format(Locale.ENGLISH, "%dm", minutes)
                    },
                    activeFilter = activeFilter,
                    showFilter = showFilter,
                    isInternalUser = isInternalUser,
                    badges = badges.toImmutableList(),
                )
            }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        RidesUiState()
    )

    /**
     * The id prefixes keep header and journey ids from colliding in one list.
     */
    sealed class Item {
        abstract val id: String

        data class Header(val date: String, val distance: String) : Item() {
            override val id = "header:$date"
        }

        data class Journey(
            val rideId: String,
            val viewModel: RideViewModel
        ) : Item() {
            override val id = "ride:$rideId"
        }
    }

    private fun headerItem(date: LocalDateTime, rides: List<Ride>): Item {
        // Called once per month group, so the header shows the month's first day and the summed
        // distance of that month's rides.
        val dateText = date.toJavaLocalDateTime().format(dateFormatter.shortDate)
        val totalDist = rides.sumOf { it.distance ?: 0.0 }
        val distanceText = distanceFormatter.formatDistance(totalDist)
        return Item.Header(dateText, distanceText.asText())
    }

    /**
     * Keys each ride to midnight on the first day of its start month, lists months newest first
     * and puts each header before that month's rides.
     */
    fun items(rides: List<Ride>): List<Item> = rides
        .groupBy { LocalDateTime(it.startTime.year, it.startTime.month, 1, 0, 0, 0) }
        .entries
        .sortedByDescending { it.key }
        .flatMap { (month, rides) ->
            val header = listOf(headerItem(month, rides))
            header + journeyItems(rides)
        }

    private fun journeyItems(rides: List<Ride>): List<Item> {
        // Rides are ordered newest first by startedAt, and getValue throws for any ride id missing
        // from rideViewModels.
        return rides.sortedByDescending { it.startedAt }.map {
            Item.Journey(
                rideId = it.id,
                viewModel = rideViewModels.getValue(it.id),
            )
        }
    }

    /**
     * A null state falls back to a default JourneyItemUiState.
     */
    fun viewModel(ride: Ride, state: JourneyItemUiState?): RideViewModel {
        return RideViewModel(
            ride = ride,
            rideFormatter = rideFormatter,
            distanceFormatter = distanceFormatter,
            lastUiState = state ?: JourneyItemUiState()
        )
    }

    fun deleteRide(id: String) {
        rideRepository.deleteRide(id)
    }

    fun onFilterSelected(type: ActivityType?) {
        filter.value = type
    }

    fun onRideSelected(rideId: String) {
        // Does nothing if the id is not in the cached rides; the lock guards the shared
        // navigationCache map during the write.
        rides.value.firstOrNull { it.id == rideId }?.let { ride ->
            synchronized(navigationCache.rides) {
                navigationCache.rides[ride.id] = ride
            }
        }
    }
}
