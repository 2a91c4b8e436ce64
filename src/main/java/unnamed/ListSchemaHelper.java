/*
 * Handles list-typed fields addressed by a raw memory offset through UnsafeFieldAccess. Each
 * method reads the field, branches on the list's runtime type and writes any replacement back to
 * the same offset. makeImmutable freezes a field's list, either by wrapping it or by clearing a
 * BaseProtoList's mutable flag. mutableCopyWithCapacity does the reverse and stores a writable
 * list with spare room. putObject merges a source object's list into the target through that
 * helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSchemaHelper extends MemoryAccessor {
    /**
     * Runtime class of Collections.unmodifiableList; isAssignableFrom matches that class and its
     * subclasses.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    @Override // unnamed.MemoryAccessor
    public final void makeImmutable(long j, Object obj) {
        List immutableList;
        List list = (List) UnsafeFieldAccess.getObject(j, obj);
        if (list instanceof LazyStrings) {
            immutableList = ((LazyStrings) list).unmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Already an unmodifiable wrapper, so the field is left unchanged.
            return;
        } else {
            // Proto-style lists are frozen in place by clearing their flag rather than being
            // wrapped, so the field keeps the same object.
            if ((list instanceof NonBoxingCollection) && (list instanceof SlicedList)) {
                BaseProtoList baseProtoList = (BaseProtoList) ((SlicedList) list);
                if (baseProtoList.mutable) {
                    baseProtoList.mutable = false;
                    return;
                }
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        }
        UnsafeFieldAccess.putObject(obj, j, immutableList);
    }

    @Override // unnamed.MemoryAccessor
    public final void putObject(Object obj, long j, Object obj2) {
        // The source object's list; the target field may be replaced by the next call before
        // merging.
        List list = (List) UnsafeFieldAccess.getObject(j, obj2);
        List mutableCopyWithCapacity = mutableCopyWithCapacity(obj, list.size(), j);
        int size = mutableCopyWithCapacity.size();
        int size2 = list.size();
        // Example: a target of [a] and a source of [b, c] give a target of [a, b, c]. With an
        // empty target, size is 0 and the source's list object itself is stored in the target
        // field.
        if (size > 0 && size2 > 0) {
            mutableCopyWithCapacity.addAll(list);
        }
        if (size > 0) {
            list = mutableCopyWithCapacity;
        }
        UnsafeFieldAccess.putObject(obj, j, list);
    }

    @Override // unnamed.MemoryAccessor
    public final List getList(long j, Object obj) {
        // Asks mutableCopyWithCapacity for the field's list in writable form, with 10 spare slots
        // whenever a list is created or copied.
        return mutableCopyWithCapacity(obj, 10, j);
    }

    public static List mutableCopyWithCapacity(Object obj, int i, long j) {
        List newList;
        List list = (List) UnsafeFieldAccess.getObject(j, obj);
        // An empty list is always replaced by a fresh list of capacity i of the matching kind,
        // even if the old list was writable.
        if (list.isEmpty()) {
            if (list instanceof LazyStrings) {
                newList = new LazyStringsArrayList(i);
            } else if ((list instanceof NonBoxingCollection) && (list instanceof SlicedList)) {
                newList = ((SlicedList) list).sliceFrom(i);
            } else {
                newList = new ArrayList(i);
            }
            UnsafeFieldAccess.putObject(obj, j, newList);
            return newList;
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList arrayList2 = new ArrayList(list.size() + i);
            arrayList2.addAll(list);
            UnsafeFieldAccess.putObject(obj, j, arrayList2);
            return arrayList2;
        } else if (list instanceof UnmodifiableLazyStrings) {
            // Lazy string wrappers are copied into a LazyStringsArrayList in the same way.
            LazyStringsArrayList copy = new LazyStringsArrayList(list.size() + i);
            copy.addAll((UnmodifiableLazyStrings) list);
            UnsafeFieldAccess.putObject(obj, j, copy);
            return copy;
        } else if ((list instanceof NonBoxingCollection) && (list instanceof SlicedList)) {
            SlicedList slicedList = (SlicedList) list;
            boolean z = ((BaseProtoList) slicedList).mutable;
            // A frozen proto list is replaced by a slice with room for i more elements; a proto
            // list that is still mutable is returned as is.
            if (!z) {
                SlicedList sliceFrom = slicedList.sliceFrom(list.size() + i);
                UnsafeFieldAccess.putObject(obj, j, sliceFrom);
                return sliceFrom;
            }
            return list;
        } else {
            // Any other list type is returned without copying.
            return list;
        }
    }
}
