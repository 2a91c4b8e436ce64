/*
 * Turns the reported location status and the latest location fix into a title and optional action
 * for a location bar, or null when no bar should show. The status picks the state through
 * flatMapLatest, and only under high accuracy does the freshness flow decide, comparing
 * timeProvider with each fix's time. The result is shared as a state flow that starts at null and
 * runs only while collected.
 */
package co.brivarix.ui.riding.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import unnamed.LocationStateProvider as DefaultLocationStateProvider
import android.location.Location
import unnamed.LocationStateProvider
import unnamed.LocationStatus
import kotlinx.datetime.Clock
import unnamed.StateSource
import unnamed.asTicker
import unnamed.status

class LocationBarViewModel(locationSource: StateSource, locationStateProvider: LocationStateProvider) :
    ViewModel() {
    val uiState: Flow<UiState?>
    private val noLocationOrLocationOutdated: Flow<Boolean>

    /**
     * Returns the current epoch milliseconds; as a var it lets the clock behind the freshness
     * check be replaced.
     */
    var timeProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }

    /**
     * Both fields hold string resource ids; a null button means no action is offered.
     */
    data class UiState(@StringRes val title: Int, @StringRes val button: Int? = null)

    init {
        /**
         * The lambda reads noLocationOrLocationOutdated, which is assigned later in init; it only
         * runs once stateIn starts collecting for a first subscriber, after construction has
         * finished.
         */
        uiState = (locationStateProvider as DefaultLocationStateProvider).status.flatMapLatest {
            when (it) {
                LocationStatus.PermissionDenied -> flowOf(
                    UiState(R.string.location_bar_permission_denied, R.string.enable_action)
                )
                LocationStatus.Disabled -> flowOf(
                    UiState(
                        R.string.location_bar_location_disabled_title,
                        R.string.enable_action
                    )
                )
                LocationStatus.EnabledLowAccuracy -> flowOf(
                    UiState(
                        R.string.location_bar_location_low_accuracy_title,
                        R.string.change_action
                    )
                )
                // A fix at time 100000 counts as outdated once timeProvider reaches 115000,
                // showing the bar; while fresh, null hides it.
                LocationStatus.EnabledHighAccuracy -> noLocationOrLocationOutdated.map { if (it) UiState(R.string.location_bar_no_location) else null }
                LocationStatus.Unknown -> flowOf<UiState?>(null)
            }
        }.conflate().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )
        // Re-evaluated every second so an old fix is reported as outdated even without new updates
        noLocationOrLocationOutdated =
            combine(locationSource.location().map { it as Location? }, 1.seconds.asTicker()) { e, _ ->
                e == null || timeProvider() - e.time >= 15000L
            }.onStart {
                // combine emits only after both the location flow and the ticker have emitted, so
                // true reports no location until then.
                emit(true)
            }.conflate()
    }
}
