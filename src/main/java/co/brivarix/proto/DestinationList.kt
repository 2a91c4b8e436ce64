/*
 * Wraps a repeated list of DestinationItem records under tag 1 as a proto3 message, with a
 * companion adapter for sizing, encoding, decoding and redaction. Each item is written as its own
 * length-delimited entry in list order. Decoding appends entries as they arrive, so the order
 * survives a round trip. Unrecognized tags are kept as unknownFields and travel with the message
 * through copy, equality and re-encoding.
 */
package co.brivarix.proto

import com.squareup.wire.FieldEncoding
import okio.ByteString as HashValue
import com.squareup.wire.WireField.Label
import com.squareup.wire.ProtoAdapter as ProtoAdapter2
import com.squareup.wire.Syntax as ProtoDescriptor
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.RuntimeMarker
import com.squareup.wire.WireField
import com.squareup.wire.Message as WireMessage
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

class DestinationList(
  locations: List<DestinationItem> = emptyList(),
  unknownFields: HashValue = HashValue.EMPTY,
) : WireMessage<DestinationList, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "co.brivarix.proto.DestinationItem#ADAPTER",
    schemaIndex = 0,
    label = Label.REPEATED,
  )
  /**
   * Equality and hashing of the whole message go through this list, and so through each item's own
   * equals and hashCode.
   */
  val locations: List<DestinationItem> = immutableCopyOf("locations", locations)

  @RuntimeMarker
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin"
  )

  fun copy(
    locations: List<DestinationItem> = this.locations,
    unknownFields: HashValue = this.unknownFields,
  ) = DestinationList(locations, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DestinationList) return false
    return unknownFields == other.unknownFields &&
        locations == other.locations
  }

  // Cached in the base message's hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locations.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just DestinationList{}.
    if (locations.isNotEmpty()) result += "locations=$locations"
    return result.joinToString(
      separator = ", ",
      prefix = "DestinationList{",
      postfix = "}",
    )
  }


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter2<DestinationList> = object : ProtoAdapter2<DestinationList>(
      FieldEncoding.LENGTH_DELIMITED,
      DestinationList::class,
      "type.googleapis.com/DestinationList",
      ProtoDescriptor.PROTO_3,
      null,
      "map.proto"
    ) {
      override fun encodedSize(`value`: DestinationList): kotlin.Int {
        var `size` = value.unknownFields.size
        // Repeated messages are not packed, so each item costs its own key, length prefix and
        // body, and an empty list adds nothing. For example, two items of 6 encoded bytes each
        // take 2 × (1 + 1 + 6) = 16 bytes.
        `size` += DestinationItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locations)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DestinationList) {
        DestinationItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locations)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DestinationList) {
        // Unknown fields are handed to the reverse writer first so that they end up after the
        // items, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        DestinationItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locations)
      }

      override fun decode(reader: ProtoReader): DestinationList {
        val locations = mutableListOf<DestinationItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry decodes into one whole item, and entries need not be next to each
            // other in the input.
            1 -> locations.add(DestinationItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DestinationList(locations = locations, unknownFields = unknownFields)
      }

      // Redaction also reaches into every item, clearing each item's unknown fields through
      // DestinationItem's own adapter.
      override fun redact(`value`: DestinationList): DestinationList = value.copy(
        locations = value.locations.redactElements(DestinationItem.ADAPTER),
        unknownFields = HashValue.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
