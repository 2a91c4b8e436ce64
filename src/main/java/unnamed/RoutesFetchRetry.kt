/*
 * Fetches one page of routes with the same status handling as RoutesFetch, but sets its headers
 * through PagedAuthHeaderSetter. Count and page become the per_page and page values, and the
 * response is decoded either as a List<Route> or as a StravaErrorResponse.
 */
package unnamed

internal class RoutesFetchRetry(
    private val repo: StravaRepository,
    private val path: String,
    private val accessToken: String,
    private val count: Int,
    private val page: Int,
) {
    suspend operator fun invoke(): List<Route> {
        val client = repo.client

        val builder = yn4().apply {
            zn4.a
            ima.b(a, path)
            PagedAuthHeaderSetter(
                builder = this, 
                accessToken = accessToken, 
                count = count, 
                page = page
            ).invoke(a, a)
        }
        
        // Only the steps inside the try report to repo._errors; an exception from ke4.d, x() or
        // p() propagates without being emitted.
        val call = ke4.d(builder, hn4.b, builder, client)
        val respon = call.x()
        val clientCall = respon.p()

        // Failures while reading the response are reported to the error flow and rethrown
        try {
            val status = clientCall.d().f().a

            if (status in 200..299) {
                val decoding = oka(i48.a(List::class.java),
                    try {
                        i48.e(
                            List::class.java,
                            fv.F(i48.d(Route::class.java))
                        )
                    } catch (e: Throwable) {
                        null
                    }
                )

                // The cast is unchecked, so this line does not verify the element types of the
                // decoded list.
                @Suppress("UNCHECKED_CAST")
                return clientCall.a(decoding) as List<Route>
            } else {
                val decoding = oka(i48.a(StravaErrorResponse::class.java),
                    try {
                        i48.d(StravaErrorResponse::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                )
                
                val err = clientCall.a(decoding)
                err as StravaErrorResponse
                // The status code is read again from the response and passed to the converter; the
                // outer catch also catches the resulting throw and emits it.
                throw StravaErrorConverter.convert(err, clientCall.d().f().a)
            }
        } catch (t: Throwable) {
            repo._errors.emit(t)
            throw t
        }
    }
}
