package unnamed

import kotlin.Unit

class CancelAndRelaunch(
    val jobHolder: ValueHolder<m55?>,
    val scope: CoroutineScope2,
    val block: Function2<Any?, Any?, Unit>,
    val kind: Int,
) : FlowCollector4<Any?> {

    override suspend fun emit(value: Any?) {
        // Cancel the previous job and wait for it before launching a new one for this value
        val existingJob = jobHolder.value
        // Waiting for the old job to finish keeps two runs of block from overlapping.
        if (existingJob != null) {
            when (kind) {
                0 -> existingJob.cancel(RelaunchCancellation())
                else -> existingJob.cancel(RestartCancellation())
            }
            existingJob.join()
        }
        // The new job starts undispatched, so it begins running in this call before emit returns.
        jobHolder.value = CoroutineLauncher.launch(scope, null, d12.UNDISPATCHED,
            SuspendLambdaDispatch(block, value, scope, null, if (kind == 0) 0 else 1), 1)
    }
}
