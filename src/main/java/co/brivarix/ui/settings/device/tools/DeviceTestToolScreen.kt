/*
 * Ties DeviceTestToolViewModel's running to the lifecycle and renders its sections as one flat
 * list. The route starts the view model when the lifecycle reaches started and stops it on stop,
 * then passes the view model's sections to the screen. The screen flattens each section into a
 * header entry followed by its items. It tells the two kinds apart only by whether an entry has an
 * action.
 */
package co.brivarix.ui.settings.device.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.composables.ActionItem
import co.brivarix.ui.settings.SettingSection
import co.brivarix.ui.settings.SubSettingsScreenKt
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The device test tool (the Kotlin form of the decompiled DeviceTestToolScreenKt.java): starts the
 * view model on start and stops it on stop, and lists its sections.
 */
@Composable
fun DeviceTestToolRoute(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DeviceTestToolViewModel = hiltViewModel(),
) {
    // Start and stop come in pairs: going to the background stops the view model and coming back
    // starts it again, which can happen many times while the screen is alive.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.start() }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { viewModel.stop() }
    DeviceTestToolScreen(viewModel.sections, onBack, modifier)
}

/** Each section as a header row with its title, then its items as action rows, each row followed by a divider. */
@Composable
private fun DeviceTestToolScreen(sections: ImmutableList<SettingSection>, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // SubSettingsScreen is the decompiled Java composable: its content is a composable ColumnScope
    // lambda, which the Compose compiler passes as a Function3 with the composer.
    val content: @Composable ColumnScope.() -> Unit = {
        val items = sections.flatMap { listOf(SettingSection.Item(it.title, null)) + it.items }
        LazyColumn(modifier.fillMaxSize()) {
            // Two sections of three and two items flatten to seven rows: a header, three items, a
            // header, two items. All rows share one null content type.
            items(items.size, contentType = { null }) { index ->
                val item = items[index]
                val action = item.action
                // An item with a null action is drawn as a header too, even inside a section's
                // items; only items with an action can be tapped.
                if (action != null) {
                    ActionItem(item.title, Modifier.fillMaxWidth(), showTrailingIcon = true, onClick = action)
                } else {
                    Box(
                        Modifier.fillMaxWidth().background(BeelineTheme.colors.beelineSteelLight, RectangleShape)
                            .padding(BeelineTheme.dimensions.spacingM),
                    ) {
                        Text(item.title, color = BeelineTheme.colors.beelineBlack, style = BeelineTheme.typography.bodySubheadLeft)
                    }
                }
                // Every row, headers included, is followed by a 1dp divider, the last row too.
                HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, BeelineTheme.colors.beelineSteel)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    SubSettingsScreenKt.SubSettingsScreen(
        modifier.fillMaxSize(), unnamed.IntResource(R.string.device_test_tool_title), onBack,
        content as ComposableLambda, currentComposer, 0, 0,
    )
}
