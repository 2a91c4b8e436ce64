/*
 * Fetches one page of activities with a single GET configured by PageRequestInitializer, decoding
 * the body as the activity list on a 2xx status and otherwise throwing the converted error after
 * emitting it to the repository.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineScope

class ActivityPageFetch(private val repository: StravaRepository, private val path: String, private val accessToken: String, private val pageSize: Int, private val page: Int) {
  suspend operator fun invoke(scope: CoroutineScope): List<Activity> {
    val call = repository.client.get(path) {
      url(PageRequestInitializer(this, accessToken, pageSize, page))
    }.call
    // Failures while reading the response are published to the error flow, then rethrown.
    try {
      val status = call.response.status.value
      if (status in 200..299) {
        return call.body<List<Activity>>()
      }
      // If the error body itself fails to decode, that decoding exception is what gets emitted and
      // rethrown.
      val errorResponse = call.body<StravaErrorResponse>()
      throw StravaErrorConverter.convert(errorResponse, call.response.status.value)
    } catch (e: Throwable) {
      repository._errors.emit(e)
      throw e
    }
  }
}
