/*
 * Implements RoutingApi over HTTP with a Ktor OkHttp client whose default request sets the routing
 * endpoint base URL, the client_type and client_version query parameters, the x-api-key header and
 * the User-Agent. Route, routes and generateRoute turn RouteParameters into query parameters
 * through the ParametersBuilder.apply extension and waypoints, issue a GET and pass the response
 * to request(response). That function decodes a 2xx body into the expected type or throws a
 * decoded routing error. GPX import, area listing and route-choice recording build their own
 * requests but go through the same response check, and every public call runs on Dispatchers.IO.
 */
package co.brivarix.routing.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.takeFrom
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

import unnamed.AppLog
import co.brivarix.coordinate.Coordinate
import unnamed.RouteChoice
import unnamed.RouteParameters
import unnamed.RoutingApi
import unnamed.RoutingInstance
import unnamed.PreferenceValue
import unnamed.SpeedProfile

/**
 * The API key is not stored: key is called with the current instance value. A non-null language is
 * added to the route, routes, generateRoute and gpx requests.
 */
internal class BeelineRoutingApiClient(
    private val instance: PreferenceValue<RoutingInstance>,
    private val userAgent: String,
    private val clientType: String,
    private val clientVersion: String,
    private val language: String?,
    private val enableLogging: Boolean = false,
    private val key: (RoutingInstance) -> String?
) : RoutingApi {
    private val json = Json {
        // With explicitNulls off, nullable properties whose keys are missing from a response
        // decode as null, and ignoreUnknownKeys lets fields not modeled here pass without error.
        explicitNulls = false
        ignoreUnknownKeys = true
    }

    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json(json)
        }
        install(HttpTimeout) {
            // A whole call is capped at 60000 ms, while inactivity on the socket is limited to
            // 30000 ms.
            requestTimeoutMillis = 60.seconds.inWholeMilliseconds
            socketTimeoutMillis = 30.seconds.inWholeMilliseconds
        }
        // When enabled, LogLevel.ALL writes request and response headers and bodies through the
        // default logger.
        if (enableLogging) {
            install(Logging) {
                logger = Logger.DEFAULT
                level = LogLevel.ALL
            }
        }
        // Ktor runs this block for each request, so key(instance.value) is evaluated every time
        // and a changed routing instance is picked up without rebuilding the client.
        defaultRequest {
            url {
                // Every routing instance is served by the routing endpoint (RoutingEndpoint).
                takeFrom(RoutingEndpoint.baseUrl)
                parameters.append("client_type", clientType)
                parameters.append("client_version", clientVersion)
            }
            headers {
                header("x-api-key", key(instance.value))
                header("User-Agent", userAgent)
            }
        }
    }

    /**
     * Appends in a fixed order: vehicle, start, optional start bearing, waypoints, end, then the
     * optional fields. language comes from the constructor rather than RouteParameters, so it is
     * appended last, outside the block. generate_distance is only read when generate is true,
     * which only generateRoute passes.
     */
    private fun ParametersBuilder.apply(
        parameters: RouteParameters,
        generate: Boolean = false
    ) {
        // Inside this block the receiver is RouteParameters, so vehicle, start and the other names
        // read its fields, while append still targets the enclosing ParametersBuilder.
        parameters.apply {
            // set required query parameters
            append("vehicle", vehicle.key)
            append("start_lat", start.latitude.toString())
            append("start_lon", start.longitude.toString())
            selectedHeading?.apply {
                // toInt truncates the heading, so a mathHeading of 45.7 is sent as "45,90".
                append("start_bearing", "${mathHeading.toInt()},90")
            }
            // Each string becomes its own repeated waypoint parameter, and an empty list adds
            // none.
            waypoints(this)
                .takeIf { it.isNotEmpty() }
                ?.let { appendAll("waypoint", it) }

            append("end_lat", end.latitude.toString())
            append("end_lon", end.longitude.toString())

            // set optional query parameters
            avoid.takeIf { it.isNotEmpty() }
                ?.apply { appendAll("avoid", map { it.key }) }
            if (liveSpeeds) {
                append("enable_live_speeds_and_closures", "true")
            }
            profile?.apply { key?.let { append("category", it) } }
            provider?.let { append("provider", it) }
            if (generate) {
                generate_distance?.apply {
                    append("generate", bearing.id)
                    append("generate_distance", toInt().toString())
                }
            }
            rideId?.let { append("ride_id", it) }
            userId?.let { append("user_id", it) }
            experiment?.let { append("experiment", it) }
        }

        language?.let { append("language", it) }
    }

    /**
     * Merges the route parameters into the URL query next to the defaults from defaultRequest,
     * sends a GET to path and hands the response to the status check.
     */
    private suspend inline fun <reified T> request(
        path: String,
        parameters: RouteParameters,
        generate: Boolean = false
    ): T {
        val response = client.get(path) {
            url { this.parameters.apply(parameters, generate) }
        }

        return request(response)
    }

    // Decodes the body on success, otherwise throws the decoded routing error.
    private suspend inline fun <reified T> request(response: HttpResponse): T {
        // Any status outside 200..299 counts as an error. On success the body is decoded to T,
        // which is Unit for recordRouteChoice.
        if (response.status.value in 200..299) {
            return response.body()
        }
        // If the error body cannot be decoded as RoutingErrorResponse, the parse failure is logged
        // and wrapped in UnknownError, so callers still receive a BeelineRoutingError.
        val error = try {
            response.body<RoutingErrorResponse>()
        } catch (e: Throwable) {
            AppLog.logger.error("Failed to parse routing error response", e)
            throw BeelineRoutingError.UnknownError(e)
        }
        // A decoded error body is mapped by BeelineRoutingErrorDecoder and thrown, so this
        // function never returns on a non-2xx status.
        throw BeelineRoutingErrorDecoder.INSTANCE.convert(error)
    }

    private fun waypoints(params: RouteParameters): List<String> {
        fun Coordinate.asString() = "$latitude,$longitude"

        // alternating coordinate and nudge directions
        val pairs = params.waypointPairs
        val waypoints = params.waypoints
        // Example: start S, waypoints [W1] and waypointPairs [[A],[B,C]] flatten to S, "A,nudge",
        // W1, "B,nudge", "C,nudge". After drop(1) the list sent is "A,nudge", W1, "B,nudge",
        // "C,nudge".
        if (pairs != null) {
            // Each list entry (start first, then every waypoint) is zipped with one entry of
            // waypointPairs and emits its coordinate followed by that entry's coordinates tagged
            // ",nudge". zip stops at the shorter list, so surplus pairs or points are dropped.
            // The start coordinate itself is not sent as a waypoint.
            return listOf(params.start)
                .plus(waypoints)
                .zip(pairs)
                .flatMap { (first, second) ->
                    listOf(first.asString()).plus(second.map { it.asString() + ",nudge" })
                }
                .drop(1)
        }

        // all waypoints are coordinates
        return waypoints.map { it.asString() }
    }

    /**
     * The request parameters are passed again to toRoute when converting the single returned
     * route.
     */
    override suspend fun route(parameters: RouteParameters) =
        withContext(Dispatchers.IO) {
            request<RouteResponse>("/v2/route", parameters).route.toRoute(parameters)
        }

    override suspend fun routes(parameters: RouteParameters) =
        withContext(Dispatchers.IO) {
            request<RoutesResponse>("/v2/routes", parameters).routes.map { it.toRoute(parameters) }
        }

    override suspend fun generateRoute(parameters: RouteParameters) =
        withContext(Dispatchers.IO) {
            // This is the only call that sends generate and generate_distance.
            request<RouteResponse>("/v2/generateRoute", parameters, generate = true).route.toRoute(parameters)
        }

    override suspend fun gpx(
        userId: String?,
        file: ByteArray,
        fileName: String,
        vehicle: SpeedProfile,
        source: String
    ) =
        withContext(Dispatchers.IO) {
            // Sends the GPX bytes as a multipart part named file, with an XML content type and the
            // given file name. Only vehicle, user_id and language are added to the client
            // defaults, and the decoded reply is converted with source and vehicle.
            request<GpxImportApiResponse>(
                client
                    .submitFormWithBinaryData(
                        url = "/v2/gpxToRoute",
                        formData = formData {
                            append("file", file, Headers.build {
                                append(HttpHeaders.ContentType, "application/xml")
                                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                            })
                        }
                    ) {
                        parameter("vehicle", vehicle.key)
                        userId?.let { parameter("user_id", it) }
                        language?.let { parameter("language", it) }
                    }
            ).decode(source, vehicle)
        }

    override suspend fun areas(): AreasApiResponse =
        withContext(Dispatchers.IO) {
            // This request carries only the default query parameters and headers.
            request<AreasApiResponse>(client.get("/v2/areas"))
        }

    override suspend fun recordRouteChoice(routeChoice: RouteChoice) {
        withContext(Dispatchers.IO) {
            // The choice is sent as a JSON body built by RouteChoiceRequest.from. A 2xx reply is
            // decoded as Unit, and any other status throws as for the route calls.
            request<Unit>(
                client.post("/v2/recordRouteChoice") {
                    contentType(ContentType.Application.Json)
                    setBody(RouteChoiceRequest.from(routeChoice))
                }
            )
        }
    }
}
