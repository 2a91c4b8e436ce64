package unnamed

class SessionStartLambda(
    val owner: SessionHost,
    val request: ActivityStarted,
    val index: Int
) {
    // Sends an event for the request to the owner's event sink, if one is set.
    suspend fun invoke() {
        // Indexes 0 and 1 emit the same wrapped event; index 2 emits the request itself; any other
        // index emits ActivityStopped.
        when (index) {
            0 -> {
                // A null sink drops the event silently, while a sink of another type throws.
                owner.eventSink?.let { (it as EventSinkImpl).emit(ActionRequest(request)) }
            }
            1 -> {
                owner.eventSink?.let { (it as EventSinkImpl).emit(ActionRequest(request)) }
            }
            2 -> {
                owner.eventSink?.let { (it as EventSinkImpl).emit(request) }
            }
            else -> {
                owner.eventSink?.let { (it as EventSinkImpl).emit(ActivityStopped(request)) }
            }
        }
    }
}
