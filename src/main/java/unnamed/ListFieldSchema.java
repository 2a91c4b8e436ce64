/*
 * List-field operations on messages whose fields are read and written by raw offset through
 * UnsafeFields. They freeze a list, merge another message's list into this one, and hand out a
 * writable list. When the stored list is not mutable, sliceFrom makes a copy.
 */
package unnamed;

import java.util.List;

public final class ListFieldSchema extends AbstractListSchema {
    @Override
    public final void makeImmutableListAt(long offset, Object message) {
        SlicedList slicedList = (SlicedList) UnsafeFields.getObject(offset, message);
        ProtoListBase protoList = (ProtoListBase) slicedList;
        // Freezing only clears the flag; the same list object stays in the field.
        if (protoList.isMutable) {
            protoList.isMutable = false;
        }
    }

    @Override
    public final void mergeListsAt(Object message, long offset, Object other) {
        SlicedList mergedList;
        SlicedList slicedList = (SlicedList) UnsafeFields.getObject(offset, message);
        SlicedList otherList = (SlicedList) UnsafeFields.getObject(offset, other);
        int size = slicedList.size();
        int otherSize = otherList.size();
        // When both lists have items, the other's items are appended, into a copy sized for both
        // if this list is frozen. Otherwise the non-empty list is stored as it is, or the other's
        // list when both are empty, so the list object is shared.
        if (size > 0 && otherSize > 0) {
            SlicedList target = slicedList;
            if (!((ProtoListBase) target).isMutable) {
                target = slicedList.sliceFrom(otherSize + size);
            }
            target.addAll(otherList);
            mergedList = target;
        } else {
            mergedList = size > 0 ? slicedList : otherList;
        }
        UnsafeFields.putObject(message, offset, mergedList);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        SlicedList slicedList = (SlicedList) UnsafeFields.getObject(offset, message);
        ProtoListBase protoList = (ProtoListBase) slicedList;
        if (!protoList.isMutable) {
            int size = slicedList.size();
            // A frozen list is replaced by sliceFrom(10) when empty or sliceFrom(2 × size)
            // otherwise, so 4 items give 8. The copy is stored back into the message.
            slicedList = slicedList.sliceFrom(size == 0 ? 10 : size * 2);
            UnsafeFields.putObject(message, offset, slicedList);
        }
        return slicedList;
    }
}
