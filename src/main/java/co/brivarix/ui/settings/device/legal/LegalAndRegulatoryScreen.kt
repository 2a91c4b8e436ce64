package co.brivarix.ui.settings.device.legal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.ui.settings.SubSettingsScreenKt
import co.brivarix.ui.theme.BeelineTheme
import unnamed.IntResource

/**
 * Legal and regulatory screen (the Kotlin form of the decompiled LegalAndRegulatoryScreenKt.java
 * and its ComposableSingletons): a sub-settings page with a fixed title and the scrolling legal
 * text. The two strings stay as the code names them, by number.
 */
@Composable
fun LegalAndRegulatoryRoute(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    LegalAndRegulatoryScreen(onBackClick, modifier)
}

@Composable
internal fun LegalAndRegulatoryScreen(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // SubSettingsScreen is the decompiled Java composable: its content is a composable ColumnScope
    // lambda, which the Compose compiler passes as a Function3 with the composer.
    val content: @Composable ColumnScope.() -> Unit = {
        // Padding is applied before verticalScroll, so the spacing stays fixed around the viewport
        // while the text scrolls inside it.
        Text(
            stringResource(2132018309),
            Modifier.fillMaxSize().padding(BeelineTheme.dimensions.spacingM).verticalScroll(rememberScrollState()),
            color = BeelineTheme.colors.beelineDarkGrey,
            style = BeelineTheme.typography.bodyLeft,
        )
    }
    @Suppress("UNCHECKED_CAST")
    SubSettingsScreenKt.SubSettingsScreen(
        modifier.then(Modifier.fillMaxSize()), IntResource(2132018310), onBackClick,
        Function3::class.java.cast(content), currentComposer, 0, 0,
    )
}

@Composable
private fun LegalAndRegulatoryScreenPreview() {
    BeelineTheme {
        LegalAndRegulatoryScreen(onBackClick = {})
    }
}
