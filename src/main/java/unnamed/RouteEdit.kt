package unnamed

/** An edit of a ride's route (RideSession.editRoute): the edited [route] and where the edit came from. */
class RouteEdit(
    @JvmField val route: Route2,
    @JvmField val source: String?,
)
