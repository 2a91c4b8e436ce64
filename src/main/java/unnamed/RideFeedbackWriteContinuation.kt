/*
 * Resolves a nullable path string to a database reference by appending segments one at a time to
 * the root reference, then passes a ReferenceFlow over that reference to the scope's emitAll.
 */
package unnamed

import com.google.firebase.database.DatabaseReference

class RideFeedbackWriteContinuation(
    private val caseId: Int,
    private val rideSource: FirebaseDataSource,
    private val pathBuilder: FeedbackHelper,
    private val lastSegment: String
) {
    suspend operator fun invoke(scope: FlowCollector4, input: Any?) {
        // A null input skips the lookup entirely, so ReferenceFlow receives a null reference
        // instead.
        scope.emitAll(
            ReferenceFlow(
                (input as String?)?.let { path ->
                    var ref: DatabaseReference = CodedSizes.rootReference()
                    // Case 0 gives ride-feedback/path/lastSegment; any other caseId lets
                    // pathBuilder choose the segment order.
                    val segments = when (caseId) {
                        0 -> arrayOf("ride-feedback", path, lastSegment)
                        else -> pathBuilder.feedbackPath(path, lastSegment)
                    }
                    segments.forEach { ref = ref.child(it) }
                    ref
                },
                15
            )
        )
    }
}
