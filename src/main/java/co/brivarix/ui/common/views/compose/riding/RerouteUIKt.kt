/*
 * Renders a white heading above a rounded white button with dark navy text, both inside one padded
 * column, and forwards button taps to onClick. The heading and button labels come from string
 * resource ids. The caller's horizontalAlignment positions both children within the column.
 */
@file:JvmName("RerouteUIKt")

package co.brivarix.ui.common.views.compose.riding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.compose.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

/**
 * title and buttonText are string resource ids resolved with stringResource, so an id that does
 * not exist throws when the composable runs.
 */
@Composable
fun RerouteUI(
    horizontalAlignment: Alignment.Horizontal,
    onClick: () -> Unit,
    title: Int,
    buttonText: Int
) {
    Column(
        modifier = Modifier.padding(
            horizontal = BeelineTheme.dimensions.spacingM,
            vertical = BeelineTheme.dimensions.spacingS
        ),
        horizontalAlignment = horizontalAlignment,
    ) {
        Text(
            text = stringResource(title),
            color = BeelineTheme.colors.white,
            style = BeelineTheme.typography.h4Left
        )
        // The top padding is applied after the fixed 32dp height, so the gap from the title is
        // taken inside those 32dp. The button's content area shrinks by spacingXS, and the column
        // does not grow. Its width stays at least 117dp but can grow for longer text.
        RoundedTextButton(
            modifier = Modifier
                .height(32.dp)
                .widthIn(min = 117.dp)
                .padding(top = BeelineTheme.dimensions.spacingXS),
            onClick = onClick,
            containerColor = BeelineTheme.colors.white,
            contentColor = BeelineTheme.colors.darkNavy,
            text = stringResource(buttonText),
            textStyle = BeelineTheme.typography.bodyLeft
        )
    }
}
