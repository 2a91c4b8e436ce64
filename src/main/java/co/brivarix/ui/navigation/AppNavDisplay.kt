/*
 * Builds the app's navigation: one back stack per bottom-bar tab plus a saved selected tab, with
 * only the selected tab's stack shown through NavDisplay. rememberAppNavState creates the stacks
 * and the tab state. AppNavDisplay maps each route to an entry using the provider from
 * appEntryProvider, then decorates each tab's entries with its own saveable-state,
 * view-model-store and map decorators, plus one shared opaque-background decorator. A back press
 * pops the navigation state, and the app closes when nothing was popped. The map camera store
 * follows the key of the map entry on top.
 */
package co.brivarix.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import co.brivarix.ui.account.AccountNavigationEntryKt
import co.brivarix.ui.destination.destinationEntries
import co.brivarix.ui.device.PairingNavigationEntryKt
import co.brivarix.ui.heatmap.HeatMapNavigationEntryKt
import co.brivarix.ui.home.homeEntries
import co.brivarix.ui.integrations.komoot.KomootNavigationEntryKt
import co.brivarix.ui.integrations.strava.StravaNavigationEntryKt
import co.brivarix.ui.onboarding.marketing.MarketingNavigationEntryKt
import co.brivarix.ui.plus.PlusSignUpNavigationEntryKt
import co.brivarix.ui.ride.rideSummaryEntries
import co.brivarix.ui.rides.RidesNavigationEntryKt
import co.brivarix.ui.riding.RidingNavigationEntryKt
import co.brivarix.ui.route.PlanRouteNavigationEntryKt
import co.brivarix.ui.settings.SettingsNavigationEntryKt
import co.brivarix.ui.theme.BeelineTheme

private val Tabs = listOf(AppRoute.Tab.Home, AppRoute.Tab.Rides, AppRoute.Tab.Settings)

/**
 * A tab is saved as its toString text. On restore, the first entry in Tabs whose text matches is
 * chosen, and text that matches no tab makes first throw.
 */
private val TabStateSaver =
    Saver<MutableState<AppRoute.Tab>, String>(save = { it.value.toString() }, restore = {
        mutableStateOf(Tabs.first { tab -> tab.toString() == it })
    })

@Composable
fun rememberAppNavState(root: AppRoute = AppRoute.Tab.Home): AppNavState {
    // The Home stack starts at the root argument, and the other stacks start at their tab's root
    // route. mapOf builds a new map on every recomposition, but map equality compares contents and
    // the stacks are the same remembered instances, so the key used below stays equal.
    val backStacks =
        mapOf(
            AppRoute.Tab.Home to rememberNavBackStack(root),
            AppRoute.Tab.Rides to rememberNavBackStack(AppRoute.Tab.Rides.rootRoute),
            AppRoute.Tab.Settings to rememberNavBackStack(AppRoute.Tab.Settings.rootRoute),
        )
    // The selected tab starts at Home even when root is some other route.
    val selectedTab =
        rememberSaveable(saver = TabStateSaver) { mutableStateOf<AppRoute.Tab>(AppRoute.Tab.Home) }
    return remember(backStacks, selectedTab) { AppNavState(backStacks, selectedTab) }
}

@Composable
fun AppNavDisplay(state: AppNavState, modifier: Modifier = Modifier) {
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "AppNavDisplay requires a ViewModelStoreOwner."
        }
    val closeApp = rememberCloseApp()
    // Inside state.run, selectTab resolves to the state's method, so a tab picked in the bottom
    // bar changes state.selectedTab. The strategy is rebuilt only when state changes.
    val scene =
        remember(state) {
            state.run {
                BottomBarSceneStrategy { selectTab(it) }
            }
        }
    // The provider and its entry cache are rebuilt when state or the view model store owner
    // changes.
    val entryProvider = remember(state, viewModelStoreOwner) {
        appEntryProvider(state, viewModelStoreOwner)
    }
    val opaqueBackground = rememberOpaqueBackgroundNavEntryDecorator()
    val mapCameraStore = AppMapEntriesKt.rememberMapCameraStore(currentComposer, 0)
    val mapCameraEntryKey = AppMapEntriesKt.getMapEntryKeyOnTop(state)
    // The effect runs again whenever the top map entry's key changes. A null key leaves the camera
    // store unchanged.
    LaunchedEffect(mapCameraStore, mapCameraEntryKey) {
        mapCameraEntryKey?.let { mapCameraStore.update(it) }
    }
    // Each back stack requires its own instances of the SaveableStateHolderNavEntryDecorator
    // and ViewModelStoreNavEntryDecorator - they can't be shared.
    val entriesByTab =
        state.backStacks.mapValues { (tab, stack) ->
            key(tab) {
                val saveableStateDecorator = rememberSaveableStateHolderNavEntryDecorator<NavKey>()
                val viewModelDecorator =
                    rememberViewModelStoreNavEntryDecorator<NavKey>(viewModelStoreOwner)
                // The map decorator is created per tab, like the two decorators above, so each
                // back stack gets its own instance.
                val mapDecorator = AppMapEntriesKt.rememberMapEntryDecorator(tab, currentComposer, 0) as NavEntryDecorator<NavKey>
                val decorators =
                    listOf<NavEntryDecorator<NavKey>>(
                        saveableStateDecorator,
                        viewModelDecorator,
                        mapDecorator,
                        opaqueBackground,
                    )

                // The key is a copy of the stack's current contents, so entries are mapped again
                // only after a push or a pop. Equal routes reuse the NavEntry that the provider
                // cached for them.
                val entries = remember(stack.toList()) { stack.map(entryProvider) }
                rememberDecoratedNavEntries(entries, decorators)
            }
        }
    // Show the stack of the currently selected tab
    val currentStack = entriesByTab.getValue(state.selectedTab)
    NavDisplay(
        entries = currentStack,
        modifier = modifier.fillMaxSize(),
        sceneStrategies = listOf(scene),
        transitionSpec = { slide(false) },
        popTransitionSpec = { slide(true) },
        predictivePopTransitionSpec = { slide(true) },
        onBack = { if (!state.pop()) closeApp() },
    )
}

fun appEntryProvider(
    state: AppNavState,
    viewModelStoreOwner: ViewModelStoreOwner
): (NavKey) -> NavEntry<NavKey> {
    val provider = entryProvider<NavKey> {
        homeEntries(state)
        RidesNavigationEntryKt.ridesEntries(this, state)
        SettingsNavigationEntryKt.settingsEntries(this, state, viewModelStoreOwner)
        AccountNavigationEntryKt.accountEntries(this, state)
        destinationEntries(state)
        PlanRouteNavigationEntryKt.planRouteEntries(this, state)
        RidingNavigationEntryKt.ridingEntries(this, state)
        rideSummaryEntries(state)
        HeatMapNavigationEntryKt.heatMapEntries(this, state)
        PlusSignUpNavigationEntryKt.plusSignUpEntries(this, state)
        PairingNavigationEntryKt.pairingEntries(this, state)
        StravaNavigationEntryKt.stravaEntries(this, state)
        KomootNavigationEntryKt.komootEntries(this, state)
        MarketingNavigationEntryKt.marketingEntries(this, state)
    }
    // The cache is keyed by route equality, so a route that appears again returns the NavEntry
    // that was built for it the first time.
    val cachedEntries = mutableMapOf<NavKey, NavEntry<NavKey>>()
    val cachedProvider: (NavKey) -> NavEntry<NavKey> = { route ->
        cachedEntries.getOrPut(route) { provider(route) }
    }
    // Tag every entry with its content key and bottom bar tab
    return { route ->
        (AppMapEntriesKt.withAppContentKey(cachedProvider(route), route) as NavEntry<NavKey>).withBottomBarTab(route)
    }
}

@Composable
private fun rememberOpaqueBackgroundNavEntryDecorator(): NavEntryDecorator<NavKey> {
    val background = BeelineTheme.colors.backgroundPaper
    // The decorator is rebuilt when the theme's paper color changes.
    return remember(background) {
        NavEntryDecorator<NavKey> { entry ->
            Box(modifier = Modifier.fillMaxSize().background(background)) {
                entry.Content()
            }
        }
    }
}
