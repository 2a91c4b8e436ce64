/*
 * Shows the map-type preference as a sheet of preview tiles and sends each tap either to the
 * stored preference or to a callback. The sheet reads three flows: the dialog model's uiState for
 * the Plus and anonymity flags, the option source's current value for the selection, and its value
 * list for the tiles. MapTypeGrid arranges the tiles and pads the last row. MapTypeItem draws each
 * preview with its border and Plus badge. A tap writes the preference directly only for a non-Plus
 * type or for an active Plus user.
 */
package co.brivarix.ui.common.dialogs.options.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel
import co.brivarix.ui.common.views.BeelineModalBottomSheet
import co.brivarix.ui.settings.preferences.OptionDataSource
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.MapType
import unnamed.asString
import unnamed.stringResourceId

// The Kotlin source of the decompiled MapTypeBottomSheetKt.java beside it (the copy built is this one).

/**
 * The map types as a grid of previews in a sheet. A Plus type is stored only for an active Plus
 * user: an anonymous user is sent to [onUpgrade], another user without Plus to [onSelect]. Plus
 * types are left out when Plus is neither available nor active.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapTypeBottomSheet(
    model: OptionsDialogViewModel,
    onDismiss: () -> Unit,
    onUpgrade: () -> Unit,
    onSelect: (MapType) -> Unit,
) {
    // skipPartiallyExpanded opens the sheet straight to its full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Looked up once; a data source of another kind draws nothing.
    @Suppress("UNCHECKED_CAST")
    val source = remember {
        // as? checks only that the source is an OptionDataSource. The MapType element type is not
        // checked at runtime, which is why the unchecked warning is suppressed.
        model.preferenceViewModelFactory.viewModel(Preference.MapType).dataSource as? OptionDataSource<MapType>
    }
    BeelineModalBottomSheet(stringResource(R.string.settings_map_visualization_title), sheetState, onDismiss = onDismiss) {
        if (source != null) {
            val uiState by model.uiState.collectAsState()
            val selected by source.property.state.collectAsState()
            // Until the values flow emits, the grid gets an empty list and draws no tiles and no
            // spacers, since (3 - 0 % 3) % 3 = 0.
            val styles by source.values.collectAsState(emptyList())
            // Keyed on the list and the flag, so the filter reruns only when one of them changes,
            // not when only the selection does.
            val visible = remember(styles, uiState.isPlusAvailableOrActive) {
                if (uiState.isPlusAvailableOrActive) styles else styles.filterNot { it.isPlusStyle() }
            }
            MapTypeGrid(visible.toImmutableList(), selected) {
                when {
                    // The order of the branches matters. A non-Plus type, or any type for an
                    // active Plus user, is stored. Only a Plus type without active Plus reaches
                    // the anonymity check.
                    !it.isPlusStyle() || uiState.isPlusActive -> source.property.set(it)
                    uiState.isUserAnonymous -> onUpgrade()
                    else -> onSelect(it)
                }
            }
        }
    }
}

/** Three tiles a row, the last row filled up with spacers so every tile keeps its width. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MapTypeGrid(mapTypes: ImmutableList<MapType>, selected: MapType, onSelect: (MapType) -> Unit) {
    val spacing = BeelineTheme.dimensions.spacingM
    FlowRow(
        Modifier.padding(top = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        maxItemsInEachRow = 3,
    ) {
        mapTypes.forEach { type ->
            MapTypeItem(type, type == selected, { onSelect(type) }, Modifier.weight(1f))
        }
        // For example, five types fill a row of three and a row of two, so (3 - 5 % 3) % 3 = 1
        // spacer takes the third slot. With six types the outer % 3 turns 3 into 0, so no empty
        // row is added.
        repeat((3 - mapTypes.size % 3) % 3) { Spacer(Modifier.weight(1f)) }
    }
}

/** The type's preview, bordered dark grey when selected, with a Plus badge, over its name. */
@Composable
private fun MapTypeItem(type: MapType, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val theme = BeelineTheme
    val shape = theme.shapes.medium
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The box has a fixed 80 dp height so that the badge, aligned to its top end, sits on the
        // preview's corner.
        Box(Modifier.height(80.dp)) {
            // clip comes before clickable, so the ripple is cut to the shape. The 4 dp border is
            // drawn in both states, white when not selected, so every tile keeps the same size.
            Image(
                painterResource(
                    when (type) {
                        MapType.Default -> R.drawable.map_type_preview_default
                        MapType.Hybrid -> R.drawable.map_type_preview_hybrid
                        MapType.Satellite -> R.drawable.map_type_preview_satellite
                        MapType.ThreeDimensional -> R.drawable.map_type_preview_three_dimensional
                        MapType.Traffic -> R.drawable.map_type_preview_traffic
                    }
                ),
                null,
                Modifier.height(80.dp).clip(shape).clickable(onClick = onClick)
                    .border(4.dp, if (selected) theme.colors.beelineDarkGrey else theme.colors.white, shape)
                    .background(theme.colors.white),
                contentScale = ContentScale.Crop,
            )
            if (type.isPlusStyle()) {
                // The badge is offset 12 dp right and 12 dp up, half of its 24 dp size, so its
                // centre lands exactly on the box's top-end corner.
                Image(
                    painterResource(R.drawable.settings_map_preview_premium_check),
                    null,
                    Modifier.align(Alignment.TopEnd).offset(12.dp, (-12).dp).size(24.dp),
                )
            }
        }
        Text(
            type.stringResourceId.asString(),
            Modifier.padding(top = theme.dimensions.spacingXS),
            style = theme.typography.captionLeft.copy(color = theme.colors.darkNavy),
        )
    }
}
