/*
 * Wraps one navigation entry in a Navigation3 scene that lays out its content above the app bottom
 * bar, passing the selected tab and click callback to that bar unchanged.
 */
package co.brivarix.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.Scene

/**
 * A scene that shows the entry's content above the bottom navigation bar.
 * Only the wrapped entry appears in [entries].
 */
internal data class BottomBarScene(
    val entry: NavEntry<NavKey>,
    override val previousEntries: List<NavEntry<NavKey>>,
    val selectedTab: AppRoute.Tab,
    val onTabClick: (AppRoute.Tab) -> Unit,
) : Scene<NavKey> {
    /**
     * The key is the class itself, so every instance shares one key whatever entry or tab it
     * holds.
     */
    override val key: Any = BottomBarScene::class
    override val entries: List<NavEntry<NavKey>> = listOf(entry)
    override val content: @Composable (() -> Unit) = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The weight makes this box take the height left after the bar is measured, and
            // consuming the bottom navigation-bar insets stops content inside from padding for
            // them again.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .consumeWindowInsets(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            ) {
                entry.Content()
            }
            AppBottomBar(selectedTab, onTabClick)
        }
    }
}
