package unnamed

class DataLoader2(
    val client: ActionSource2,
    val request: ActivityStarted,
) {
    /** Executes the load by emitting the corresponding result using the [client]. */
    suspend fun load() {
        // The request is wrapped in TrackPartIndex before it is emitted.
        client.emitItem(TrackPartIndex(request))
    }

    suspend fun loadDirect() {
        // Emits the request itself, without wrapping.
        client.emitItem(request)
    }
}
