/*
 * Tags the navigation entries of bottom-bar routes with their tab, so the tab can be read back
 * from the entry's metadata.
 */
package co.brivarix.ui.navigation

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

/**
 * Returns the entry unchanged unless the key is an AppRoute whose chrome is BottomBar; otherwise
 * the route's tab is stored in metadata under the BottomBarTab key, on top of the existing metadata
 * (replacing any earlier value under that key). The content key is kept as is, so the wrapped entry
 * keeps the same saved state and identity.
 */
fun NavEntry<NavKey>.withBottomBarTab(key: NavKey): NavEntry<NavKey> {
    val route = (key as? AppRoute)?.takeIf { it.chrome == AppChrome.BottomBar } ?: return this
    val tab = route.tab
    // The metadata key is the string form of BottomBarTab.INSTANCE, so any reader must build the
    // key the same way.
    return NavEntry(key, contentKey, metadata + mapOf(BottomBarTab.INSTANCE.toString() to tab)) {
        // The new entry's content just calls the wrapped entry's content.
        Content()
    }
}
