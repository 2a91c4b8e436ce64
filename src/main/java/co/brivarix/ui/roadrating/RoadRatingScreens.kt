/*
 * Builds two onboarding pages for road rating on one shared layout. Each public page passes its
 * title and body string resources to Page, and the second also passes a slot that adds a spaced,
 * centred hyperlink under the body. Page stacks the shared image, title and body with theme
 * spacing and calls the slot last. Title and Body fix the colours, centring and text styles.
 */
package co.brivarix.ui.roadrating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import co.brivarix.R
import co.brivarix.ui.common.views.texts.HyperlinkText
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.persistentMapOf

/**
 * First onboarding page: a padded, centred column holding an image, a title and a body text.
 */
@Composable
fun RoadRatingOnboardingWhatScreen(modifier: Modifier = Modifier) {
    // Passes no extra content, so Page's empty default slot ends the column after the body.
    Page(R.string.road_rating_onboarding_what_title, R.string.road_rating_onboarding_what_body, modifier)
}

/**
 * Second onboarding page: same layout as the first, plus a hyperlink below the body.
 */
@Composable
fun RoadRatingOnboardingWhenScreen(modifier: Modifier = Modifier) {
    Page(R.string.road_rating_onboarding_when_title, R.string.road_rating_onboarding_when_body, modifier) {
        // Runs inside Page's column, so this gap sits between the body text and the link.
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingL))
        // The same resource is the visible text and the link label, so the whole text is the link.
        val link = stringResource(R.string.road_rating_onboarding_when_link)
        // The link text is centred to match the title and body above it, and underlined.
        HyperlinkText(
            link,
            persistentMapOf(link to "https://app.example/pages/road-rating"),
            BeelineTheme.typography.bodyLeft.copy(textAlign = TextAlign.Center),
            textDecoration = TextDecoration.Underline,
        )
    }
}

/** The pages' layout: image, title and body text in a padded, centred column, then [more]. */
@Composable
private fun Page(title: Int, body: Int, modifier: Modifier, more: @Composable () -> Unit = {}) {
    // The horizontal padding is added after the caller's modifier, so it stays inside whatever
    // size or padding the caller sets.
    Column(modifier.padding(horizontal = BeelineTheme.dimensions.spacingM), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingXXXL))
        // Decorative: it has no content description and stretches to the column's width.
        Image(painterResource(R.drawable.road_rating_onboarding), null, Modifier.fillMaxWidth())
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingXXXL))
        Title(title)
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        // The resource text holds literal backslash-n sequences; these become real line breaks
        // before display.
        Body(stringResource(body).replace("\\n", "\n"))
        // Called last, so any extra content lands below the body.
        more()
    }
}

/**
 * Takes a string resource id and resolves it here, centred in the theme's dark navy.
 */
@Composable
private fun Title(title: Int) {
    Text(stringResource(title), color = BeelineTheme.colors.darkNavy, textAlign = TextAlign.Center, style = BeelineTheme.typography.h3Left)
}

/**
 * Takes already-resolved text, because Page has to rewrite the line breaks first.
 */
@Composable
private fun Body(body: String) {
    Text(body, color = BeelineTheme.colors.beelineDarkGrey, textAlign = TextAlign.Center, style = BeelineTheme.typography.bodyLeft)
}
