/*
 * Shows and edits three shared counter state flows from CounterStates in a bottom sheet. The
 * top-level function collects all three counters, and DialogContent lays out one Picker for each.
 * A tap in a Picker writes straight into its counter, and the collected state then recomposes the
 * pickers with the new selection, so the dialog holds no copy of the values. Whether the sheet is
 * present depends on visible alone.
 */
package co.brivarix.ui.settings.device

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme
import unnamed.CounterStates

/**
 * The internal dialog for the device's three custom parameters (the Kotlin form of the decompiled
 * InternalDeviceCustomParametersDialogKt.java): while [visible], a bottom sheet titled with the
 * custom parameters text and three pickers A, B and C of -128..127, each showing and setting one
 * of the CounterStates counters (which the device side reads).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InternalDeviceCustomParametersDialog(visible: Boolean, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    val sheetState = rememberModalBottomSheetState()
    // Remembered on every call, visible or not, so the slots stay stable when visibility toggles.
    val first by CounterStates.firstCounter.collectAsState()
    val second by CounterStates.secondCounter.collectAsState()
    val third by CounterStates.thirdCounter.collectAsState()
    // The sheet is in composition exactly while visible is true; dismissing only calls onDismiss,
    // so the caller must turn visible to false for the sheet to leave.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = BeelineTheme.shapes.sheet,
            containerColor = BeelineTheme.colors.backgroundPaper,
        ) {
            // Each setter writes the picked value into its counter; collectAsState above then
            // hands the value back, and the picker marks it on the next recomposition.
            DialogContent(
                first, second, third,
                { CounterStates.firstCounter.value = it },
                { CounterStates.secondCounter.value = it },
                { CounterStates.thirdCounter.value = it },
            )
        }
    }
}

/** A title and a row of the three pickers, labelled A, B and C. */
@Composable
private fun DialogContent(
    firstParameter: Int,
    secondParameter: Int,
    thirdParameter: Int,
    onFirstParameterSelected: (Int) -> Unit,
    onSecondParameterSelected: (Int) -> Unit,
    onThirdParameterSelected: (Int) -> Unit,
) {
    val theme = BeelineTheme
    Box(Modifier.fillMaxWidth().padding(horizontal = theme.dimensions.spacingL)) {
        Column {
            Text(
                stringResource(R.string.device_custom_parameters_title),
                Modifier.padding(vertical = theme.dimensions.spacingM),
                color = theme.colors.darkNavy,
                style = theme.typography.h4Left,
            )
            Row(
                Modifier.fillMaxWidth().padding(vertical = theme.dimensions.spacingM),
                horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equal weights split the row's width three ways, while each list inside stays a
                // fixed 124dp square.
                Picker(Modifier.weight(1f), "A", firstParameter, onFirstParameterSelected)
                Picker(Modifier.weight(1f), "B", secondParameter, onSecondParameterSelected)
                Picker(Modifier.weight(1f), "C", thirdParameter, onThirdParameterSelected)
            }
        }
    }
}

/**
 * A [label] over a 124dp square list of the values -128..127, five rows high, bordered in dark
 * grey, with [selected] marked; tapping a value selects it.
 */
@Composable
private fun Picker(modifier: Modifier, label: String, selected: Int, onParameterSelected: (Int) -> Unit) {
    val theme = BeelineTheme
    // The 256 options from -128 to 127 are rebuilt on every recomposition.
    val options = (-128..127).toList()
    // indexOf maps a value to its row: 0 gives 128 and -128 gives 0; a value outside the range
    // gives -1, so no row is highlighted.
    val selectedIndex = options.indexOf(selected)
    Column(modifier) {
        Text(label, color = theme.colors.darkNavy, style = theme.typography.bodySubheadLeft)
        Spacer(Modifier.height(theme.dimensions.spacingS))
        // The start row puts the selection in the middle of the window: for 0, index 128 minus 2
        // makes rows 126..130, values -2..2, visible; for -128 the -2 is clamped to 0. The initial
        // index is read only when the state is first remembered, so later selections do not scroll
        // the list.
        val listState = rememberLazyListState(initialFirstVisibleItemIndex = (selectedIndex - 2).coerceAtLeast(0))
        LazyColumn(
            Modifier.size(124.dp).border(2.dp, theme.colors.beelineDarkGrey),
            state = listState,
        ) {
            // Each row is 124dp / 5 = 24.8dp tall, so exactly five rows fill the square.
            itemsIndexed(options) { index, value ->
                Box(
                    Modifier.fillMaxWidth().height(124.dp / 5)
                        .then(if (index == selectedIndex) Modifier.background(theme.colors.beelineDarkGrey.copy(alpha = 0.2f)) else Modifier)
                        .clickable { onParameterSelected(options[index]) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(value.toString(), color = theme.colors.beelineDarkGrey, style = theme.typography.bodySubheadLeft)
                }
            }
        }
    }
}
