/*
 * Content-type function for the release config rows. The shared INSTANCE ignores its argument and
 * returns null, so the $7 wrapper yields null for every index.
 */
package co.brivarix.ui.settings.firmware;

import unnamed.p44;

public final class DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$5
        implements p44 {
    public static final DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$5 INSTANCE = new DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$5();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
