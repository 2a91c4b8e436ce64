package unnamed;

import java.util.ArrayList;

/**
 * Adapter for RouteCourse3, whose only known field is tag 1: a repeated list of RouteLeg messages.
 */
public final class RepeatedMessageAdapter extends vw7 {
    @Override
    public final Object decode(dx7 reader) {
        reader.getClass();
        ArrayList list = new ArrayList();
        // The token from e() is handed back to g() after the loop so that any skipped fields come
        // back as unknownFields.
        long token = reader.e();
        while (true) {
            int tag = reader.j();
            // A tag of -1 ends the message; an empty message gives an empty leg list.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                list.add(RouteLeg.ADAPTER.decode(reader));
            } else {
                // Tags other than 1 are skipped by q(), not rejected.
                reader.q(tag);
            }
        }
        e31 unknownFields = reader.g(token);
        return new RouteCourse3(list, unknownFields);
    }

    @Override
    public final void encode(gx7 writer, Object value) {
        try {
            RouteCourse3 routeCourse = (RouteCourse3) value;
            routeCourse.getClass();
            RouteLeg.ADAPTER.asRepeated().encodeWithTag(writer, 1, routeCourse.legs);
            writer.a(routeCourse.unknownFields());
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int encodedSize(Object value) {
        RouteCourse3 routeCourse = (RouteCourse3) value;
        routeCourse.getClass();
        int unknownSize = routeCourse.unknownFields().e();
        return RouteLeg.ADAPTER.asRepeated().encodedSizeWithTag(1, routeCourse.legs) + unknownSize;
    }

    @Override
    public final Object redact(Object value) {
        RouteCourse3 routeCourse = (RouteCourse3) value;
        routeCourse.getClass();
        // Redaction keeps every leg, run through RouteLeg.ADAPTER, but drops the unknown fields.
        ArrayList list = CoroutineScopeFactory.copyList(routeCourse.legs, RouteLeg.ADAPTER);
        e31 empty = e31.d;
        empty.getClass();
        return new RouteCourse3(list, empty);
    }

    @Override
    public final void encode(oc8 reverseWriter, Object value) {
        try {
            RouteCourse3 routeCourse = (RouteCourse3) value;
            routeCourse.getClass();
            reverseWriter.d(routeCourse.unknownFields());
            RouteLeg.ADAPTER.asRepeated().encodeWithTag(reverseWriter, 1, routeCourse.legs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RepeatedMessageAdapter(ag3 fieldEncoding, a95 type, String name, j1a descriptor, Object defaultValue, String typeName) {
        super(fieldEncoding, type, name, descriptor, defaultValue, typeName);
    }

    /**
     * Lets a checked Throwable escape a method that declares none; the return type only lets
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
