package co.brivarix.ui.route

import unnamed.LoadedRoute
import unnamed.RouteDraft
import unnamed.SearchCandidates
import unnamed.SearchSelector
import unnamed.SearchTarget

// Null while an enabled selector target has routes but no draft yet.
fun planRouteMapRoute(
    model: SearchCandidates,
    target: SearchTarget,
    routes: List<LoadedRoute>,
    draft: RouteDraft?
): Pair<SearchCandidates, RouteDraft?>? = Pair(model, draft).takeIf {
    // For example, selector target, enabled, one route, null draft gives null; any condition
    // failing keeps the pair.
    target !is SearchSelector || !model.isEnabled || routes.isEmpty() || draft != null
}
