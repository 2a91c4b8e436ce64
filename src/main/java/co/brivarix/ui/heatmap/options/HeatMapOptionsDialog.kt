/*
 * Shows the heat map options dialog from a fixed three-row list and turns taps on its tutorial
 * rows into actions; the callback handles only TutorialOption values.
 */
package co.brivarix.ui.heatmap.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.ui.Intents
import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialog
import co.brivarix.ui.common.dialogs.options.OptionsItem
import co.brivarix.ui.common.dialogs.options.TutorialOption
import kotlinx.collections.immutable.persistentListOf

/** The heat map's rows, in this order (as HeatMapOptionsDialogFragment lists them). */
private val heatMapOptions = persistentListOf(
    OptionsItem.PreferenceOptionItem(Preference.RoadRatingsOnHeatMap),
    OptionsItem.TutorialOptionItem(TutorialOption.RoadRating),
    OptionsItem.TutorialOptionItem(TutorialOption.LearnMoreAboutRoadRating),
)

/**
 * The heat map's options: road ratings on the heat map, the road rating tutorial ([onShowRoadRating])
 * and the road rating blog.
 */
@Composable
fun HeatMapOptionsDialog(onDismiss: () -> Unit, onShowRoadRating: () -> Unit) {
    val context = LocalContext.current
    // heatMapOptions is a top-level list, so the same instance is passed on every recomposition.
    BasicComposeOptionsDialog(R.string.rides_heat_map, heatMapOptions, onDismiss, { option ->
        when (option) {
            // Neither branch calls onDismiss; any other option that reaches this callback falls to
            // the else branch and does nothing.
            TutorialOption.RoadRating -> onShowRoadRating()
            TutorialOption.LearnMoreAboutRoadRating -> context.startActivity(Intents.INSTANCE.openRoadRatingBlog())
            else -> Unit
        }
    })
}
