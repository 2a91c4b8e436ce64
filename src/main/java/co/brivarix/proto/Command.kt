/*
 * Models a proto3 message that holds one CommandType, along with the adapter that reads and writes
 * it. The companion ADAPTER does all wire work. Encoding skips the field when it is UNKNOWN.
 * Decoding rebuilds a Command from tag 1 and keeps every other tag, plus any unrecognized enum
 * number, as unknownFields. The copy, equals and hashCode methods work from the same two values,
 * type and unknownFields.
 */
package co.brivarix.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import okio.ByteString as HashValue
import com.squareup.wire.WireField.Label
import com.squareup.wire.ProtoAdapter as ProtoAdapter2
import com.squareup.wire.Syntax as ProtoDescriptor
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException as ProtoException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.RuntimeMarker
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.Message as WireMessage

class Command(
  type: CommandType = CommandType.UNKNOWN,
  unknownFields: HashValue = HashValue.EMPTY,
) : WireMessage<Command, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 goes through CommandType.ADAPTER. Because of OMIT_IDENTITY, UNKNOWN is never written, so
   * a missing field and an explicit UNKNOWN decode the same way.
   */
  @WireField(
    tag = 1,
    adapter = "co.brivarix.proto.Command${'$'}CommandType#ADAPTER",
    schemaIndex = 0,
    label = Label.OMIT_IDENTITY,
  )
  val type: CommandType = type

  @RuntimeMarker
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin"
  )

  fun copy(
    type: CommandType = this.type,
    unknownFields: HashValue = this.unknownFields,
  ) = Command(type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Unknown fields count toward equality: two commands with the same type but different
    // unrecognized bytes are not equal.
    if (other !is Command) return false
    return unknownFields == other.unknownFields &&
        type == other.type
  }

  // Cached in the base message's hashCode field; 0 means not computed yet.
  override fun hashCode(): Int {
    // A hash that happens to be exactly 0 looks the same as "not cached", so it is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    return result.joinToString(
      separator = ", ",
      prefix = "Command{",
      postfix = "}",
    )
  }


  enum class CommandType(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN(0),

    END_OF_TRANSMISSION(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter2<CommandType> = object : EnumAdapter<CommandType>(
        CommandType::class,
        ProtoDescriptor.PROTO_3,
        UNKNOWN
      ) {
        override fun fromValue(`value`: kotlin.Int): CommandType? =
            CommandType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: kotlin.Int): CommandType? = when (value) {
        0 -> UNKNOWN
        1 -> END_OF_TRANSMISSION
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter2<Command> = object : ProtoAdapter2<Command>(
      FieldEncoding.LENGTH_DELIMITED,
      Command::class,
      "type.googleapis.com/Command",
      ProtoDescriptor.PROTO_3,
      null,
      "map.proto"
    ) {
      override fun encodedSize(`value`: Command): kotlin.Int {
        var `size` = value.unknownFields.size
        // Must use the same skip rule as both encode methods, or the declared length and the
        // written bytes would disagree. For example, END_OF_TRANSMISSION adds 2 bytes: one key
        // byte and one varint byte.
        if (value.type != Command.CommandType.UNKNOWN) size +=
            Command.CommandType.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Command) {
        if (value.type != Command.CommandType.UNKNOWN)
            Command.CommandType.ADAPTER.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so these steps run in the opposite
      // order. The bytes come out the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Command) {
        writer.writeBytes(value.unknownFields)
        if (value.type != Command.CommandType.UNKNOWN)
            Command.CommandType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Command {
        // Starts at UNKNOWN, so input without tag 1 gives the default. If tag 1 repeats, the last
        // recognized value wins.
        var type: Command.CommandType = Command.CommandType.UNKNOWN
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = Command.CommandType.ADAPTER.decode(reader)
            } catch (e: ProtoException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Command(type = type, unknownFields = unknownFields)
      }

      override fun redact(`value`: Command): Command = value.copy(
        unknownFields = HashValue.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
