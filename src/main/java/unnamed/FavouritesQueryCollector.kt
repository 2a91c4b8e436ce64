/*
 * A two-mode flow collector whose mode is fixed by the constructor used: one narrows each incoming
 * Firebase query to isFavourite equal to the flag, optionally keeping the last limit entries, and
 * emits it downstream; the other ignores the value and sets the map style theme.
 */
package unnamed

import com.google.firebase.database.Query
import com.mapbox.maps.ColorTheme

/**
 * Both modes share these fields, so limit holds an Int in mode 0 and a ColorTheme in mode 1.
 */
class FavouritesQueryCollector private constructor(
    private val kind: Int,
    private val downstream: Any,
    private val favouritesOnly: Boolean,
    private val limit: Any?,
) : FlowCollector4<Any?> {

    constructor(downstream: FlowCollector4<Any?>, favouritesOnly: Boolean, limit: Int?) : this(0, downstream, favouritesOnly, limit)

    constructor(favouritesOnly: Boolean, mapViewModel: MapViewModel2, theme: ColorTheme?) : this(1, mapViewModel, favouritesOnly, theme)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null query stays null and is still emitted.
                val query = (value as Query?)
                    ?.orderByChild("isFavourite")
                    ?.equalTo(favouritesOnly)
                    ?.run { if (limit != null) limitToLast(limit as Int) else this }
                (downstream as FlowCollector4<Query?>).emit(query)
            }
            else -> {
                val viewModel = downstream as MapViewModel2
                val styleManager = viewModel.styleManager
                if (favouritesOnly) {
                    styleManager.setInitialStyleColorTheme()
                } else {
                    styleManager.setStyleColorTheme(limit as ColorTheme)
                }
            }
        }
    }
}
