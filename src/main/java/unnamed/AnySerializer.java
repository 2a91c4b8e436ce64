/*
 * Serializes any object by turning it into a JSON element and writing that element with the JSON
 * element serializer, while reporting a contextual serial descriptor. The descriptor is built once
 * in the static initializer. There, the serial name must be non-blank and the kind must not be the
 * class kind. It then builds a class serial descriptor with no elements and wraps it together with
 * the class reference for Object.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AnySerializer implements KSerializer {
    public static final AnySerializer INSTANCE = new AnySerializer();
    public static final ContextDescriptor descriptor;

    static {
        ClassRef classRef = UtilsJvm.createKotlinClass(Object.class);
        Arrays.asList(new KSerializer[0]);
        ContextualKind kind = ContextualKind.INSTANCE;
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
        // A blank serial name or the class kind each route to Checks.fail with a message instead
        // of building a descriptor.
        if (!StringChecks.isBlank("kotlinx.serialization.ContextualSerializer")) {
            if ((kind == ClassKind.INSTANCE ? 1 : 0) == 0) {
                ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("kotlinx.serialization.ContextualSerializer");
                classDescriptorBuilder.annotations = DefaultSerializer.EMPTY;
                // The element count comes from a fresh builder with no elements added, and the
                // list of type-parameter descriptors is empty.
                ClassSerialDescriptor classSerialDescriptor = new ClassSerialDescriptor("kotlinx.serialization.ContextualSerializer", kind, classDescriptorBuilder.elements.size(), ArrayHelpers.asList(serialDescriptorArr), classDescriptorBuilder);
                descriptor = new ContextDescriptor(classSerialDescriptor, classRef);
            } else {
                Checks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                throw null;
            }
        } else {
            Checks.fail("Blank serial names are prohibited");
            throw null;
        }
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return "not-implemented";
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Any value is first turned into one JSON element, so that a single fixed serializer can
        // write every input.
        kotlinx.serialization.json.b jsonElement = ContextMerger.toJsonElement(obj);
        JsonConfig.DEFAULT.getClass();
        encoder.x((KSerializer) kotlinx.serialization.json.b.Companion.serializer(), jsonElement);
    }
}
