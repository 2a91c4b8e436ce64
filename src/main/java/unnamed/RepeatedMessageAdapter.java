/*
 * Wire ProtoAdapter for a RouteCourse3 message whose only known field, tag 1, is a repeated
 * RouteLeg. decode gathers legs and keeps every other tag as unknown fields, both encode paths
 * write the legs plus the stored unknown bytes, encodedSize sums the same two parts, and redact
 * redacts each leg and drops unknown fields.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;

public final class RepeatedMessageAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws java.io.IOException {
        // getClass() works as a null check and throws NullPointerException on a null reader.
        reader.getClass();
        ArrayList list = new ArrayList();
        // The token from beginMessage() is handed back to endMessageAndGetUnknownFields() after the loop so that any skipped fields come
        // back as unknownFields.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message, which ends the loop.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                // Each tag-1 occurrence appends one leg, so legs keep wire order and repeats
                // accumulate.
                list.add(RouteLeg.ADAPTER.decode(reader));
            } else {
                // Tags other than 1 are kept as unknown fields, not rejected.
                reader.readUnknownField(tag);
            }
        }
        okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new RouteCourse3(list, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) {
        try {
            RouteCourse3 routeCourse = (RouteCourse3) value;
            routeCourse.getClass();
            // Legs are written first and unknown fields after them, so re-encoded output groups
            // all unknown fields at the end.
            RouteLeg.ADAPTER.asRepeated().encodeWithTag(writer, 1, routeCourse.legs);
            writer.writeBytes(routeCourse.unknownFields());
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unwrapped, so a checked IOException from the
            // writer escapes unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        RouteCourse3 routeCourse = (RouteCourse3) value;
        routeCourse.getClass();
        int unknownSize = routeCourse.unknownFields().size();
        // The size must agree with what encode writes: the tagged repeated legs plus the raw
        // unknown-field bytes.
        return RouteLeg.ADAPTER.asRepeated().encodedSizeWithTag(1, routeCourse.legs) + unknownSize;
    }

    @Override
    public final Object redact(Object value) {
        RouteCourse3 routeCourse = (RouteCourse3) value;
        routeCourse.getClass();
        ArrayList list = RouteMessageAdaptersKt.redactAll(routeCourse.legs, RouteLeg.ADAPTER);
        // Redacted copies carry no unknown fields, whatever the input held.
        okio.ByteString empty = okio.ByteString.EMPTY;
        empty.getClass();
        return new RouteCourse3(list, empty);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseWriter, Object value) {
        try {
            RouteCourse3 routeCourse = (RouteCourse3) value;
            routeCourse.getClass();
            // ReverseProtoWriter emits back to front, so writing unknown fields before legs leaves
            // them after the legs in the output, the same layout as the forward encode.
            reverseWriter.writeBytes(routeCourse.unknownFields());
            RouteLeg.ADAPTER.asRepeated().encodeWithTag(reverseWriter, 1, routeCourse.legs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RepeatedMessageAdapter(com.squareup.wire.FieldEncoding fieldEncoding, kotlin.reflect.KClass type, String name, com.squareup.wire.Syntax descriptor, Object defaultValue, String typeName) {
        super(fieldEncoding, type, name, descriptor, defaultValue, typeName);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is without
     * a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
