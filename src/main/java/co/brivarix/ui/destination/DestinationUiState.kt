package co.brivarix.ui.destination

import co.brivarix.coordinate.Coordinate
import unnamed.Address2

/**
 * The destination being added or edited: where it is ([coordinate], null until one is chosen), the
 * name it is saved under and the address found for the place.
 */
data class DestinationUiState(
    val coordinate: Coordinate? = null,
    val name: String? = null,
    val address: Address2? = null,
)
