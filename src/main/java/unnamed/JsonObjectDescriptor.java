/*
 * Singleton descriptor for a JSON object, described as a map from string keys to JSON elements.
 * Element queries go to the descriptor of a map serializer built from the string and element
 * serializers. The serial name, kind, annotations and nullability are fixed here.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {

    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    /**
     * This map descriptor answers the per-element queries below.
     */
    public final MapEntryDescriptor elementDescriptors =
            SerializerBuilders.mapSerializer(StringElementSerializer.INSTANCE, JsonElementValueSerializer.INSTANCE).descriptor;

    @Override
    public String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        return elementDescriptors.getElementIndex(name);
    }

    @Override
    public StateFlowFactory2 getKind() {
        return SerialKind.MAP_KIND;
    }

    @Override
    public int getElementsCount() {
        // A map descriptor has two elements: the key and the value.
        return 2;
    }

    @Override
    public String getElementName(int index) {
        // Element names are the index as text, so 0 gives "0".
        return String.valueOf(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        // The map descriptor's answer is discarded and the empty list is returned instead.
        elementDescriptors.getElementAnnotations(index);
        return EmptyLists.EMPTY;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors.getElementDescriptor(index);
    }

    @Override
    public List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isElementOptional(int index) {
        // As with annotations, the forwarded answer is discarded and no element is reported
        // optional.
        elementDescriptors.isElementOptional(index);
        return false;
    }
}
