/*
 * Holds the app's top-level screen frame, its bottom navigation bar and a per-route inset
 * modifier. AppScaffold stacks the navigation content under an overlay. AppBottomBar turns the
 * fixed appBottomTabs list into navigation items and reports taps by tab. routeInsets maps each
 * RouteInsets value to a padding modifier. The bar keeps no selection of its own: the caller
 * passes the current tab and must change it in onTabClick for the highlight to move.
 */
package co.brivarix.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

// Written from AppScaffoldKt.java (its decompiled copy, which stays out).

/**
 * Bottom bar order and resources: label, then unselected and selected icon. Tab order here is the
 * on-screen order.
 */
private val appBottomTabs = listOf(
    AppBottomTab(AppRoute.Tab.Home, R.string.home_title, R.drawable.ic_journey_home_default, R.drawable.ic_journey_home),
    AppBottomTab(AppRoute.Tab.Rides, R.string.ride_history_title, R.drawable.ic_rides, R.drawable.ic_rides_selected),
    AppBottomTab(AppRoute.Tab.Settings, R.string.settings_title, R.drawable.ic_settings, R.drawable.ic_settings_selected),
)

/**
 * Full-size box holding a themed background surface with the navigation content, and the overlay
 * drawn after it so it sits on top.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    overlayContent: @Composable () -> Unit = {},
    navContent: @Composable () -> Unit,
) {
    // The caller's modifier comes first in the chain, so its own size or padding constraints apply
    // before fillMaxSize.
    Box(modifier.fillMaxSize()) {
        // navContent is given as the Surface's content, so it receives the content color that the
        // surface derives from its background.
        Surface(Modifier.fillMaxSize(), color = BeelineTheme.colors.backgroundPaper, content = navContent)
        overlayContent()
    }
}

/**
 * White navigation bar whose items are built from appBottomTabs, highlighting the one equal to tab.
 */
@Composable
fun AppBottomBar(tab: AppRoute.Tab, onTabClick: (AppRoute.Tab) -> Unit, modifier: Modifier = Modifier) {
    NavigationBar(modifier, containerColor = BeelineTheme.colors.white) {
        for (bottomTab in appBottomTabs) {
            // Tabs are compared by equality; if tab matches no entry in appBottomTabs, no item is
            // highlighted.
            val selected = tab == bottomTab.tab
            val label = stringResource(bottomTab.labelRes)
            // The indicator uses the same white as the bar, so a selected item stands out only
            // through its selected icon and its darker icon and text color.
            NavigationBarItem(
                selected = selected,
                onClick = { onTabClick(bottomTab.tab) },
                // The icon has no content description; the label names the tab.
                icon = {
                    Icon(
                        painterResource(if (selected) bottomTab.selectedIconRes else bottomTab.unselectedIconRes),
                        contentDescription = null,
                    )
                },
                label = { Text(label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = BeelineTheme.colors.beelineBlack,
                    selectedTextColor = BeelineTheme.colors.beelineBlack,
                    indicatorColor = BeelineTheme.colors.white,
                    unselectedIconColor = BeelineTheme.colors.beelineSteel,
                    unselectedTextColor = BeelineTheme.colors.beelineSteel,
                ),
            )
        }
    }
}

/**
 * Applies the padding a route's RouteInsets value asks for; None leaves the modifier untouched and
 * the screen handles insets itself.
 */
@Composable
fun Modifier.routeInsets(routeInsets: RouteInsets): Modifier = when (routeInsets) {
    // The Java copy pads by the status bars combined with a second inset set read from the same
    // WindowInsets holder, which it does not name; only the status bars are applied here.
    RouteInsets.StatusBars -> windowInsetsPadding(WindowInsets.statusBars)
    // systemBarsPadding covers the status and navigation bars.
    RouteInsets.SystemBars -> systemBarsPadding()
    // Safe drawing also takes in the display cutout and the on-screen keyboard, besides the system
    // bars.
    RouteInsets.SafeDrawing -> safeDrawingPadding()
    RouteInsets.None -> this
}
