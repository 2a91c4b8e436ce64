/*
 * Converts PairedDevice values to and from a kotlinx.serialization structure of seven elements. A
 * static descriptor, built once, fixes the element names, their order and which elements are
 * optional. childSerializers, deserialize and serialize all address elements by the same indexes 0
 * to 6, so the three must change together. Decoding reads elements in whatever order the decoder
 * reports them and records each one seen in a bit mask that goes to the PairedDevice constructor.
 * Encoding always writes the two required elements and skips null optional ones unless the format
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PairedDeviceSerializer implements GeneratedSerializer {
   /**
    * The descriptor below refers to this instance, and because it is declared first it already
    * exists when the static block runs.
    */
   public static final PairedDeviceSerializer INSTANCE = new PairedDeviceSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count of seven matches the addElement calls; true marks an element optional, so only
      // name and macAddress must appear in the input.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.device.repository.PairedDevice", INSTANCE, 7);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("macAddress", false);
      serialDescriptor.addElement("serialNumber", true);
      serialDescriptor.addElement("hardwareVersion", true);
      serialDescriptor.addElement("firmwareVersion", true);
      serialDescriptor.addElement("nickname", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indexes; every element except name is nullable,
      // including macAddress, which is required but may hold null.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
         SerializerUtils.nullable(stringSerializer), stringSerializer, SerializerUtils.nullable(stringSerializer),
         SerializerUtils.nullable(stringSerializer),
         SerializerUtils.nullable(HardwareVersionSerializer.INSTANCE),
         SerializerUtils.nullable(FirmwareVersionSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PairedDeviceSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Stays 1 until the decoder reports the end of the structure.
      int running = 1;
      // one bit per element read from the input
      int presentMask = 0;
      // Each local stays null if its element is absent; the previous value is handed back to
      // decodeSerializableElement, so a repeated element is decoded with the earlier one in view.
      String id = null;
      String name = null;
      String macAddress = null;
      String serialNumber = null;
      HardwareVersion hardwareVersion = null;
      FirmwareVersion firmwareVersion = null;
      String nickname = null;

      while (running != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 means the structure has no more elements.
            case -1:
               running = 0;
               continue;
            case 0:
               id = (String) input.decodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
               // Bit n is set for index n, so input holding only name and nickname ends with a
               // mask of 2 | 64 = 66.
               presentMask |= 1;
               continue;
            case 1:
               name = input.decodeStringElement(descriptor, 1);
               presentMask |= 2;
               continue;
            case 2:
               macAddress = (String) input.decodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, macAddress);
               presentMask |= 4;
               continue;
            case 3:
               serialNumber = (String) input.decodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serialNumber);
               presentMask |= 8;
               continue;
            case 4:
               hardwareVersion = (HardwareVersion) input.decodeSerializableElement(descriptor, 4, HardwareVersionSerializer.INSTANCE, hardwareVersion);
               presentMask |= 16;
               continue;
            case 5:
               firmwareVersion = (FirmwareVersion) input.decodeSerializableElement(descriptor, 5, FirmwareVersionSerializer.INSTANCE, firmwareVersion);
               presentMask |= 32;
               continue;
            case 6:
               nickname = (String) input.decodeSerializableElement(descriptor, 6, StringSerializer.INSTANCE, nickname);
               presentMask |= 64;
               continue;
            // Any index outside 0 to 6 goes to throwUnknownIndex instead of being skipped.
            default:
               ExceptionUtils.throwUnknownIndex(index);
               return null;
         }
      }

      // endStructure is reached only after the loop sees the end marker.
      input.endStructure(descriptor);
      // The mask of elements actually read goes to the constructor together with the values.
      return new PairedDevice(presentMask, id, name, macAddress, serialNumber, hardwareVersion, firmwareVersion, nickname);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PairedDevice device = (PairedDevice) value;
      String id = device.id;
      SerialDescriptor descriptor = PairedDeviceSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // For an optional element, the value is written when it is non-null, or when the encoder is
      // set to encode defaults even though it is null.
      if (output.shouldEncodeElementDefault(descriptor) || id != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
      }

      String name = device.name;
      String nickname = device.nickname;
      FirmwareVersion firmwareVersion = device.firmwareVersion;
      HardwareVersion hardwareVersion = device.hardwareVersion;
      String serialNumber = device.serialNumber;
      // name and macAddress are required, so both are written unconditionally; macAddress uses the
      // nullable path and may be written as null.
      output.encodeStringElement(descriptor, 1, name);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, device.macAddress);
      if (output.shouldEncodeElementDefault(descriptor) || serialNumber != null) {
         output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, serialNumber);
      }

      if (output.shouldEncodeElementDefault(descriptor) || hardwareVersion != null) {
         output.encodeNullableSerializableElement(descriptor, 4, HardwareVersionSerializer.INSTANCE, hardwareVersion);
      }

      if (output.shouldEncodeElementDefault(descriptor) || firmwareVersion != null) {
         output.encodeNullableSerializableElement(descriptor, 5, FirmwareVersionSerializer.INSTANCE, firmwareVersion);
      }

      if (output.shouldEncodeElementDefault(descriptor) || nickname != null) {
         output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, nickname);
      }

      // The elements have been handled in ascending index order before the structure is closed.
      output.endStructure(descriptor);
   }
}
