package unnamed

class ScopedFlow(
    private val source: FlowOperator3,
    private val mode: Int
) : Flow2 {

    override suspend fun collect(collector: FlowCollector3) {
        // Mode 0 wraps the collector in FlowMapper; any other mode uses MappingCollector.
        if (mode == 0) {
            val mapper = FlowMapper(collector, 5)
            source.collect(mapper)
        } else {
            val wrapper = MappingCollector(collector, 25)
            source.collect(wrapper)
        }
    }
}
