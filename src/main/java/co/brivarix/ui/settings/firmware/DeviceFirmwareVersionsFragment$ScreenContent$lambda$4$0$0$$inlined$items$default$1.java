/*
 * Content-type function that maps every item to null, so all rows handed to it share one content
 * type; one shared INSTANCE serves every call.
 */
package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function1;

public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$1 implements Function1 {
    public static final DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$1 INSTANCE = new DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
