package co.brivarix.ui.route.components.bottomSheet.routeDetails

/** How hard a climb of the elevation chart is; the routing backend's category 0 is hard, 1 medium, any other easy. */
enum class ElevationChartClimbCategory { Hard, Medium, Easy }
