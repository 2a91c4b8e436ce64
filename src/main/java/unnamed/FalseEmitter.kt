package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FalseEmitter(private val mode: Int) : TripleArgFunction {

    // Emits false to the collector, whatever the cause.
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a FlowCollector; p2 is ignored.
        return (p1 as FlowCollector<Boolean>).emit(false)
    }
}
