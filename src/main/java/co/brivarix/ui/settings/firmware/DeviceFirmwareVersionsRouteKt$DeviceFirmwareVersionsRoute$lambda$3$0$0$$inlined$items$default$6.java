/*
 * Maps a release row index to a key by passing the item at that index in $items to $key. The
 * Object overload unboxes a Number first, and an index outside the list throws from List.get.
 */
package co.brivarix.ui.settings.firmware;

import java.util.List;

import unnamed.p44;

public final class DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$6
        implements p44 {
    final p44 $key;
    final List $items;

    public DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$6(p44 key,
            List list) {
        $key = key;
        $items = list;
    }

    public final Object invoke(int it) {
        return $key.invoke($items.get(it));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
