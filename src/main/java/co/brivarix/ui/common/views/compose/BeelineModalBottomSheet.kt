/*
 * Wraps the Material 3 ModalBottomSheet in theme styling: a paper-colored container with rounded
 * top corners, no drag handle and zero content insets. Inside, a padded, paper-colored column
 * shows a title row and then the caller's content. The close icon in the title row calls the same
 * onDismissRequest that the sheet receives, so both ways of closing reach one callback.
 */
package co.brivarix.ui.common.views.compose

import C.Q_2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.brivarix.ui.theme.BeelineTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeelineModalBottomSheet(
    title: String,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {
    val colors = BeelineTheme.colors
    // Because dragHandle is null, no handle is drawn. With zero contentWindowInsets, the sheet
    // adds no system-bar padding around the content.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = roundedTopCorners(BeelineTheme.cornerRadius.medium),
        containerColor = colors.backgroundPaper,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        Column(
            modifier = Q_2.b(modifier.fillMaxWidth())
                .background(BeelineTheme.colors.backgroundPaper)
                .padding(BeelineTheme.dimensions.spacingM),
            verticalArrangement = Arrangement.f(),
            horizontalAlignment = Alignment.k()
        ) {
            // The title is placed first so it stays above the content. The content runs in
            // ColumnScope, so it may use column-only modifiers such as weight.
            Title(title, onDismissRequest)
            content()
        }
    }
}

@Composable
private fun Title(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.d(),
        verticalAlignment = Alignment.l()
    ) {
        Text(
            text = title,
            style = BeelineTheme.typography.h4Left
                .copy(color = BeelineTheme.colors.darkNavy, textAlign = TextAlign.a())
        )
        Box(contentAlignment = Alignment.o()) {
            // The null contentDescription marks the icon as decorative for accessibility services.
            // Because clickable comes before size, the 24dp box is the touch area.
            Image(
                painter = painterResource(O2.o_2.e0),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .size(24.dp),
            )
        }

    }
}
