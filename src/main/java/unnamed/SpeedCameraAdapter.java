/*
 * Wire ProtoAdapter for SpeedCamera messages with three fields: an enum type at tag 1, an int32
 * start geometry index at tag 2 and a bool navigation flag at tag 3. The forward and reverse
 * encoders write the same fields in opposite order, because the reverse writer fills its output
 * from the end. encodedSize must count exactly what encode writes. Decoding starts from the
 * unspecified type and null optional fields, then reads tags until the message ends.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.FieldEncoding;

public final class SpeedCameraAdapter extends ProtoAdapter {
    public SpeedCameraAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass type, String typeUrl, Syntax syntax, Object defaultValue, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, defaultValue, sourceFile);
    }

    @Override
    public final Object redact(Object obj) {
        SpeedCamera value = (SpeedCamera) obj;
        value.getClass();
        okio.ByteString unknownFieldSet = okio.ByteString.EMPTY;
        SpeedCameraType type = value.type;
        Integer startGeometryIndex = value.startGeometryIndex;
        Boolean isPermittedForNavigation = value.isPermittedForNavigation;
        type.getClass();
        unknownFieldSet.getClass();
        return new SpeedCamera(type, startGeometryIndex, isPermittedForNavigation, unknownFieldSet);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) {
        try {
            SpeedCamera value = (SpeedCamera) obj;
            value.getClass();
            SpeedCameraType speedCameraType = value.type;
            // The unspecified type is the proto3 default and is skipped, so a camera holding it
            // writes no tag 1.
            if (speedCameraType != SpeedCameraType.SPEED_CAMERA_TYPE_UNSPECIFIED) {
                SpeedCameraType.ADAPTER.encodeWithTag(protoWriter, 1, speedCameraType);
            }
            // The nullable index and flag go straight to encodeWithTag, which writes nothing for a
            // null value.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, value.startGeometryIndex);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, value.isPermittedForNavigation);
            protoWriter.writeBytes(value.unknownFields());
        } catch (Throwable t) {
            // Any Throwable, including a checked IOException from the writer, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) {
        try {
            SpeedCamera value = (SpeedCamera) obj;
            value.getClass();
            // Unknown fields are written first here because the reverse writer puts them last in
            // the output, matching the forward encoder's layout.
            reverseProtoWriter.writeBytes(value.unknownFields());
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 3, value.isPermittedForNavigation);
            ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, value.startGeometryIndex);
            SpeedCameraType speedCameraType = value.type;
            if (speedCameraType != SpeedCameraType.SPEED_CAMERA_TYPE_UNSPECIFIED) {
                SpeedCameraType.ADAPTER.encodeWithTag(reverseProtoWriter, 1, speedCameraType);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        SpeedCamera value = (SpeedCamera) obj;
        value.getClass();
        int size = value.unknownFields().size();
        SpeedCameraType speedCameraType = value.type;
        if (speedCameraType != SpeedCameraType.SPEED_CAMERA_TYPE_UNSPECIFIED) {
            size += SpeedCameraType.ADAPTER.encodedSizeWithTag(1, speedCameraType);
        }
        // Example: an unspecified type, a null index, a null flag and no unknown fields give a
        // size of 0.
        int encodedSizeWithTag = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isPermittedForNavigation) + size + ProtoAdapter.INT32.encodedSizeWithTag(2, value.startGeometryIndex);
        return encodedSizeWithTag;
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws java.io.IOException {
        protoReader.getClass();
        SpeedCameraType speedCameraType = SpeedCameraType.SPEED_CAMERA_TYPE_UNSPECIFIED;
        long token = protoReader.beginMessage();
        Boolean isPermittedForNavigation = null;
        Integer startGeometryIndex = null;
        SpeedCameraType type = speedCameraType;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 ends the message; any unknown fields collected so far are attached to
            // the new SpeedCamera.
            if (nextTag == -1) {
                return new SpeedCamera(type, startGeometryIndex, isPermittedForNavigation, protoReader.endMessageAndGetUnknownFields(token));
            }
            if (nextTag == 1) {
                try {
                    type = (SpeedCameraType) SpeedCameraType.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            } else if (nextTag == 2) {
                startGeometryIndex = ProtoAdapter.INT32.decode(protoReader);
            } else if (nextTag != 3) {
                // Any tag other than 1, 2 or 3 is kept as an unknown field rather than dropped.
                protoReader.readUnknownField(nextTag);
            } else {
                isPermittedForNavigation = ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
