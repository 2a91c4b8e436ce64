/*
 * Fetches one page of routes from the repository's client at the given path and turns the response
 * into a List<Route> or a thrown error. The request gets its headers from PagedBearerHeaderSetter
 * and is then executed, and the response status decides which type is decoded.
 */
package unnamed

internal class RoutesFetch(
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
            PagedBearerHeaderSetter(
                builder = this, 
                accessToken = accessToken, 
                count = count, 
                page = page
            ).invoke(a, a)
        }
        
        // Failures while building or executing the call happen before the try below, so they reach
        // the caller without being emitted to repo._errors.
        val call = ke4.d(builder, hn4.b, builder, client)
        val respon = call.x()
        val clientCall = respon.p()

        // Failures while reading the response are reported to the error flow and rethrown
        try {
            val status = clientCall.d().f().a

            // Any 2xx status decodes a list of routes; for example, 299 succeeds, while 300 or 404
            // takes the error branch.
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
                // The outer catch also catches this throw, so the converted error is emitted to
                // repo._errors before it reaches the caller.
                throw StravaErrorConverter.convert(err, clientCall.d().f().a)
            }
        } catch (t: Throwable) {
            repo._errors.emit(t)
            throw t
        }
    }
}
