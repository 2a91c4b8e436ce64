/*
 * Builds the chips that describe a route draft on the route planning screen. create joins a rating
 * chip, a road-class share, an unpaved share, feature counts and the selected restrictions, in
 * that order. CARDS drops the share and restriction chips but keeps features even at zero count.
 * Shares come from segment lengths flattened across all legs and steps, turned into percentages by
 * toLinkedMap.
 */
package co.brivarix.ui

import kotlin.math.min
import unnamed.RoadType as RoadClass
import unnamed.RouteAvoidance
import unnamed.RouteCourse
import unnamed.RouteDraft
import unnamed.RouteFeature
import unnamed.RouteSection
import unnamed.SpeedProfile
import unnamed.SurfaceType
import unnamed.RoadTypeSegment
import unnamed.SurfaceTypeSegment

/** The steps of every leg, in order. */
private val RouteCourse.sections: List<RouteSection>
    get() = legs.flatMap { it.steps as List<RouteSection> }

/** The steps flagged with each feature. */
private val RouteCourse.features: Map<RouteFeature, List<RouteSection>>
    get() = sections.let { s ->
        mapOf(RouteFeature.TOLL to s.filter { it.toll }, RouteFeature.FERRY to s.filter { it.ferry }, RouteFeature.DISMOUNT to s.filter { it.dismount })
    }

/** Each key's whole-number share (percent) of the summed lengths; null when there is no length. */
private fun <K> List<Pair<K, Double>>.toLinkedMap(): Map<K, Int>? {
    // A total of zero or less, including no segments at all, yields null, so callers emit no chip
    // instead of dividing by zero.
    val total = sumOf { it.second }.takeIf { it > 0.0 } ?: return null
    // Lengths of the same key are summed before scaling, and truncation means shares can add to
    // under 100: keys A and B with lengths 1 and 2 give 33 and 66.
    return groupingBy { it.first }.fold(0.0) { sum, it -> sum + it.second }.mapValues { (it.value * 100 / total).toInt() }
}

object RoutePlanningUi {

    enum class Type { CHIPS, CARDS }

    /**
     * The rating is scaled to a whole percentage, so 0.5 becomes 50; a null rating gives no chip.
     */
    private fun createRouteRating(routeCreation: RouteDraft): List<Chip> =
        routeCreation.sourceInfo.routeRating
            ?.let { listOf(RouteRating((it * 100).toInt())) } ?: emptyList()

    private fun roadTypePercentages(routeCreation: RouteDraft): List<Chip> {
        val roadClasses = routeCreation.routeCourse.sections.flatMap { it.roadTypes as List<RoadTypeSegment> }
            .map { it.roadType to it.distance }.toLinkedMap()
            ?.takeIf(Map<*, *>::isNotEmpty) ?: return emptyList()

        // The vehicle picks which road class is reported: cycleways for bicycles, motorways for
        // motorcycles.
        val (typeClass, roadTypeType) = when (routeCreation.vehicle) {
            SpeedProfile.BICYCLE -> RoadClass.CYCLEWAY to RoadTypePercentage.Type.CYCLE_LANES
            SpeedProfile.MOTORCYCLE -> RoadClass.MOTORWAY to RoadTypePercentage.Type.HIGHWAYS
        }

        // A route without that road class still gets a chip, with 0 percent.
        return listOf(RoadTypePercentage(roadTypeType, roadClasses[typeClass] ?: 0))
    }

    private fun surfaceTypePercentages(routeCreation: RouteDraft): List<Chip> =
        routeCreation.routeCourse.sections.flatMap { it.surfaceTypes as List<SurfaceTypeSegment> }
            .map { it.surfaceType to it.distance }.toLinkedMap()
            ?.takeIf(Map<*, *>::isNotEmpty)
            ?.let { surfaces ->
                val pavedPercentage = min(100, surfaces[SurfaceType.PAVED] ?: 0)
                // The unpaved share is whatever is not paved, so 80 percent paved yields an
                // UNPAVED chip of 20; fully paved routes get no chip.
                if (pavedPercentage != 100)
                    listOf(RoadTypePercentage(RoadTypePercentage.Type.UNPAVED, 100 - pavedPercentage))
                else emptyList()
            } ?: emptyList()

    private fun routeFeatureCounts(routeCreation: RouteDraft, type: Type): List<Chip> =
        routeCreation.routeCourse.features
            .filter { type == Type.CARDS || it.value.isNotEmpty() }
            .filter {
                // Toll is shown only for motorcycles and dismount only for bicycles; ferries
                // always pass.
                when (it.key) {
                    RouteFeature.TOLL -> routeCreation.vehicle == SpeedProfile.MOTORCYCLE
                    RouteFeature.DISMOUNT -> routeCreation.vehicle == SpeedProfile.BICYCLE
                    RouteFeature.FERRY -> true
                }
            }
            .map {
                RouteFeatureCount(it.key, it.value.size)
            }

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
        else selectedRestrictions(restrictions, routeCreation.vehicle)
}
