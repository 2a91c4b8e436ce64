// Stand-in for Mapbox Search's core services (not served): the shared instance that holds the history/favourite
// records, set when the search SDK starts (null until then).
package unnamed

/** A merged SDK object told apart by id (the graph makes id 8), handed to telemetry and events reporting. */
class SearchCore(@JvmField val id: Int) {
    companion object {
        /** The SDK's internal instance (INTERNAL_INSTANCE); null until the SDK is started. */
        @JvmField
        var internalInstance: SearchCoreInstance? = null
    }
}

/** The SDK's internal services; [recordsLazy] gives the record store. */
class SearchCoreInstance(@JvmField val recordsLazy: Lazy<RecordStore>)
