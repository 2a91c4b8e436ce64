/*
 * Adapts a Compose content lambda to a three-argument function. kind selects one of three
 * device-settings item renderers or, for any other value, the route-sort sheet content. Each
 * receives the stored content, p1 as the item or state, p2 as the Composer and p3 unboxed to int.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.settings.device.DeviceSettingsScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ScreenContentFunction3 implements Function3 {

    public final Function1 content;
    public final int kind;

    public ScreenContentFunction3(Function1 function12, int i) {
        this.kind = i;
        this.content = function12;
    }


    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        switch (this.kind) {
            case 0:
                // p3 must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                return DeviceSettingsScreenKt.renderInfoItems$lambda$0(this.content, (DeviceSettingsItem) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return DeviceSettingsScreenKt.renderRestartItems$lambda$0(this.content, (DeviceSettingsItem) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return DeviceSettingsScreenKt.renderUnpairItem$lambda$0(this.content, (DeviceSettingsItem) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return HomeDialogsKt.routeSortSheetContent$lambda$11(this.content, (EmailState) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
