/*
 * Runs a scoped AsyncLaunchStep built from this job's stored values, passing null as its last
 * argument.
 */
package unnamed

public class AsyncLaunchJob(
    val first: Any?,
    val second: Any?,
    val options: AsyncOptions,
    val handler: ActionHandler,
    val value: Float) : ContentRecomposeScope {
    public override suspend fun run() {
        runScoped(AsyncLaunchStep(first, second, options, handler, value, null))
    }
}
