/*
 * Serializes arrays of objects through an ArrayList builder. Decoding inserts each element into
 * the list, then toResult copies the list into an array whose element class comes from the stored
 * KType. Encoding reads the finished array's length and walks it with an ArrayIterator. The
 * descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends CollectionSerializer {
    public final KType componentClass;

    public final ArrayClassDescriptor descriptor;

    public ArrayListSerializer(KType kclass, KSerializer kSerializer) {
        super(kSerializer);
        kSerializer.getClass();
        this.componentClass = kclass;
        // The getClass call above fails fast with NullPointerException when the element serializer
        // is null, and requireNonNull does the same for its descriptor.
        this.descriptor = new ArrayClassDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()), 0);
    }

    @Override // unnamed.CollectionSerializer
    public final Object builder() {
        return new ArrayList();
    }

    @Override // unnamed.CollectionSerializer
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override // unnamed.CollectionSerializer
    public final Iterator iterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return new ArrayIterator(objArr);
    }

    @Override // unnamed.CollectionSerializer
    public final int arraySize(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override // unnamed.CollectionSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // unnamed.CollectionSerializer
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override // unnamed.CollectionSerializer
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        KType kType = this.componentClass;
        // The array is sized exactly to the list, so toArray fills and returns this same array;
        // e.g. three decoded strings with a String component class yield a String[3] rather than
        // an Object[].
        Object newInstance = Array.newInstance(ComposerUpdater.componentClassOf(kType), arrayList.size());
        newInstance.getClass();
        Object[] objArr = (Object[]) newInstance;
        Object[] array = arrayList.toArray(objArr);
        array.getClass();
        return array;
    }

    @Override // unnamed.CollectionSerializer
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Follows ArrayList.add(int, Object), so an index above the current size throws
        // IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }
}
