/*
 * Works out the routing base URL again on every read of baseUrl, since it is a getter and not a
 * stored value, so setting or clearing the property later changes what later reads return.
 */
package co.brivarix.routing.api

/**
 * Where BeelineRoutingApiClient sends its requests, for every routing instance. The system property
 * brivarix.routing.url points it at another server; without it the client uses the replacement
 * routing server on loopback (stubs/: co.brivarix.routing.local.LocalRoutingServer, port 8791).
 */
object RoutingEndpoint {
    const val PROPERTY = "brivarix.routing.url"
    const val DEFAULT_URL = "http://127.0.0.1:8791/"

    val baseUrl: String
        get() = System.getProperty(PROPERTY) ?: DEFAULT_URL
}
