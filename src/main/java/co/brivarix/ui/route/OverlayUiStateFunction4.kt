/*
 * Bundles the 3D terrain flag and the error Uri into a Pair for OverlayUiStateFunction5.
 */
package co.brivarix.ui.route

import android.net.Uri

class OverlayUiStateFunction4 {
    suspend operator fun invoke(show3dTerrain: Boolean, genericError: Uri): Pair<Boolean, Uri> {
        return Pair(show3dTerrain, genericError)
    }
}
