/*
 * Implements Wire ProtoAdapters for route messages generically: each adapter is a list of
 * RouteField descriptions plus a create lambda, and RouteMessageAdapter walks that list to size,
 * encode, decode and redact. Decoding gives each field a value slot (a fresh list for repeated
 * fields, the default otherwise), matches each incoming tag to its slot, and hands the slots to
 * create in field order. create's indices must therefore follow the order of the list. The
 * subclasses differ only in their field lists, and the enum adapters look up constants by wire
 * number.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass
import okio.ByteString

/**
 * One field of a route message (beeline/route/v1): its tag, the adapter of its values, how to read
 * it off the message, and its proto3 default, which is left out when encoding. A repeated field
 * holds a list; [packed] writes a repeated scalar packed.
 */
class RouteField<M>(
    val tag: Int,
    adapter: ProtoAdapter<*>,
    val get: (M) -> Any?,
    val default: Any? = null,
    val repeated: Boolean = false,
    val packed: Boolean = false,
) {
    /**
     * The cast lets encoding pass each field's value as Any; it holds as long as get returns
     * values of the adapter's type.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter = adapter as ProtoAdapter<Any>

    /**
     * A packed adapter writes all values in one length-delimited record, while the repeated
     * adapter writes one tagged record per value. One of the two is built for every field, whether
     * repeated or not.
     */
    @Suppress("UNCHECKED_CAST")
    val listAdapter: ProtoAdapter<List<Any>> = if (packed) this.adapter.asPacked() else this.adapter.asRepeated()
}

/**
 * Wire adapter of a route message, read and written field by field from [fields]; [create] builds
 * the message from the field values (in the order of [fields]) and its unknown fields.
 */
abstract class RouteMessageAdapter<M : Any>(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    sourceFile: String?,
    private val fields: List<RouteField<M>>,
    private val create: (List<Any?>, ByteString) -> M,
) : ProtoAdapter<M>(encoding, type, typeUrl, syntax, null, sourceFile) {

    /**
     * Every value passed here is cast to Wire's Message to reach its unknown fields; a value that
     * is not one throws ClassCastException.
     */
    private fun unknownFields(value: M): ByteString = (value as Message<*, *>).unknownFields

    /**
     * Null means the field is skipped. That happens for a null value, and for a singular field
     * equal to its proto3 default, such as a direction of DIRECTION_UNSPECIFIED. A repeated
     * field's list is always passed on, including an empty one.
     */
    private fun written(field: RouteField<M>, value: M): Any? =
        field.get(value).takeIf { field.repeated || it != field.default }

    @Suppress("UNCHECKED_CAST")
    override fun encodedSize(value: M): Int {
        // The size must equal exactly what encode writes, so this makes the same choices: the
        // unknown bytes plus each written field with its tag.
        var size = unknownFields(value).size
        for (field in fields) {
            val v = written(field, value) ?: continue
            // A repeated field's value is the whole list, sized through the list adapter; a
            // singular value is sized through the element adapter.
            size += if (field.repeated) field.listAdapter.encodedSizeWithTag(field.tag, v as List<Any>)
            else field.adapter.encodedSizeWithTag(field.tag, v)
        }
        return size
    }

    @Suppress("UNCHECKED_CAST")
    override fun encode(writer: ProtoWriter, value: M) {
        // Forward writing emits the fields in list order and then the preserved unknown bytes
        // after them.
        for (field in fields) {
            val v = written(field, value) ?: continue
            if (field.repeated) field.listAdapter.encodeWithTag(writer, field.tag, v as List<Any>)
            else field.adapter.encodeWithTag(writer, field.tag, v)
        }
        writer.writeBytes(unknownFields(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun encode(writer: ReverseProtoWriter, value: M) {
        // ReverseProtoWriter builds its output back to front, so writing the unknown bytes first
        // and walking the fields in reverse produces the same byte order as the forward encode.
        writer.writeBytes(unknownFields(value))
        for (field in fields.asReversed()) {
            val v = written(field, value) ?: continue
            if (field.repeated) field.listAdapter.encodeWithTag(writer, field.tag, v as List<Any>)
            else field.adapter.encodeWithTag(writer, field.tag, v)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun decode(reader: ProtoReader): M {
        // One slot per field, in list order: repeated fields start as an empty mutable list and
        // singular ones at their default, so an absent field decodes as its default (null when no
        // default is given).
        val values = fields.map { if (it.repeated) mutableListOf<Any>() else it.default }.toMutableList()
        // forEachTag returns the unknown fields it collected, and create attaches them to the
        // message.
        val unknownFields = reader.forEachTag { tag ->
            val index = fields.indexOfFirst { it.tag == tag }
            // A tag that none of the fields declare is kept as an unknown field, so re-encoding
            // the message writes it back unchanged.
            if (index < 0) return@forEachTag reader.readUnknownField(tag)
            val field = fields[index]
            try {
                // A repeated scalar may come packed or one value a record; the reader gives each
                // value in turn either way.
                val v = field.adapter.decode(reader)
                // A repeated value is appended, while a singular one overwrites its slot, so when
                // a singular tag appears twice the last value wins.
                if (field.repeated) (values[index] as MutableList<Any>).add(v) else values[index] = v
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An enum number the adapter does not know is kept as an unknown varint instead of
                // failing, and the slot keeps its default; for example, a direction number with no
                // constant leaves DIRECTION_UNSPECIFIED in place.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
        }
        // create reads the slots by index; an absent repeated field arrives as an empty list,
        // never as null.
        return create(values, unknownFields)
    }

    /**
     * The copy keeps every field value exactly as get returns it and drops only the unknown
     * fields.
     */
    override fun redact(value: M): M = create(fields.map { it.get(value) }, ByteString.EMPTY)
}

/** The one field of the maneuver messages that carry only a direction: tag 1. */
private fun <M> directionField(get: (M) -> TurnDirection2) =
    listOf(RouteField<M>(1, TurnDirection2.ADAPTER, get, TurnDirection2.DIRECTION_UNSPECIFIED))

/**
 * A turn maneuver's adapter, with a single direction field at tag 1 that is omitted on write when
 * unspecified; the direction adapters below share this layout and differ only in the message they
 * build.
 */
class TurnAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<RouteTurn>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> RouteTurn(v[0] as TurnDirection2, unknown) })

class UTurnAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<UTurn2>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> UTurn2(v[0] as TurnDirection2, unknown) })

class DepartAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<Depart>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> Depart(v[0] as TurnDirection2, unknown) })

class ArriveAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<ArriveManeuver>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> ArriveManeuver(v[0] as TurnDirection2, unknown) })

class EndOfRoadAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<EndOfRoad>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> EndOfRoad(v[0] as TurnDirection2, unknown) })

class NewNameAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<NewName>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> NewName(v[0] as TurnDirection2, unknown) })

class ExitRoundaboutAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<ExitRoundabout>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> ExitRoundabout(v[0] as TurnDirection2, unknown) })

class EnterAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<Enter>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> Enter(v[0] as TurnDirection2, unknown) })

class ExitAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<ExitManeuver>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> ExitManeuver(v[0] as TurnDirection2, unknown) })

class RouteForkAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<RouteFork>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> RouteFork(v[0] as TurnDirection2, unknown) })

class RouteKeepAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<RouteKeep>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> RouteKeep(v[0] as TurnDirection2, unknown) })

class MergeAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<RouteMerge2>(encoding, type, typeUrl, syntax, sourceFile, directionField { it.direction }, { v, unknown -> RouteMerge2(v[0] as TurnDirection2, unknown) })

/** Maneuver: a oneof of the fourteen maneuver kinds, tags 1 to 14 in the order Maneuver declares them. */
class ManeuverAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<Maneuver>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, RouteTurn.ADAPTER, { it.turn }),
        RouteField(2, UTurn2.ADAPTER, { it.uTurn }),
        RouteField(3, Depart.ADAPTER, { it.depart }),
        RouteField(4, ArriveManeuver.ADAPTER, { it.arrive }),
        RouteField(5, EndOfRoad.ADAPTER, { it.endOfRoad }),
        RouteField(6, NewName.ADAPTER, { it.newName }),
        RouteField(7, Roundabout.ADAPTER, { it.roundabout }),
        RouteField(8, ExitRoundabout.ADAPTER, { it.exitRoundabout }),
        RouteField(9, Enter.ADAPTER, { it.enter }),
        RouteField(10, ExitManeuver.ADAPTER, { it.exit }),
        RouteField(11, RouteFork.ADAPTER, { it.fork }),
        RouteField(12, RouteKeep.DESCRIPTOR, { it.keep }),
        RouteField(13, ContinueManeuver.ADAPTER, { it.continueDirection }),
        RouteField(14, RouteMerge2.ADAPTER, { it.merge }),
    ), { v, unknown ->
        Maneuver(v[0] as RouteTurn?, v[1] as UTurn2?, v[2] as Depart?, v[3] as ArriveManeuver?, v[4] as EndOfRoad?, v[5] as NewName?,
            v[6] as Roundabout?, v[7] as ExitRoundabout?, v[8] as Enter?, v[9] as ExitManeuver?, v[10] as RouteFork?, v[11] as RouteKeep?,
            v[12] as ContinueManeuver?, v[13] as RouteMerge2?, unknown)
    })

/**
 * Neither field lists a default, so each is written whenever it is non-null, zero included; for
 * example, a bearing of 0 degrees still appears on the wire.
 */
class BearingAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<Bearing>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, ProtoAdapter.INT32, { it.bearingDegrees }),
        RouteField(2, ProtoAdapter.BOOL, { it.isEntry }),
    ), { v, unknown -> Bearing(v[0] as Int?, v[1] as Boolean?, unknown) })

/**
 * value_kph and index are singular int32 fields; a null skips the field, but 0 is still written
 * because no default is listed.
 */
class SpeedLimitProtoAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<SpeedLimit>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, ProtoAdapter.INT32, { it.value_kph }),
        RouteField(2, ProtoAdapter.INT32, { it.index }),
    ), { v, unknown -> SpeedLimit(v[0] as Int?, v[1] as Int?, unknown) })

/**
 * The road type defaults to ROAD_TYPE_UNSPECIFIED, so that value is omitted on write and restored
 * on read when tag 3 is absent. The index pair and the distance have no default and are omitted
 * only when null.
 */
class SegmentMessageAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<SegmentMessage>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, ProtoAdapter.INT32, { it.startIndex }),
        RouteField(2, ProtoAdapter.INT32, { it.endIndex }),
        RouteField(3, RoadTypeMessage.ADAPTER, { it.roadType }, RoadTypeMessage.ROAD_TYPE_UNSPECIFIED),
        RouteField(4, ProtoAdapter.DOUBLE, { it.distance }),
    ), { v, unknown -> SegmentMessage(v[0] as Int?, v[1] as Int?, v[2] as RoadTypeMessage, v[3] as Double?, unknown) })

/**
 * Same layout as a road type segment, with SurfaceTypeMessage in tag 3; an unspecified surface is
 * not written.
 */
class SurfaceTypeSegmentAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<MarkerMessage>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, ProtoAdapter.INT32, { it.startIndex }),
        RouteField(2, ProtoAdapter.INT32, { it.endIndex }),
        RouteField(3, SurfaceTypeMessage.ADAPTER, { it.surfaceType }, SurfaceTypeMessage.SURFACE_TYPE_UNSPECIFIED),
        RouteField(4, ProtoAdapter.DOUBLE, { it.distance }),
    ), { v, unknown -> MarkerMessage(v[0] as Int?, v[1] as Int?, v[2] as SurfaceTypeMessage, v[3] as Double?, unknown) })

/**
 * Only the start and end index of a tunnel; an absent tag decodes to null.
 */
class TunnelSegmentAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<TunnelSegment>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, ProtoAdapter.INT32, { it.startIndex }),
        RouteField(2, ProtoAdapter.INT32, { it.endIndex }),
    ), { v, unknown -> TunnelSegment(v[0] as Int?, v[1] as Int?, unknown) })

/**
 * Tag 3 carries the climb category as a plain int32; like the index pair, it is written whenever
 * it is non-null.
 */
class ClimbSegmentAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<ClimbSegment>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, ProtoAdapter.INT32, { it.start_index }),
        RouteField(2, ProtoAdapter.INT32, { it.end_index }),
        RouteField(3, ProtoAdapter.INT32, { it.category }),
    ), { v, unknown -> ClimbSegment(v[0] as Int?, v[1] as Int?, v[2] as Int?, unknown) })

/**
 * Steps are length-delimited DataMessages and are never packed, so each step is its own tag-1
 * record, and decoding appends them in the order they arrive.
 */
class RouteLegAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Any?, sourceFile: String) :
    RouteMessageAdapter<RouteLeg>(encoding, type, typeUrl, syntax, sourceFile, listOf(
        RouteField(1, DataMessage.ADAPTER, { it.steps }, repeated = true),
    ), { v, unknown -> RouteLeg(v[0] as List<*>, unknown) })

/** Adapter of a proto enum whose values know their wire number ([WireEnum.getValue]). */
open class WireEnumAdapter<E>(type: KClass<E>, syntax: Syntax, identity: E?) : com.squareup.wire.EnumAdapter<E>(type, syntax, identity)
        where E : Enum<E>, E : WireEnum {
    // Built once from the enum's constants, mapping each wire number to its constant; if two
    // constants share a number, the later one wins.
    private val byValue = type.java.enumConstants.associateBy { it.value }
    // A number with no constant gives null, which Wire's EnumAdapter turns into
    // EnumConstantNotFoundException; RouteMessageAdapter.decode then keeps that number as an
    // unknown field.
    override fun fromValue(value: Int): E? = byValue[value]
}

/**
 * Enum adapter that resolves TurnDirection2 constants by their wire number.
 */
class IntAdapter(type: KClass<TurnDirection2>, syntax: Syntax, identity: TurnDirection2?) : WireEnumAdapter<TurnDirection2>(type, syntax, identity)

/**
 * Enum adapter that resolves SpeedCameraType constants by their wire number.
 */
class SpeedCameraTypeAdapter(type: KClass<SpeedCameraType>, syntax: Syntax, identity: SpeedCameraType?) : WireEnumAdapter<SpeedCameraType>(type, syntax, identity)

/** Each element of [list] redacted by [adapter], in a new list. */
fun <T> redactAll(list: List<T>, adapter: ProtoAdapter<T>): ArrayList<T> = list.mapTo(ArrayList()) { adapter.redact(it) }
