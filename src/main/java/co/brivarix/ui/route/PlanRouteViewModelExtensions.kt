/*
 * Builds the per-route rows for the route planner from seven live streams. Each row is a Triple of
 * selected flag, label and time text. Rows are chosen in order: none while a GPX file is
 * processing or the planner isn't editable, then loading placeholders, then error rows, then one
 * row per course.
 */
package co.brivarix.ui.route

import android.content.Context
import co.brivarix.R
import co.brivarix.distance.DistanceFormatter
import co.brivarix.formatting.DurationFormatter
import co.brivarix.optional.isPresent
import co.brivarix.routing.RoutePlanner
import co.brivarix.ui.common.resources.getNameResourceId
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * combineLatest emits only after every source has emitted. The startWith(1) means numRoutes never
 * blocks and means one placeholder row before any routes exist.
 */
fun RoutePlanner.routeDetails(
    context: Context,
    isProcessingGpxFileObservable: Observable<Boolean>,
    distanceFormatter: DistanceFormatter
): Observable<List<Triple<Boolean, String, String>>> = Observables.combineLatest(
    isProcessingGpxFileObservable,
    rx.selection,
    rx.routeLoading,
    rx.editable,
    rx.error.isPresent(),
    rx.courses,
    rx.courses.filter { it.isNotEmpty() }.map { it.size }.startWith(1)
) { isProcessingGpx, selection, routeLoading, editable, error, courses, numRoutes ->
        when {
            isProcessingGpx || !editable -> emptyList<Triple<Boolean, String, String>>()
            // numRoutes is the size of the last non-empty course list. So reloading after three
            // routes shows three placeholder rows, each keeping its selection mark.
            routeLoading -> {
                (0 until numRoutes).map {
                    Triple(
                        selection == RoutePlanner.Selection.RouteSelection(it),
                        context.getString(R.string.loading_text),
                        context.getString(R.string.loading)
                    )
                }
            }
            error -> {
                (0 until numRoutes).map {
                    Triple(
                        selection == RoutePlanner.Selection.RouteSelection(it),
                        context.getString(R.string.error),
                        context.getString(R.string.loading)
                    )
                }
            }
            else -> {
                courses.mapIndexed { index, course ->
                    val isSelected = selection == RoutePlanner.Selection.RouteSelection(index)
                    // Uses the category's name resource when the route has one, otherwise the
                    // formatted distance.
                    val distance = course.route.category
                        ?.getNameResourceId()
                        ?.toInt()
                        ?.let { context.getString(it) }
                        ?: distanceFormatter.format(course.distance.meters).text
                    // Uses the elapsed time.
                    val time = DurationFormatter.format(course.elapsedTime)
                    Triple(isSelected, distance, time)
                }
            }
        }
    }.distinctUntilChanged()
