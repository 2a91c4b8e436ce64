/*
 * Emits true for each non-null upstream value and false for null; non-null values of other types
 * fail the ValueSource cast.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueSource

class RidingViewModelValidEmitter<T> constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        collector.emit(value as ValueSource? != null)
    }
}
