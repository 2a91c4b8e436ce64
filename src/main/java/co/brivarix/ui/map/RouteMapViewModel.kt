package co.brivarix.ui.map

/**
 * The model behind a route map (route planning, riding, ride summary). So far it holds only the
 * screen a route map is drawn on, which decides the polylines' colours and widths.
 */
class RouteMapViewModel {

    /** The screen a route map is on: navigation draws widest, summary in its own colours. */
    enum class RouteScreenType { PLANNING, NAVIGATION, SUMMARY }
}
