/*
 * Either hides the import dialog or shows it with a set of content types and an import action.
 */
package co.brivarix.ui.route

import unnamed.RouteType as GpxContentType

sealed interface GpxImportDialogState {
    data object Hidden : GpxImportDialogState

    data class Visible(
        val gpxContentTypes: Set<GpxContentType>,
        val importAction: GpxImportAction,
    ) : GpxImportDialogState
}
