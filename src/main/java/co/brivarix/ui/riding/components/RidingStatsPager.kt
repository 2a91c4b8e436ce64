/*
 * Builds the swipeable stats pages from the riding view model and its ride-recording view model. A
 * remembered list of composable page builders drives both the pager and the dots under it. The
 * list is rebuilt only when its keys change, and the pager's page count follows the list's size.
 */
package co.brivarix.ui.riding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import co.brivarix.ui.theme.BeelineTheme

/** One dot of the pager's indicator. */
@Composable
private fun Dot(color: Color) {
    // Each dot is 8 dp with 4 dp on each side, so dots sit 8 dp apart.
    Box(Modifier.padding(horizontal = 4.dp).size(8.dp).clip(CircleShape).background(color))
}

/** A dot a page, the selected one white, the others dimmed. */
@Composable
private fun PagerDotsIndicator(pageCount: Int, selectedPage: Int, modifier: Modifier = Modifier) {
    // The unselected dots use the same white at 30% alpha, not a separate colour.
    val white = BeelineTheme.colors.white
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        for (page in 0 until pageCount) {
            Dot(if (page == selectedPage) white else white.copy(alpha = 0.3f))
        }
    }
}

/**
 * The riding screen's stats pages (the Kotlin form of the decompiled RidingStatsPagerKt.java): the
 * navigation stats (when [includeFirstPage]), the collapsed ride stats, the elevation stats and,
 * while a heart-rate monitor is paired, the heart-rate stats, with a dot for each page below.
 */
@Composable
fun RidingStatsPager(model: RidingViewModel, includeFirstPage: Boolean, modifier: Modifier = Modifier) {
    val rideRecordingViewModel = model.getRideRecordingViewModel()
    // Starts as false before the first emission, so the heart-rate page is absent until pairing is
    // reported.
    val heartRatePaired by rideRecordingViewModel.isHeartRateMonitorPaired.collectAsState(false)
    // Keys cover every input of the list: a new page set is built when navigation starts or stops,
    // or the monitor pairs or unpairs.
    val pages: List<@Composable (Modifier) -> Unit> = remember(includeFirstPage, model, heartRatePaired) {
        buildList {
            // The page indices shift with the first page. With navigation and a paired monitor
            // there are four pages and heart rate is index 3; without both there are only two.
            if (includeFirstPage) add { RidingRideStatsRow(model, it) }
            add { RideStatsCollapsed(rideRecordingViewModel, it) }
            add { RideStatsElevation(rideRecordingViewModel, it) }
            if (heartRatePaired) add { HeartRateStats(rideRecordingViewModel, it) }
        }
    }
    // The page count comes from the list's size, so the pager and the dots follow the same page
    // set.
    val pagerState = rememberPagerState { pages.size }
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(pagerState, Modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingM)) { page ->
            pages[page](Modifier.fillMaxWidth().padding(horizontal = BeelineTheme.dimensions.spacingM))
        }
        // The dots read the pager's count and current page, so swiping moves the white dot.
        PagerDotsIndicator(pagerState.pageCount, pagerState.currentPage, Modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingS))
    }
}
