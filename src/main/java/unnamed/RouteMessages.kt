/*
 * Defines route message classes and their adapters. Each message extends RouteMessage, which
 * derives equality, hashing and toString from its fields() list. Each also carries a companion
 * ADAPTER, built on RouteMessageAdapter or on a dedicated codec, so the same field order drives
 * both encoding and comparison. The enums pair their constants with wire numbers for
 * WireEnumAdapter, and the two functions at the end convert between the wire TurnDirection2 and
 * the TurnDirection objects.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/*
 * Route messages of beeline/route/v1 that the route cache and RouteDecoder use and that no other
 * file holds. Tags follow the order of each message's fields as its callers pass them.
 */

private const val NO_BUILDERS =
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"

/**
 * A route message written here: equals, hashCode and toString go by its [fields] (name and value,
 * in tag order) and its unknown fields, as Wire's generated messages do.
 */
abstract class RouteMessage<M : Message<M, Nothing>>(adapter: ProtoAdapter<M>, unknownFields: ByteString) :
    Message<M, Nothing>(adapter, unknownFields) {
    /**
     * Name and value pairs in tag order; every subclass lists all of its fields, so equals,
     * hashCode and toString cover them all.
     */
    protected abstract fun fields(): List<Pair<String, Any?>>

    /**
     * No builder type exists (the builder parameter is Nothing), so asking for one always throws
     * with the NO_BUILDERS message.
     */
    override fun newBuilder(): Nothing = throw AssertionError(NO_BUILDERS)

    /**
     * The classes must match exactly, not merely both be RouteMessages; otherwise an
     * ArriveManeuver and an ExitManeuver with the same direction would have equal fields and
     * compare as equal.
     */
    override fun equals(other: Any?): Boolean = other === this ||
        other is RouteMessage<*> && other.javaClass == javaClass && other.unknownFields == unknownFields && other.fields() == fields()

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call and gets the same result.
        if (super.hashCode == 0) super.hashCode = unknownFields.hashCode() * 37 + fields().hashCode()
        return super.hashCode
    }

    /**
     * For example, a left arrive prints as ArriveManeuver{direction=DIRECTION_LEFT}; unknown
     * fields are not shown.
     */
    override fun toString(): String = fields().joinToString(", ", "${javaClass.simpleName}{", "}") { "${it.first}=${it.second}" }
}

/**
 * Builds the adapter of a message whose only field is its direction at tag 1. The type URL ends
 * with the given name, and an unspecified direction is omitted on write.
 */
private fun <M : Any> directionMessageAdapter(
    name: String,
    type: kotlin.reflect.KClass<M>,
    get: (M) -> TurnDirection2,
    create: (TurnDirection2, ByteString) -> M,
) = object : RouteMessageAdapter<M>(
    FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/beeline.route.v1.$name", Syntax.PROTO_3,
    "beeline/route/v1/maneuver.proto",
    listOf(RouteField(1, TurnDirection2.ADAPTER, get, TurnDirection2.DIRECTION_UNSPECIFIED)),
    { fieldValues, unknown -> create(fieldValues[0] as TurnDirection2, unknown) },
) {}

/**
 * The arrive maneuver, field 4 of Maneuver, with the single-direction layout.
 */
class ArriveManeuver(@JvmField val direction: TurnDirection2, unknownFields: ByteString = ByteString.EMPTY) :
    RouteMessage<ArriveManeuver>(ADAPTER, unknownFields) {
    override fun fields() = listOf("direction" to direction)

    companion object {
        // @JvmField exposes ADAPTER as a static field, so Java callers and ManeuverAdapter read it
        // directly.
        @JvmField
        val ADAPTER: ProtoAdapter<ArriveManeuver> =
            directionMessageAdapter("Arrive", ArriveManeuver::class, { it.direction }, ::ArriveManeuver)
    }
}

/**
 * The exit maneuver, field 10 of Maneuver, with the same single-direction layout as
 * ArriveManeuver.
 */
class ExitManeuver(@JvmField val direction: TurnDirection2, unknownFields: ByteString = ByteString.EMPTY) :
    RouteMessage<ExitManeuver>(ADAPTER, unknownFields) {
    override fun fields() = listOf("direction" to direction)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExitManeuver> =
            directionMessageAdapter("Exit", ExitManeuver::class, { it.direction }, ::ExitManeuver)
    }
}

/**
 * The merge maneuver, field 14 of Maneuver, with the same single-direction layout.
 */
class RouteMerge2(@JvmField val direction: TurnDirection2, unknownFields: ByteString = ByteString.EMPTY) :
    RouteMessage<RouteMerge2>(ADAPTER, unknownFields) {
    override fun fields() = listOf("direction" to direction)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RouteMerge2> =
            directionMessageAdapter("Merge", RouteMerge2::class, { it.direction }, ::RouteMerge2)
    }
}

/** Road class of a road type segment (SegmentMessage). */
enum class RoadTypeMessage(override val value: Int) : WireEnum {
    /**
     * Wire number 0 is the proto3 default; SegmentMessageAdapter omits it on write and returns it
     * when the tag is absent.
     */
    ROAD_TYPE_UNSPECIFIED(0),
    ROAD_TYPE_MOTORWAY(1),
    ROAD_TYPE_TRUNK(2),
    ROAD_TYPE_PRIMARY(3),
    ROAD_TYPE_SECONDARY(4),
    ROAD_TYPE_TERTIARY(5),
    ROAD_TYPE_UNCLASSIFIED(6),
    ROAD_TYPE_RESIDENTIAL(7),
    ROAD_TYPE_CYCLEWAY(8),
    ROAD_TYPE_OTHER(9);

    companion object {
        /**
         * ROAD_TYPE_UNSPECIFIED is the constant passed to Wire as the enum's identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RoadTypeMessage> =
            WireEnumAdapter(RoadTypeMessage::class, Syntax.PROTO_3, ROAD_TYPE_UNSPECIFIED)
    }
}

/** Surface of a surface type segment (MarkerMessage). */
enum class SurfaceTypeMessage(override val value: Int) : WireEnum {
    /**
     * Wire number 0 is the proto3 default; the surface segment adapter omits it on write and
     * returns it when the tag is absent.
     */
    SURFACE_TYPE_UNSPECIFIED(0),
    SURFACE_TYPE_PAVED(1),
    SURFACE_TYPE_PAVED_ROUGH(2),
    SURFACE_TYPE_COMPACTED(3),
    SURFACE_TYPE_GROUND(4),
    SURFACE_TYPE_OTHER(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SurfaceTypeMessage> =
            WireEnumAdapter(SurfaceTypeMessage::class, Syntax.PROTO_3, SURFACE_TYPE_UNSPECIFIED)
    }
}

/** An intersection on a route step: where it is and the bearings of its roads. */
class ItemMessage(
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    bearings: List<Bearing>,
    unknownFields: ByteString = ByteString.EMPTY,
) : RouteMessage<ItemMessage>(ADAPTER, unknownFields) {
    /**
     * A copy of the caller's list, so changing that list later does not alter this message or its
     * cached hash.
     */
    @JvmField
    val bearings: List<Bearing> = bearings.toList()

    override fun fields() = listOf("latitude" to latitude, "longitude" to longitude, "bearings" to bearings)

    companion object {
        // Latitude and longitude are doubles with no listed default, so 0.0 is still written;
        // bearings are repeated messages, one tag-3 record each.
        @JvmField
        val ADAPTER: ProtoAdapter<ItemMessage> = object : RouteMessageAdapter<ItemMessage>(
            FieldEncoding.LENGTH_DELIMITED, ItemMessage::class, null,
            Syntax.PROTO_3, null,
            listOf(
                RouteField(1, ProtoAdapter.DOUBLE, { it.latitude }),
                RouteField(2, ProtoAdapter.DOUBLE, { it.longitude }),
                RouteField(3, Bearing.ADAPTER, { it.bearings }, repeated = true),
            ),
            { fieldValues, unknown -> ItemMessage(fieldValues[0] as Double?, fieldValues[1] as Double?, fieldValues[2] as List<Bearing>, unknown) },
        ) {}
    }
}

/**
 * One step of a route leg (DataMessageCodec reads and writes it): its encoded polyline, maneuver,
 * intersections, elevations, OSRM node id, road name and ref, durations, speed data, road and
 * surface segments, tunnels and the ferry, dismount, toll and failed-to-match flags.
 */
class DataMessage(
    @JvmField val name: String,
    @JvmField val maneuver: Maneuver?,
    items: List<ItemMessage>,
    values: List<Double>,
    @JvmField val label: String?,
    @JvmField val summary: String?,
    @JvmField val footer: String?,
    timestamps: List<Long>,
    speedLimits: List<SpeedLimit>,
    speedCameras: List<SpeedCamera>,
    segments: List<SegmentMessage>,
    markers: List<MarkerMessage>,
    tunnels: List<TunnelSegment>,
    @JvmField val isFlagged: Boolean,
    @JvmField val isUrgent: Boolean,
    @JvmField val isHidden: Boolean,
    @JvmField val isPinned: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
) : RouteMessage<DataMessage>(ADAPTER, unknownFields) {
    /**
     * Every list is copied on construction, for the same reason as ItemMessage.bearings.
     */
    @JvmField val items: List<ItemMessage> = items.toList()
    @JvmField val values: List<Double> = values.toList()
    @JvmField val timestamps: List<Long> = timestamps.toList()
    @JvmField val speedLimits: List<SpeedLimit> = speedLimits.toList()
    @JvmField val speedCameras: List<SpeedCamera> = speedCameras.toList()
    @JvmField val segments: List<SegmentMessage> = segments.toList()
    @JvmField val markers: List<MarkerMessage> = markers.toList()
    @JvmField val tunnels: List<TunnelSegment> = tunnels.toList()

    /**
     * The Kotlin names differ from the proto field names, and this list records the mapping (name
     * is polyline, label is osrm_node_id, summary is name, isFlagged is ferry, isPinned is
     * failed_to_match). It also sets the order that equals and toString use.
     */
    override fun fields() = listOf("polyline" to name, "maneuver" to maneuver, "intersections" to items, "elevations" to values, "osrm_node_id" to label, "name" to summary, "ref" to footer, "durations" to timestamps, "speed_limits" to speedLimits, "speed_cameras" to speedCameras, "road_types" to segments, "surfaces" to markers, "tunnels" to tunnels, "ferry" to isFlagged, "dismount" to isUrgent, "toll" to isHidden, "failed_to_match" to isPinned)

    companion object {
        // Encoding goes through DataMessageCodec instead of a field list, cast to this companion's
        // adapter type.
        @JvmField
        val ADAPTER: ProtoAdapter<DataMessage> = DataMessageCodec(
            FieldEncoding.LENGTH_DELIMITED, DataMessage::class, null,
            Syntax.PROTO_3, null, null,
        ) as ProtoAdapter<DataMessage>
    }
}

/** An elevation segment of a route: its point index range and its grade. */
class ElevationPointMessage(
    @JvmField val start: Int?,
    @JvmField val end: Int?,
    @JvmField val value: Double?,
    unknownFields: ByteString = ByteString.EMPTY,
) : RouteMessage<ElevationPointMessage>(ADAPTER, unknownFields) {
    override fun fields() = listOf("start" to start, "end" to end, "value" to value)

    companion object {
        // All three fields are nullable, so an absent field reads back as null; encoding goes
        // through NumericMessageAdapter.
        @JvmField
        val ADAPTER: ProtoAdapter<ElevationPointMessage> = NumericMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED, ElevationPointMessage::class, null, Syntax.PROTO_3, null, null,
        ) as ProtoAdapter<ElevationPointMessage>
    }
}

/** A route's elevation profile: distances paired with elevations, grade segments and climbs. */
class ElevationMessage(
    distances: List<Double>,
    elevations: List<Double>,
    points: List<ElevationPointMessage>,
    climbs: List<ClimbSegment>,
    unknownFields: ByteString = ByteString.EMPTY,
) : RouteMessage<ElevationMessage>(ADAPTER, unknownFields) {
    /**
     * Copied on construction, like the other list fields.
     */
    @JvmField val distances: List<Double> = distances.toList()
    @JvmField val elevations: List<Double> = elevations.toList()
    @JvmField val points: List<ElevationPointMessage> = points.toList()
    @JvmField val climbs: List<ClimbSegment> = climbs.toList()

    override fun fields() = listOf("distances" to distances, "elevations" to elevations, "points" to points, "climbs" to climbs)

    companion object {
        // Distances and elevations are packed doubles, written as one tag, a length and 8 bytes
        // per value; for example, 3 elevations take 1 + 1 + 24 = 26 bytes. Points and climbs are
        // written as one record per element.
        @JvmField
        val ADAPTER: ProtoAdapter<ElevationMessage> = object : RouteMessageAdapter<ElevationMessage>(
            FieldEncoding.LENGTH_DELIMITED, ElevationMessage::class, null,
            Syntax.PROTO_3, null,
            listOf(
                RouteField(1, ProtoAdapter.DOUBLE, { it.distances }, repeated = true, packed = true),
                RouteField(2, ProtoAdapter.DOUBLE, { it.elevations }, repeated = true, packed = true),
                RouteField(3, ElevationPointMessage.ADAPTER, { it.points }, repeated = true),
                RouteField(4, ClimbSegment.ADAPTER, { it.climbs }, repeated = true),
            ),
            { fieldValues, unknown ->
                ElevationMessage(fieldValues[0] as List<Double>, fieldValues[1] as List<Double>, fieldValues[2] as List<ElevationPointMessage>, fieldValues[3] as List<ClimbSegment>, unknown)
            },
        ) {}
    }
}

/** The details of a saved route that the route cache and storage hold: its course and elevations. */
class RouteDetails(
    @JvmField val course: RouteCourse3?,
    @JvmField val elevation: ElevationMessage?,
    unknownFields: ByteString = ByteString.EMPTY,
) : RouteMessage<RouteDetails>(ADAPTER, unknownFields) {
    override fun fields() = listOf("course" to course, "elevation" to elevation)

    companion object {
        // Both fields are messages with no default, so a null course or elevation is left out on
        // write and reads back as null.
        @JvmField
        val ADAPTER: ProtoAdapter<RouteDetails> = object : RouteMessageAdapter<RouteDetails>(
            FieldEncoding.LENGTH_DELIMITED, RouteDetails::class, null,
            Syntax.PROTO_3, null,
            listOf(
                RouteField(1, RouteCourse3.ADAPTER, { it.course }),
                RouteField(2, ElevationMessage.ADAPTER, { it.elevation }),
            ),
            { fieldValues, unknown -> RouteDetails(fieldValues[0] as RouteCourse3?, fieldValues[1] as ElevationMessage?, unknown) },
        ) {}
    }
}

/**
 * fromValue runs a linear scan over the entries on every call.
 */
class TurnDirection2Companion {
    companion object {
        /** The direction of that wire number; null for a number none has. */
        @JvmStatic
        fun fromValue(value: Int): TurnDirection2? = TurnDirection2.entries.firstOrNull { it.value == value }
    }
}

/** The route's turn direction of a maneuver message's direction; none for unspecified or none. */
fun toTurnDirection(direction: TurnDirection2): TurnDirection? = when (direction) {
    // For example, DIRECTION_LEFT from the wire becomes LeftTurn.
    TurnDirection2.DIRECTION_LEFT -> LeftTurn
    TurnDirection2.DIRECTION_SLIGHT_LEFT -> SlightLeftTurn
    TurnDirection2.DIRECTION_SHARP_LEFT -> SharpLeftTurn
    TurnDirection2.DIRECTION_RIGHT -> RightTurn
    TurnDirection2.DIRECTION_SLIGHT_RIGHT -> SlightRightTurn
    TurnDirection2.DIRECTION_SHARP_RIGHT -> SharpRightTurn
    TurnDirection2.DIRECTION_STRAIGHT -> StraightStrategy
    // Both no-direction values map to null, so converting back with toDirectionMessage gives
    // DIRECTION_NONE, never DIRECTION_UNSPECIFIED.
    TurnDirection2.DIRECTION_UNSPECIFIED, TurnDirection2.DIRECTION_NONE -> null
}

/** The maneuver message's direction of a route's turn direction; a maneuver without one has DIRECTION_NONE. */
fun toDirectionMessage(direction: TurnDirection?): TurnDirection2 = when (direction) {
    LeftTurn -> TurnDirection2.DIRECTION_LEFT
    SlightLeftTurn -> TurnDirection2.DIRECTION_SLIGHT_LEFT
    SharpLeftTurn -> TurnDirection2.DIRECTION_SHARP_LEFT
    RightTurn -> TurnDirection2.DIRECTION_RIGHT
    SlightRightTurn -> TurnDirection2.DIRECTION_SLIGHT_RIGHT
    SharpRightTurn -> TurnDirection2.DIRECTION_SHARP_RIGHT
    StraightStrategy -> TurnDirection2.DIRECTION_STRAIGHT
    // The when has no else branch, so it compiles only while every TurnDirection case and null is
    // mapped; a new subtype must be added here.
    null -> TurnDirection2.DIRECTION_NONE
}
