/*
 * Under the mutex, transforms the held value and returns it, refusing calls once the flag reports
 * initialization.
 */
package unnamed

internal class DataUpdater(
    val mutex: Recycler,
    val dataHolder: CompletionFlag,
    val initializer: ValueHolder,
    val updateCallback: Producer,
) {

    suspend fun updateData(transform: AnimationRunner): Any? = mutex.withLock {
        check(!dataHolder.initialized) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }
        val transformed = transform(initializer.value)
        if (transformed != initializer.value) {
            // Emitting before storing means a failed emit leaves the old value in place.
            updateCallback.emit(transformed, false)
            initializer.value = transformed
        }
        initializer.value
    }
}
