package co.brivarix.ui

import kotlin.math.min
import unnamed.Chip
import unnamed.RoadClass
import unnamed.RouteAvoidance
import unnamed.RouteDraft
import unnamed.RouteFeature
import unnamed.SpeedProfile
import unnamed.SurfaceType
import unnamed.toLinkedMap

object RoutePlanningUi {

    enum class Type { CHIPS, CARDS }

    /**
     * The score is scaled by 100 and truncated, so 0.657 becomes a RouteRating of 65.
     */
    private fun createRouteRating(routeCreation: RouteDraft): List<Chip> =
        routeCreation.rating.score
            ?.let { listOf(RouteRating((it * 100).toInt())) } ?: emptyList()

    private fun roadTypePercentages(routeCreation: RouteDraft): List<Chip> {
        // Missing or empty road class data yields no chip rather than a zero percentage.
        val roadClasses = routeCreation.course.sections().flatMap { it.roadClasses }
            .toLinkedMap()
            ?.takeIf(Map<*, *>::isNotEmpty) ?: return emptyList()

        // The when has no else branch, so adding a speed profile forces a choice of highlighted
        // road class here.
        val (typeClass, roadTypeType) = when (routeCreation.speedProfile) {
            SpeedProfile.BICYCLE -> RoadClass.CYCLEWAY to RoadTypePercentage.Type.CYCLE_LANES
            SpeedProfile.MOTORCYCLE -> RoadClass.MOTORWAY to RoadTypePercentage.Type.HIGHWAYS
        }

        // A profile whose road class is absent from the map reports 0 percent.
        return listOf(RoadTypePercentage(roadTypeType, roadClasses[typeClass] ?: 0))
    }

    private fun surfaceTypePercentages(routeCreation: RouteDraft): List<Chip> =
        routeCreation.course.sections().flatMap { it.surfaces }
            .toLinkedMap()
            ?.takeIf(Map<*, *>::isNotEmpty)
            ?.let { surfaces ->
                val pavedPercentage = min(100, surfaces[SurfaceType.PAVED] ?: 0)
                // A fully paved route shows no surface chip.
                if (pavedPercentage != 100)
                    listOf(RoadTypePercentage(RoadTypePercentage.Type.UNPAVED, 100 - pavedPercentage))
                else emptyList()
            } ?: emptyList()

    /**
     * Cards list every feature, even with zero occurrences; chips keep only features that occur.
     */
    private fun routeFeatureCounts(routeCreation: RouteDraft, type: Type): List<Chip> =
        routeCreation.course.features
            .filter { type == Type.CARDS || it.value.isNotEmpty() }
            .filter {
                // Tolls are shown only for motorcycles and dismount sections only for bicycles;
                // ferries are shown for both.
                when (it.key) {
                    RouteFeature.TOLL -> routeCreation.speedProfile == SpeedProfile.MOTORCYCLE
                    RouteFeature.DISMOUNT -> routeCreation.speedProfile == SpeedProfile.BICYCLE
                    RouteFeature.FERRY -> true
                }
            }
            .map {
                RouteFeatureCount(it.key, it.value.size)
            }

    /**
     * Restrictions the current profile does not support are dropped.
     */
    private fun selectedRestrictions(restrictions: Set<RouteAvoidance>, profile: SpeedProfile): List<Chip> =
        restrictions.filter { profile.supportedRouteRestrictions.contains(it) }
            .map { SelectedRestriction(it) }

    /**
     * Generate metadata chips for the route draft.
     *
     * This is used to describe any extra metadata that
     * might be relevant to describe a particular route
     * type in the route planning screen.
     */
    fun create(type: Type, routeCreation: RouteDraft, restrictions: Set<RouteAvoidance>): List<Chip> =
        createRouteRating(routeCreation) +
        (if (type == Type.CARDS) emptyList()
        else roadTypePercentages(routeCreation) + surfaceTypePercentages(routeCreation)) +
        routeFeatureCounts(routeCreation, type) +
        if (type == Type.CARDS) emptyList()
        else selectedRestrictions(restrictions, routeCreation.speedProfile)
}
