/*
 * Wraps the Material 3 modal bottom sheet in two forms, both with the app's sheet shape, a paper
 * background and no drag handle. The untitled form puts the content in a padded full-width column
 * and applies modifier to that column. The titled form applies modifier to the sheet itself and
 * stacks a title row with a close cross above the content, which is not padded. Both leave showing
 * and hiding to the caller through sheetState and onDismiss.
 */
package co.brivarix.ui.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.theme.BeelineTheme

// The Kotlin source of the decompiled BeelineModalBottomSheetKt.java: Material 3's modal sheet in
// the app's sheet shape on paper, without a drag handle.

/** A sheet of [content] in [BeelineModalBottomSheetContent]; [onDismiss] runs on a swipe down or a tap outside. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeelineModalBottomSheet(
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean = true,
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // With gesturesEnabled false the sheet cannot be dragged, while onDismissRequest still handles
    // other dismiss requests.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        sheetGesturesEnabled = gesturesEnabled,
        shape = BeelineTheme.shapes.sheet,
        containerColor = BeelineTheme.colors.backgroundPaper,
        dragHandle = null,
    ) {
        // With dragHandle set to null there is no handle slot, so this column starts at the
        // sheet's top edge.
        BeelineModalBottomSheetContent(modifier, content)
    }
}

/** The same sheet with [title] and a cross (which calls [onDismiss]) above [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeelineModalBottomSheet(
    title: String,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean = true,
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = gesturesEnabled,
        shape = BeelineTheme.shapes.sheet,
        containerColor = BeelineTheme.colors.backgroundPaper,
        dragHandle = null,
    ) {
        // The cross calls the same onDismiss as a swipe or a tap outside, so the caller handles
        // all three in one place.
        BeelineModalBottomSheetTitle(title, onDismiss)
        content()
    }
}

/** A full-width column on paper, padded by spacing M, holding a sheet's [content]. */
@Composable
fun BeelineModalBottomSheetContent(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The background is applied before the padding, so the paper colour also fills the padded
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(BeelineTheme.colors.backgroundPaper)
            .padding(BeelineTheme.dimensions.spacingM),
    ) {
        content()
    }
}

/** A sheet's title row: [title] at the start, a cross at the end that calls [onCrossClicked]. */
@Composable
fun BeelineModalBottomSheetTitle(title: String, onCrossClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.darkNavy),
        )
        // The Box centres the cross within its own bounds, and the row's SpaceBetween pushes it to
        // the end.
        Box(contentAlignment = Alignment.Center) {
            CrossButton(onCrossClicked, tint = BeelineTheme.colors.darkNavy)
        }
    }
}
