package unnamed

/**
 * What the route planner shows (RoutePlannerViewModel.navigationState): the searched place itself,
 * or one of the routes planned to it, picked by a selector.
 */
sealed interface SearchTarget

/** The searched place, with no route picked. */
data object SearchTargetPlace : SearchTarget

/**
 * Picks one of the planned routes: by its routing category (CategoryWrapper), by its position
 * (Index2), or the default one (SearchSelectorDefault).
 */
interface SearchSelector : SearchTarget

/** The requested category's route, else its fallback category's, else the first route. */
data object SearchSelectorDefault : SearchSelector
