/*
 * Renders a string in which chosen substrings become clickable links. Each map key is found in the
 * full text, styled with the given color, weight and decoration, and tagged with a "URL" string
 * annotation that holds the map value. On a tap, the handler looks up that annotation at the
 * tapped character offset and opens its URL through the platform URI handler. Keys that do not
 * occur in the text are logged and left plain.
 */
package co.brivarix.ui.common.views.texts

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import co.brivarix.ui.theme.BeelineTheme
import timber.log.Timber

@Composable
fun HyperlinkText(
    fullText: String,
    hyperLinks: ImmutableMap<String, String>,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = BeelineTheme.colors.digitalBlue,
    fontWeight: FontWeight = FontWeight.Normal,
    textDecoration: TextDecoration = TextDecoration.None
) {
    val annotatedText = buildAnnotatedString {
        append(fullText)

        hyperLinks.entries.forEach { entry ->
            val hyperLinkText = entry.key
            val url = entry.value

            // Only the first occurrence of each key is linked, so in "Terms and Terms" the second
            // "Terms" stays plain.
            val startIndex = fullText.indexOf(hyperLinkText)
            if (startIndex < 0) {
                // A key missing from fullText is logged and skipped rather than thrown, so the
                // other links still render.
                Timber.e(Exception("Hyperlink key '$hyperLinkText' not found in text."))
                return@forEach
            }
            // The end is exclusive: a 14-character key starting at 10 covers offsets 10 through
            // 23.
            val endIndex = startIndex + hyperLinkText.length

            addStyle(
                style = SpanStyle(
                    color = color,
                    fontWeight = fontWeight,
                    textDecoration = textDecoration
                ),
                start = startIndex,
                end = endIndex
            )
            // This tag must match the one queried in onClick below, or links stay styled but do
            // nothing when tapped.
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = startIndex,
                end = endIndex
            )
        }
    }
    val uriHandler = LocalUriHandler.current
    // The tapped offset is used as both start and end, which returns the annotations covering that
    // character; a tap outside every link finds none and does nothing.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            )
                .firstOrNull()
                ?.let { annotation ->
                    uriHandler.openUri(annotation.item)
                }
        }
    )
}

@Composable
@Preview
private fun HyperLinkTextPreview() {
    val links: ImmutableMap<String, String> = mapOf(
        "Terms of Service" to "https://google.com",
        "Privacy Policy" to "https://google.com"
    ).toImmutableMap()

    HyperlinkText(
        fullText = "By continuing, you agree to the Terms of Service and Privacy Policy",
        hyperLinks = links,
        textStyle = BeelineTheme.typography.captionLeftBold.copy(
            color = BeelineTheme.colors.white
        ),
        color = BeelineTheme.colors.digitalBlue,
        textDecoration = TextDecoration.Underline
    )
}
