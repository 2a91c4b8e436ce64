/*
 * Reads and writes a cached route record with kotlinx.serialization as a structure of four
 * elements: routeId, checksum, isUploaded and lastAccessedAt. The static descriptor fixes the
 * element names and indexes. childSerializers, deserialize and serialize all rely on those
 * indexes, so the four must stay in step with one another. Decoding records which elements were
 * present in a bit mask and passes the mask on to the CachedRoute constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CachedRouteSerializer implements GeneratedSerializer {
    public static final CachedRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CachedRouteSerializer serializer = new CachedRouteSerializer();
        INSTANCE = serializer;
        // The count of 4 must match the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor routeDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.repository.cache.CachedRoute", serializer, 4);
        routeDescriptor.addElement("routeId", false);
        routeDescriptor.addElement("checksum", false);
        routeDescriptor.addElement("isUploaded", false);
        // Only lastAccessedAt is optional, so input may omit it and serialize may skip it.
        routeDescriptor.addElement("lastAccessedAt", true);
        descriptor = routeDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array slots follow element indexes: two strings, then a boolean, then a long.
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = BooleanSerializer.INSTANCE;
        serializers[3] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // one bit per element that was read
        int seenMask = 0;
        boolean isUploaded = false;
        String routeId = null;
        String checksum = null;
        long lastAccessedAt = 0L;

        boolean reading = true;
        while (reading) {
            // The decoder returns -1 when no elements are left, which ends the loop.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 throws rather than being skipped
                                // silently.
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }

                            lastAccessedAt = composite.decodeLongElement(desc, 3);
                            seenMask |= 8;
                        } else {
                            isUploaded = composite.decodeBooleanElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        checksum = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    routeId = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        // Fields that were never read keep their Java defaults (null, false, 0). For example,
        // input without lastAccessedAt gives mask 1|2|4 = 7, so bit 8 shows it was absent.
        return new CachedRoute(seenMask, routeId, checksum, isUploaded, lastAccessedAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CachedRoute route = (CachedRoute) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        String routeId = route.routeId;
        long lastAccessedAt = route.lastAccessedAt;
        // The elements are written in index order inside beginStructure and endStructure.
        composite.encodeStringElement(desc, 0, routeId);
        composite.encodeStringElement(desc, 1, route.checksum);
        composite.encodeBooleanElement(desc, 2, route.isUploaded);
        // A lastAccessedAt of 0 is left out unless the format asks for defaults to be encoded. Any
        // nonzero value is always written.
        if (composite.shouldEncodeElementDefault(desc, 3) || lastAccessedAt != 0L) {
            composite.encodeLongElement(desc, 3, lastAccessedAt);
        }

        composite.endStructure(desc);
    }
}
