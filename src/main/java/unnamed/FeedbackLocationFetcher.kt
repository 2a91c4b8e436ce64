/*
 * Builds a database reference for a location-feedback id and passes it, wrapped in a FlowWrapper
 * tagged 15, to x67.G with the caller's scope. Both caseIndex branches run the same steps.
 */
package unnamed

// Emits the location-feedback node of the given id; a null id yields a wrapper without a reference
class FeedbackLocationFetcher(
    private val caseIndex: Int,
    private val loader: FirebaseDataSource,
    private val owner: PasswordChangeHandler,
) {
    suspend fun run(scope: zt3<Any?>, feedbackId: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast accepts null or a String; any other non-null value throws
                // ClassCastException before a reference is built.
                val id = feedbackId as String?
                val wrapper = if (id == null) FlowWrapper(null, 15) else {
                    var reference = DatabaseRefs.root()
                    val path = arrayOf("location-feedback", id)
                    // Each pass descends one child, so the reference goes from DatabaseRefs.root()
                    // to "location-feedback" and then to the id. For example, id "abc" ends at
                    // location-feedback, then abc.
                    for (i in 0..1) {
                        reference = reference.child(path[i])
                    }
                    FlowWrapper(reference, 15)
                }
                x67.G(scope, wrapper)
            }
            else -> {
                val id = feedbackId as String?
                val wrapper = if (id == null) FlowWrapper(null, 15) else {
                    var reference = DatabaseRefs.root()
                    val path = arrayOf("location-feedback", id)
                    for (i in 0..1) {
                        reference = reference.child(path[i])
                    }
                    FlowWrapper(reference, 15)
                }
                x67.G(scope, wrapper)
            }
        }
    }
}
