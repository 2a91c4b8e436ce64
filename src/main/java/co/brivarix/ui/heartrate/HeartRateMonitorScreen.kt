/*
 * Draws the heart-rate sensor settings from a single UiState collected from
 * HeartRateMonitorViewModel and sends every user action straight back to that view model (pair,
 * unpair, startScan, stopScan), so the screen keeps no state of its own. The state is read in
 * HeartRateMonitorScreen and passed down; the composables below ScreenContent get plain values and
 * lambdas, not the view model. Texts are IntResource values resolved with the current composer,
 * except a live reading, which statusText builds as ErrorText from the bpm number.
 */
package co.brivarix.ui.heartrate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.settings.SubSettingsScreenKt
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.HeartRateState as ConnectionState
import unnamed.IntResource
import unnamed.ScanResult

/**
 * The heart-rate monitor screen (the Kotlin form of the decompiled HeartRateMonitorScreenKt.java):
 * a sub-settings page with the paired sensor (when one is paired), the scan header, the sensors a
 * scan found (a tap pairs one) and the button that starts or stops the scan. Its strings are named
 * by number, as the code has them.
 */
@Composable
fun HeartRateMonitorScreen(viewModel: HeartRateMonitorViewModel, modifier: Modifier = Modifier, onBack: () -> Unit = {}) {
    // collectAsState turns the view model's flow into Compose state, so each new UiState
    // recomposes the page, and the delegate makes every read of uiState see the latest value.
    val uiState by viewModel.uiState.collectAsState()
    // SubSettingsScreen is the decompiled Java composable: its content is a composable ColumnScope
    // lambda, which the Compose compiler passes as a Function3 with the composer.
    val content: @Composable ColumnScope.() -> Unit = { ScreenContent(viewModel, uiState) }
    @Suppress("UNCHECKED_CAST")
    SubSettingsScreenKt.SubSettingsScreen(
        modifier, IntResource(2132017568), onBack,
        content as ComposableLambda, currentComposer, 0, 0,
    )
}

/** The paired section only when a device is paired, then the header row, the scan list and the scan toggle button. */
@Composable
private fun ColumnScope.ScreenContent(viewModel: HeartRateMonitorViewModel, uiState: HeartRateMonitorViewModel.UiState) {
    val theme = BeelineTheme
    val paired = uiState.paired
    // With nothing paired the whole block and its gap are left out, so the scan header becomes the
    // first row of the page.
    if (paired != null) {
        // A paired device without a name is shown by its id.
        PairedSection(paired.name ?: paired.id.orEmpty(), uiState.connectionState, uiState.heartRateBpm, { viewModel.unpair() })
        Spacer(Modifier.height(theme.dimensions.spacingL))
    }
    // The title gets weight(1f), so it takes all the width the spinner leaves and the spinner sits
    // at the end of the row; when not scanning, the title fills the row.
    Row(Modifier.fillMaxWidth().padding(horizontal = theme.dimensions.spacingM), verticalAlignment = Alignment.CenterVertically) {
        // The title and the spinner both follow isScanning, so they always switch together.
        val title = IntResource(if (uiState.isScanning) 2132017577 else 2132017569).resolve(currentComposer)
        Text(title, Modifier.weight(1f), color = theme.colors.darkNavy, style = theme.typography.h4Left)
        if (uiState.isScanning) {
            CircularProgressIndicator(Modifier.size(20.dp), color = theme.colors.beelineYellow, strokeWidth = 2.dp)
        }
    }
    Spacer(Modifier.height(theme.dimensions.spacingS))
    // weight(1f) gives the list all the height left between the header and the button, so the
    // button stays at the bottom and a long list scrolls instead of pushing it off screen.
    LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
        // Keys are device ids, so two results with the same id would collide as keys in the list.
        items(uiState.discovered, key = { it.id }) { result -> ScanResultRow(result, { viewModel.pair(result) }) }
    }
    // One button toggles the scan: its label and its click both read isScanning from the same
    // uiState, so the label names what a click will do; the label itself changes only when the
    // view model emits a new UiState.
    RoundedTextButton(
        modifier = Modifier.fillMaxWidth().padding(theme.dimensions.spacingM).height(48.dp),
        onClick = { if (uiState.isScanning) viewModel.stopScan() else viewModel.startScan() },
        backgroundColor = theme.colors.beelineYellow,
        text = IntResource(if (uiState.isScanning) 2132017579 else 2132017578).resolve(currentComposer),
        textColor = theme.colors.darkNavy,
    )
}

/** The paired sensor: heading, then its connection dot, name, status and the unpair button in a row. */
@Composable
private fun PairedSection(
    name: String,
    connectionState: ConnectionState,
    heartRateBpm: Int?,
    onUnpair: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = BeelineTheme
    Column(modifier.fillMaxWidth().padding(horizontal = theme.dimensions.spacingM)) {
        Text(IntResource(2132017576).resolve(currentComposer), color = theme.colors.darkNavy, style = theme.typography.h4Left)
        Spacer(Modifier.height(theme.dimensions.spacingS))
        // spacedBy puts the same small gap between the dot, the text column and the button; the
        // text column takes the free width, so a long name wraps there and the button keeps its
        // size.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ConnectionDot(connectionState)
            Column(Modifier.weight(1f)) {
                Text(name, color = theme.colors.darkNavy, style = theme.typography.bodyLeft)
                // The second line comes from statusText, e.g. Connected with 72 bpm shows "72
                // bpm", while Connecting shows its fixed text whatever the reading.
                Text(statusText(connectionState, heartRateBpm).resolve(currentComposer), color = theme.colors.beelineSteel, style = theme.typography.captionLeft)
            }
            // Tapping calls onUnpair, which ScreenContent wires to viewModel.unpair(); this
            // section does not hide itself, it goes away only when a later UiState has no paired
            // device.
            RoundedTextButton(
                modifier = Modifier.height(36.dp),
                onClick = onUnpair,
                backgroundColor = theme.colors.beelineDarkGrey,
                text = IntResource(2132017573).resolve(currentComposer),
                padding = PaddingValues(horizontal = theme.dimensions.spacingM),
                textColor = theme.colors.white,
            )
        }
    }
}

/** A 10dp dot in the state's colour: green connected, yellow connecting, red disconnected. */
@Composable
private fun ConnectionDot(connectionState: ConnectionState) {
    // The when has no else, so it must cover every ConnectionState value; adding a state stops
    // this from compiling until it gets a colour.
    val color = when (connectionState) {
        ConnectionState.Connected -> BeelineTheme.colors.roadRatingGreen
        ConnectionState.Connecting -> BeelineTheme.colors.beelineYellow
        ConnectionState.Disconnected -> BeelineTheme.colors.errorRed
    }
    Box(Modifier.size(10.dp).background(color, CircleShape))
}

/** One tappable scan row: the whole full-width row is clickable, not only the action text. */
@Composable
internal fun ScanResultRow(result: ScanResult, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val theme = BeelineTheme
    // clickable comes before padding in the chain, so the tap target and its ripple span the
    // padded area, not just the text.
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(theme.dimensions.spacingM, theme.dimensions.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            // Falls back to a placeholder label when the device reports no name.
            val displayName = result.name ?: IntResource(2132017580).resolve(currentComposer)
            // The body style with only the font weight replaced (the decompiled code names the weight
            // by an obfuscated constant; semi-bold stands for it).
            Text(displayName, color = theme.colors.darkNavy, style = theme.typography.bodyLeft.copy(fontWeight = FontWeight.SemiBold))
            // The id is always shown under the name, so two sensors with the same name, or with
            // none, can still be told apart.
            Text(result.id, color = theme.colors.beelineSteel, style = theme.typography.captionLeft)
        }
        // This trailing label has no click of its own; a tap on it reaches the row's clickable.
        Text(IntResource(2132017575).resolve(currentComposer), color = theme.colors.beelineYellow, style = theme.typography.bodyLeft)
    }
}

/** A state's status text; a null bpm while connected falls back to the plain connected text. */
private fun statusText(connectionState: ConnectionState, heartRateBpm: Int?): ErrorMessage = when (connectionState) {
    // Example: Connected with heartRateBpm 72 gives ErrorText("72 bpm"); Connecting and
    // Disconnected ignore the reading.
    ConnectionState.Connected -> if (heartRateBpm != null) ErrorText("$heartRateBpm bpm") else IntResource(2132017570)
    ConnectionState.Connecting -> IntResource(2132017571)
    ConnectionState.Disconnected -> IntResource(2132017572)
}
