/*
 * Shows this version's release notes in a modal sheet. The notes come from string resources in
 * which items are separated by "$", each becoming a bullet row. The extra-notes block appears only
 * when its resource is not empty. The header and drag handle share a yellow background so the
 * sheet's top reads as one band, and the button passes the more-info link to the caller instead of
 * opening it.
 */
package co.brivarix.ui.common.views.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme
import unnamed.AppVersion

/*
 * Written from the decompiled WhatsNewBottomSheetKt.java and its ComposableSingletons beside this
 * file (which stay out as their copies).
 */

/**
 * The release notes of this version in a sheet with a yellow head: the notes as bullet points,
 * the extra notes when there are any, and a button that gives the more-info link to [onAction].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhatsNewBottomSheet(visible: Boolean, onDismiss: () -> Unit, onAction: (String) -> Unit, modifier: Modifier = Modifier) {
    // Nothing is remembered while the sheet is hidden, so each time visible turns true the sheet
    // state starts fresh and opens fully expanded.
    if (!visible) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val versionName = AppVersion.versionName(LocalContext.current)
    // The link is read here during composition because stringResource cannot be called from inside
    // the click callback.
    val moreInfoLink = stringResource(R.string.release_notes_link)
    // The positional arguments are onDismissRequest, modifier and sheetState, in that order.
    ModalBottomSheet(
        onDismiss,
        modifier,
        sheetState,
        containerColor = BeelineTheme.colors.white,
        dragHandle = { WhatsNewDragHandle() },
    ) {
        WhatsNewSheetContent(versionName) { onAction(moreInfoLink) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WhatsNewDragHandle() {
    Row(
        Modifier.fillMaxWidth().background(BeelineTheme.colors.beelineYellow, RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The default Material handle is kept, centred on a full-width yellow strip.
        BottomSheetDefaults.DragHandle()
    }
}

@Composable
internal fun WhatsNewSheetContent(version: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        WhatsNewHeader(version)
        WhatsNewContent(onClick)
    }
}

@Composable
private fun WhatsNewHeader(version: String) {
    // The bottom padding lies inside the yellow background, so the band extends below the version
    // line.
    Box(
        Modifier.fillMaxWidth().background(BeelineTheme.colors.beelineYellow, RectangleShape)
            .padding(bottom = BeelineTheme.dimensions.spacingM),
        contentAlignment = Alignment.Center,
    ) {
        Column {
            Text(stringResource(R.string.release_notes_title), color = BeelineTheme.colors.beelineBlack, style = BeelineTheme.typography.h2Left)
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
            Text("v$version", color = BeelineTheme.colors.beelineBlack, style = BeelineTheme.typography.h4Left)
        }
    }
}

/** The notes, then the extra notes under their title when they are not empty, then the button. */
@Composable
private fun WhatsNewContent(onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BulletPoints(stringResource(R.string.release_notes))
        Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        val extraNotes = stringResource(R.string.release_notes_extra)
        // An empty extra-notes resource hides its title, bullets and trailing spacer together.
        if (extraNotes.isNotEmpty()) {
            Text(stringResource(R.string.release_notes_extra_title), color = BeelineTheme.colors.beelineBlack, style = BeelineTheme.typography.h4Left)
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingS))
            BulletPoints(extraNotes, Modifier.padding(horizontal = BeelineTheme.dimensions.spacingM))
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
        }
        MoreInfoButton(onClick)
    }
}

/** One bullet point a "$"-separated item of [text]; blank items are left out, the others trimmed. */
@Composable
private fun BulletPoints(text: String, modifier: Modifier = Modifier) {
    // Example: "Faster maps$ $Bug fixes " splits into three items. The blank middle one is dropped
    // and the others are trimmed, giving two bullets. A text with no "$" gives one bullet, and a
    // blank text gives none.
    for (line in text.split("$").filter { it.isNotBlank() }) BulletPoint(line.trim(), modifier)
}

@Composable
private fun BulletPoint(text: String, modifier: Modifier = Modifier) {
    Row(modifier.padding(vertical = BeelineTheme.dimensions.spacingXS), verticalAlignment = Alignment.CenterVertically) {
        // Bullet and text are centred vertically in the row, so a wrapped item keeps its bullet
        // level with the middle of its lines.
        Text("\u2022", color = BeelineTheme.colors.beelineBlack, style = BeelineTheme.typography.h4Left)
        Spacer(Modifier.width(BeelineTheme.dimensions.spacingS))
        Text(text, color = BeelineTheme.colors.beelineBlack, style = BeelineTheme.typography.bodyLeft)
    }
}

@Composable
private fun MoreInfoButton(onClick: () -> Unit) {
    // A full-width yellow button, 56 dp tall, with dark navy text.
    RoundedTextButton(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.beelineYellow,
        contentColor = BeelineTheme.colors.darkNavy,
        text = stringResource(R.string.more_info),
        textStyle = BeelineTheme.typography.h4Left,
    )
}
