/*
 * Operators that let through an item only once its coordinate lies more than minDistance from the
 * last item passed on.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate
import io.reactivex.Observable

fun Observable<Coordinate>.distinctUntilMoved(minDistance: Float): Observable<Coordinate> =
        distinctUntilMoved(minDistance) { it }

/**
 * The transformer extracts the coordinate to measure. A distance exactly equal to minDistance
 * still counts as not moved.
 */
fun <T> Observable<T>.distinctUntilMoved(minDistance: Float, transformer: (T) -> Coordinate): Observable<T> =
        distinctConsecutivePairs { previous, next ->
            GeoDistance.distanceBetween(transformer(previous), transformer(next)) <= minDistance
        }

/**
 * The scan keeps the last emitted item in the second slot and ignores items within range of it.
 * Example with minDistance 5: P0 gives (null,P0) and P0 is emitted. P1, 3 m from P0, keeps
 * (null,P0), and distinctUntilChanged drops the repeated P0. P2, 12 m from P0, gives (P0,P2) and
 * P2 is emitted. The (null,null) seed emits nothing.
 */
private fun <T> Observable<T>.distinctConsecutivePairs(predicate: (T, T) -> Boolean): Observable<T> =
        scan(Pair<T?, T?>(null, null), { (a, b), next ->
            if (b != null && predicate(b, next)) Pair(a, b) else Pair(b, next)
        })
                .flatMap { (_, second) -> if (second != null) Observable.just<T>(second) else Observable.empty<T>() }
                .distinctUntilChanged()
