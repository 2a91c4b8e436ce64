package unnamed;

public final class ProtoListUtils {
    // Replaces a list that is no longer mutable with a larger mutable copy stored at the same offset.
    public static RandomAccessList ensureMutableList(long j,Object log) {

            RandomAccessList result;
            RandomAccessList list = (RandomAccessList)UnsafeMemory.getObject(j, log);

            // A mutable list is returned unchanged, so repeated calls cost nothing.
            if (((ProtoArrayList) list).isMutable) {
            result = list;
            } else {

                ProtoArrayList arrayList = (ProtoArrayList) list;
                int capacity = arrayList.size;
            // An empty list grows to capacity 10; otherwise capacity doubles, for example size 6
            // becomes 12.
            if (capacity == 0) {
               capacity = 10;
            } else {
               capacity *= 2;
            }

            result = arrayList.mutableCopyWithCapacity(capacity);
            // The copy is written back at the same offset so later reads see the mutable list.
            UnsafeMemory.putObject(log, j, result);
         }

         return result;
    }

}
