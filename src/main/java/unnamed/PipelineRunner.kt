/*
 * Signs in anonymously, refreshes the account, then tracks user creation; an exception stops the
 * later steps.
 */
package unnamed

class PipelineRunner(
    private val producer: AnonymousAuthClient,
    private val consumer: AccountRepository,
    private val resource: AnalyticsTracker
) {
    suspend fun runSuspending() {
        producer.signInAnonymously()
        consumer.refresh()
        resource.trackUserCreated()
    }
}
