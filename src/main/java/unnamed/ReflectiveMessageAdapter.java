/*
 * Builds a message of a given class by reflection from values gathered per field tag. build finds
 * the declared fields that carry a ProtoFieldAnnotation and sorts them. It finds the constructor
 * taking those field types plus a trailing ByteSequence and calls it with one value per field and
 * then the unknown fields. valueFor reads three tag-keyed maps of Pairs whose second element is
 * the stored value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ReflectiveMessageAdapter extends MessageBuilder2 {
    public final Class type;
    public final LinkedHashMap fieldsByTag;
    public final LinkedHashMap repeatedByTag;
    public final LinkedHashMap mapsByTag;

    /**
     * Maps are presized to the declared field count, which bounds how many tagged fields build can
     * find.
     */
    public ReflectiveMessageAdapter(Class type) {
        // Starting from the empty byte string gives build an unknown-fields argument even when
        // nothing was ever buffered.
        unknownFieldsByteString = ByteSequence.EMPTY;
        this.type = type;
        int length = type.getDeclaredFields().length;
        this.fieldsByTag = new LinkedHashMap<>(length);
        this.repeatedByTag = new LinkedHashMap<>(length);
        this.mapsByTag = new LinkedHashMap<>(length);
    }

    @Override
    public final ProtoMessage build() {
        try {
            Class type = this.type;
            Field[] declaredFields = type.getDeclaredFields();
            ArrayList taggedFields = new ArrayList<>();
            for (Field field : declaredFields) {
                Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
                ArrayList protoAnnotations = new ArrayList<>();
                for (Annotation annotation : declaredAnnotations) {
                    if (annotation instanceof ProtoFieldAnnotation) {
                        protoAnnotations.add(annotation);
                    }
                }
                // Only the first matching annotation counts; fields without one are skipped.
                ProtoFieldAnnotation protoField = (ProtoFieldAnnotation) CollectionsKt.firstOrNull(protoAnnotations);
                TaggedField tagged = null;
                if (protoField != null) {
                    tagged = new TaggedField(Objects.requireNonNull(field.getType()), protoField);
                }
                if (tagged != null) {
                    taggedFields.add(tagged);
                }
            }
            // This sorted order fixes both the constructor parameter order and the order values
            // leave pending, so the two stay aligned.
            List sortedFields = CollectionsKt.sortedWith(taggedFields, new SortComparator(20));
            ArrayDequeList pending = new ArrayDequeList();
            for (TaggedField tagged : (List<TaggedField>) sortedFields) {
                pending.addLast(tagged);
            }
            ArrayList fieldTypeList = new ArrayList<>(CollectionUtils2.sizeOrDefault(sortedFields, 10));
            Iterator iterator = sortedFields.iterator();
            while (iterator.hasNext()) {
                fieldTypeList.add(((TaggedField) iterator.next()).type);
            }
            Class[] fieldTypes = (Class[]) fieldTypeList.toArray(new Class[0]);
            // The message constructor takes every field followed by the unknown fields.
            SpreadList parameterTypes = new SpreadList(2);
            parameterTypes.addSpread(fieldTypes);
            parameterTypes.add(ByteSequence.class);
            ArrayList parameterList = parameterTypes.list;
            // If no constructor has exactly these parameter types, this throws
            // NoSuchMethodException, which escapes through the catch below.
            Constructor declaredConstructor = type.getDeclaredConstructor((Class[]) parameterList.toArray(new Class[parameterList.size()]));
            IntSequenceRange indices = new IntStepRange(0, fieldTypes.length, 1);
            ArrayList arguments = new ArrayList<>(CollectionUtils2.sizeOrDefault(indices, 10));
            Iterator indexIterator = indices.iterator();
            while (true) {
                IntStepIterator steps = (IntStepIterator) indexIterator;
                if (!steps.hasNextValue) {
                    break;
                }
                Object argument;
                // An index below the field count takes the next sorted field's value from pending,
                // and an index equal to the count takes the unknown fields. For example, with
                // fields a and b, index 0 gives a's value, 1 gives b's and 2 gives the byte
                // string.
                if (steps.nextInt() == sortedFields.size()) {
                    DataBuffer buffer = this.unknownFieldsBuffer;
                    // Buffered unknown bytes are read once into the byte string and the buffer and
                    // writer are dropped. A repeat call with no new buffer reuses that string.
                    if (buffer != null) {
                        this.unknownFieldsByteString = buffer.readByteString(buffer.size);
                        this.unknownFieldsBuffer = null;
                        this.unknownFieldsWriter = null;
                    }
                    argument = this.unknownFieldsByteString;
                } else {
                    argument = valueFor(((TaggedField) pending.removeFirst()).annotation);
                }
                arguments.add(argument);
            }
            Object[] args = arguments.toArray(new Object[0]);
            Object message = declaredConstructor.newInstance(Arrays.copyOf(args, args.length));
            return (ProtoMessage) message;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, reaches the caller as its original type,
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final Object valueFor(ProtoFieldAnnotation annotation) {
        // Map fields are recognised by a non-empty keyAdapter and checked first, so they never
        // reach the repeated or single-value branches.
        if (annotation.keyAdapter().length() > 0) {
            Integer tag = annotation.tag();
            Pair entry = (Pair) mapsByTag.get(tag);
            if (entry != null) {
                Map value = (Map) entry.getSecond();
                if (value != null) {
                    return value;
                }
            }
            // A missing entry or a null stored map gives the shared empty map instead of null;
            // repeated fields likewise fall back to the empty list.
            return EmptyMapObject.INSTANCE;
        }
        if (annotation.label().isRepeated()) {
            Integer tag = annotation.tag();
            Pair entry = (Pair) repeatedByTag.get(tag);
            if (entry != null) {
                List value = (List) entry.getSecond();
                if (value != null) {
                    return value;
                }
            }
            return EmptyListObject.INSTANCE;
        }
        Integer tag = annotation.tag();
        Pair entry = (Pair) fieldsByTag.get(tag);
        Object value;
        if (entry != null) {
            value = entry.getSecond();
        } else {
            value = null;
        }
        // A missing single value stays null except for OMIT_IDENTITY fields. These get the
        // identity value of the codec named by adapter, loaded with ProtoCodec's class loader.
        if (value == null && annotation.label() == FieldLabel.OMIT_IDENTITY) {
            String adapterName = annotation.adapter();
            value = ProtoCodecCompanion.get(adapterName, ProtoCodec.class.getClassLoader()).getIdentity();
        }
        return value;
    }

    /**
     * The cast to the unchecked type parameter lets checked exceptions leave build without a
     * throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
