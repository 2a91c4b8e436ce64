/*
 * Represents one proto3 record made of two unsigned 32-bit numbers and a string, with a companion
 * adapter that sizes, writes, reads and redacts it. A field is written only when it differs from
 * its default (0 or an empty string). The size calculation and both writers follow that same rule,
 * so the declared length matches the bytes. Decoding starts from the defaults, fills in tags 1 to
 * 3, and collects every other tag into unknownFields. Equality, hashing and re-encoding all carry
 * those unknown fields along.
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
import com.squareup.wire.internal.sanitize

class DestinationItem(
  type: Int = 0,
  id: Int = 0,
  name: String = "",
  unknownFields: HashValue = HashValue.EMPTY,
) : WireMessage<DestinationItem, Nothing>(ADAPTER, unknownFields) {
  /**
   * The wire type is uint32 but the property is a signed Int, so wire values above 2147483647
   * appear here as negative numbers.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 0,
    label = Label.OMIT_IDENTITY,
  )
  val type: Int = type

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1,
    label = Label.OMIT_IDENTITY,
  )
  val id: Int = id

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = Label.OMIT_IDENTITY,
  )
  val name: String = name

  @RuntimeMarker
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin"
  )

  fun copy(
    type: Int = this.type,
    id: Int = this.id,
    name: String = this.name,
    unknownFields: HashValue = this.unknownFields,
  ) = DestinationItem(type, id, name, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DestinationItem) return false
    return unknownFields == other.unknownFields &&
        type == other.type &&
        id == other.id &&
        name == other.name
  }

  // Cached in the base message's hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    result += "id=$id"
    // Only name is passed through sanitize; the two numbers are printed unchanged.
    result += "name=${sanitize(name)}"
    return result.joinToString(
      separator = ", ",
      prefix = "DestinationItem{",
      postfix = "}",
    )
  }


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter2<DestinationItem> = object : ProtoAdapter2<DestinationItem>(
      FieldEncoding.LENGTH_DELIMITED,
      DestinationItem::class,
      "type.googleapis.com/DestinationItem",
      ProtoDescriptor.PROTO_3,
      null,
      "map.proto"
    ) {
      override fun encodedSize(`value`: DestinationItem): kotlin.Int {
        var `size` = value.unknownFields.size
        // For example, with type=1, id=0 and name="ab": tag 1 takes 2 bytes (key plus a one-byte
        // varint), id takes nothing, and tag 3 takes 4 bytes (key, length byte, two UTF-8 bytes).
        // That gives 6 bytes before the unknown fields.
        if (value.type != 0) size += ProtoAdapter2.UINT32.encodedSizeWithTag(1, value.type)
        if (value.id != 0) size += ProtoAdapter2.UINT32.encodedSizeWithTag(2, value.id)
        if (value.name != "") size += ProtoAdapter2.STRING.encodedSizeWithTag(3, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DestinationItem) {
        if (value.type != 0) ProtoAdapter2.UINT32.encodeWithTag(writer, 1, value.type)
        if (value.id != 0) ProtoAdapter2.UINT32.encodeWithTag(writer, 2, value.id)
        if (value.name != "") ProtoAdapter2.STRING.encodeWithTag(writer, 3, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The writes run in reverse because this writer fills from the end. The output matches the
      // forward encode: tags 1, 2, 3, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: DestinationItem) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter2.STRING.encodeWithTag(writer, 3, value.name)
        if (value.id != 0) ProtoAdapter2.UINT32.encodeWithTag(writer, 2, value.id)
        if (value.type != 0) ProtoAdapter2.UINT32.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): DestinationItem {
        var type: Int = 0
        var id: Int = 0
        var name: String = ""
        // A tag seen twice overwrites the earlier value. An empty string on the wire ends up the
        // same as no name at all.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter2.UINT32.decode(reader)
            2 -> id = ProtoAdapter2.UINT32.decode(reader)
            3 -> name = ProtoAdapter2.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DestinationItem(type = type, id = id, name = name, unknownFields = unknownFields)
      }

      // No field is marked for redaction, so only the unknown fields are cleared; type, id and
      // name stay visible.
      override fun redact(`value`: DestinationItem): DestinationItem = value.copy(
        unknownFields = HashValue.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
