/*
 * Maps a row index to a content type by passing the item at that index in $items to $contentType.
 * DeviceFirmwareVersionsRoute$lambda$3$0$0 builds it over the null-returning $1, so every index
 * yields null.
 */
package co.brivarix.ui.settings.firmware;

import java.util.List;

import unnamed.p44;

public final class DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$3
        implements p44 {
    final p44 $contentType;
    final List $items;

    public DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$3(
            p44 contentType, List list) {
        $contentType = contentType;
        $items = list;
    }

    public final Object invoke(int it) {
        return $contentType.invoke($items.get(it));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
