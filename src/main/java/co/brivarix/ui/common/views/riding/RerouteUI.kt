/*
 * Lays out a reroute prompt: a white heading from one string resource above a full-width white
 * button labelled from another, which calls onClick. The caller's alignment places both children
 * horizontally inside the padded column.
 */
package co.brivarix.ui.common.views.riding

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

/**
 * The reroute prompt (the Kotlin form of the decompiled RerouteUIKt.java): the [title] in white
 * over a full-width white button reading [buttonText].
 */
@Composable
fun RerouteUI(
    alignment: Alignment.Horizontal,
    onClick: () -> Unit,
    @StringRes title: Int,
    @StringRes buttonText: Int,
    modifier: Modifier = Modifier,
) {
    // The padding comes after the caller's modifier, so it is applied inside whatever size or
    // background the caller sets.
    Column(
        modifier.padding(horizontal = BeelineTheme.dimensions.spacingM, vertical = BeelineTheme.dimensions.spacingS),
        horizontalAlignment = alignment,
    ) {
        Text(stringResource(title), color = BeelineTheme.colors.white, style = BeelineTheme.typography.h4Left)
        // The 32 dp height is set before the top padding, so the spacing XS gap is taken out of
        // those 32 dp rather than added above them.
        RoundedTextButton(
            Modifier.height(32.dp).fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingXS),
            onClick = onClick,
            backgroundColor = BeelineTheme.colors.white,
            contentColor = BeelineTheme.colors.darkNavy,
            text = stringResource(buttonText),
            textStyle = BeelineTheme.typography.bodyLeft,
        )
    }
}
