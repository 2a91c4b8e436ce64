/*
 * Maps failures from routing calls into ApiError types. HTTP errors have their body decoded as
 * RoutingErrorResponse and are classified by status code. Unknown-host and socket errors become
 * NoConnection, and any other error passes through unchanged. Decoding problems go to the optional
 * errorHandler, and ApiError.Unknown is returned instead.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import e3.ApiError
import zf.HttpException
import java.net.SocketException
import java.net.UnknownHostException

internal object RoutingErrorAdapter {
    private val errorAdapter: JsonAdapter<RoutingErrorResponse> = Moshi.Builder()
        .build()
        .adapter(RoutingErrorResponse::class.java)

    /**
     * Only HttpException, UnknownHostException and SocketException are mapped; every other
     * throwable is returned as is.
     */
    fun convert(error: Throwable): Throwable = when (error) {
        is HttpException -> convertHttpException(error)
        is UnknownHostException, is SocketException -> ApiError.NoConnection()
        else -> error
    }

    private fun convertHttpException(exception: HttpException) = try {
        val errorBody = exception.response()?.errorBody()?.string()
        val routingError = errorBody?.let {
            try {
                errorAdapter.fromJson(it)
            } catch (t: Throwable) {
                // A body that cannot be decoded is reported with its raw text and then treated as
                // absent.
                errorHandler?.invoke(Error("Unable to decode error response: $errorBody", t))
                null
            }
        }

        // An absent or undecodable body falls back to ApiError.Unknown, which wraps the original
        // exception.
        routingError?.let { convert(it, exception) } ?: ApiError.Unknown(exception)
    } catch (t: Throwable) {
        errorHandler?.invoke(t)
        ApiError.Unknown(exception)
    }

    /**
     * The HTTP status is tested first. error_code is consulted only for status 400: code 302
     * becomes Found and any other code becomes BadRequest.
     */
    private fun convert(response: RoutingErrorResponse, exception: HttpException) = when (exception.code()) {
        400 -> when (response.error_code) {
            302 -> ApiError.Found(response.error_messages)
            else -> ApiError.BadRequest(response.error_messages)
        }
        404 -> ApiError.NotFound(response.error_messages)
        else -> ApiError.Other(response.error_messages)
    }

    /**
     * Receives errors raised while converting HTTP error responses.
     */
    var errorHandler: ((Throwable) -> Unit)? = null
}
