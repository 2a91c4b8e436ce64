/*
 * Emits a single null into the given collector, which SpecialFlatMapLatest1 uses as its starting
 * value.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector

class RouteCourseWithOldIfLoadingFunction3 {
    suspend operator fun invoke(collector: FlowCollector<Nothing?>) {
        collector.emit(null)
    }
}
