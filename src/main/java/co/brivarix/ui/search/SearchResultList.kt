/*
 * Lists search results in a LazyColumn, building a SearchResultViewModel per row through the
 * screen's model and drawing that row's name, address and distance from its flows.
 */
package co.brivarix.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import unnamed.DistanceProvider

/**
 * The search's results, one row each (name, address and distance from the search's bias); tapping
 * a row selects it in [model] and then runs [onClick].
 */
@Composable
fun SearchResultList(
    items: ImmutableList<DistanceProvider>,
    model: SearchResultsViewModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    LazyColumn(modifier) {
        // Rows are keyed by the result's id, or by its hashCode when it has none, so a row's state
        // follows its result when the list changes order.
        items(items, key = { it.id ?: it.hashCode() }) { item ->
            val itemModel = remember(item) { model.viewModel(item) }
            // Each flow starts as null until it emits; a null name draws an empty line, while a
            // null address or distance leaves that text out.
            val name by itemModel.name.collectAsState(null)
            val address by itemModel.address.collectAsState(null)
            val distance by itemModel.distance.collectAsState(null)
            Row(
                Modifier.fillMaxWidth()
                    .clickable {
                        // The selection is handed to the model before onClick runs, so the
                        // callback sees it already made.
                        model.onSearchResultSelected(item)
                        onClick()
                    }
                    .padding(horizontal = BeelineTheme.dimensions.spacingM, vertical = BeelineTheme.dimensions.spacingS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text(name?.resolve(currentComposer).orEmpty(), style = BeelineTheme.typography.bodyLeft, maxLines = 1)
                    address?.let { Text(it.resolve(currentComposer), style = BeelineTheme.typography.captionLeft, maxLines = 1) }
                }
                distance?.let { Text(it.asText(), style = BeelineTheme.typography.captionLeft) }
            }
        }
    }
}
