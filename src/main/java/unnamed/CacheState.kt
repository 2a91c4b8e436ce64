/*
 * Holds one user's route-cache index and converts it to and from a JSON object with the keys
 * routes, failureKinds, pinned and lastSyncAt. The top-level missingRoutes keeps the ids the cache
 * lacks and the mode does not hold back, in their input order: for {a, b, c} with b cached it
 * gives {a, c}, less any held back.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okio.ByteString.Companion.toByteString

/**
 * The index of one user's route cache (RouteIndexCache, index.json): the cached courses by route
 * id, why uploading a course failed, the pinned routes (the user's routes, never evicted) and when
 * the last delta sync ran.
 */
data class CacheState(
    val routes: Map<String, CachedRoute> = emptyMap(),
    val failureKinds: Map<String, FailureKind> = emptyMap(),
    val pinned: Set<String> = emptySet(),
    val lastSyncAt: Long = 0L
) {
    fun routeFor(routeId: String): CachedRoute? = routes[routeId]

    fun toJson(json: Json): String = buildJsonObject {
        // Map keys are not written; each route goes into a list, and fromJson keys it by its own
        // routeId, so a route stored under another key comes back under its routeId.
        put("routes", json.encodeToJsonElement(routeListSerializer, routes.values.toList()))
        put("failureKinds", JsonObject(failureKinds.mapValues { JsonPrimitive(it.value.name) }))
        put("pinned", JsonArray(pinned.map(::JsonPrimitive)))
        put("lastSyncAt", JsonPrimitive(lastSyncAt))
    }.toString()

    companion object {
        fun fromJson(json: Json, text: String): CacheState {
            val root = json.parseToJsonElement(text).jsonObject
            // routes is required: getValue throws NoSuchElementException when the key is missing,
            // while the other three keys fall back to empty or 0.
            val routes = json.decodeFromJsonElement(routeListSerializer, root.getValue("routes"))
            // associateBy keeps the last of two routes with the same id; an unknown failure kind
            // name makes valueOf throw IllegalArgumentException, and a non-numeric lastSyncAt
            // throws NumberFormatException.
            return CacheState(
                routes.associateBy { it.routeId },
                root["failureKinds"]?.jsonObject.orEmpty().mapValues { FailureKind.valueOf(it.value.jsonPrimitive.content) },
                root["pinned"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }.toSet(),
                root["lastSyncAt"]?.jsonPrimitive?.long ?: 0L
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
private val routeListSerializer = ListSerializer(CachedRouteSerializer.INSTANCE as KSerializer<CachedRoute>)

/**
 * The routes of [routeIds] that the cache lacks and that [mode] may download now (a route whose
 * upload failed is held back as SyncMode.isHeldBackBy says).
 */
fun missingRoutes(state: CacheState, routeIds: Set<String>, mode: SyncMode): Set<String> =
    routeIds.filterTo(LinkedHashSet()) { it !in state.routes && !mode.isHeldBackBy(state.failureKinds[it]) }

/** The pinned routes still to download in a delta sync of [mode]. */
fun routesToDownload(state: CacheState, pinned: Set<String>, mode: SyncMode): Set<String> =
    missingRoutes(state, pinned, mode)

/** The MD5 of these bytes in Base64, as the route index and Firebase Storage record it. */
fun ByteArray.md5Base64(): String = toByteString().md5().base64()
