/*
 * Encodes a RetryState with the shared jsonFormat and writes it under StorageKey.RetryState,
 * returning false instead of throwing on any Exception.
 */
package unnamed

import com.segment.analytics.kotlin.core.retry.RetryState

abstract class RetryStateSaver {
  companion object {
    @JvmStatic
    suspend fun saveRetryState(
      fileStorage: DeviceStorage,
      retryState: RetryState,
    ): Boolean {
      return try {
        val stateString = jsonFormat.encodeToString(RetryState.serializer(), retryState)
        (fileStorage as DeviceStorageImpl).write(StorageKey.RetryState, stateString)
        true
      } catch (e: Exception) {
        false
      }
    }

    /**
     * Created once and shared by every save.
     */
    @JvmField
    val jsonFormat = AnnotationPredicate.createJson(JsonFormat.SETUP)
  }
}
