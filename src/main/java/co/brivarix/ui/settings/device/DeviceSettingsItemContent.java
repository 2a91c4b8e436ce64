package co.brivarix.ui.settings.device;

import unnamed.Function2;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import unnamed.DeviceSettingsItem;
import androidx.compose.runtime.Composer;

/**
 * Wraps one item's renderer as a composable lambda. The renderer is called with change flags 0, so
 * the item is compared again inside it.
 */
final class DeviceSettingsItemContent implements Function2 {
    final TripleArgFunction content;
    final DeviceSettingsItem item;

    public DeviceSettingsItemContent(TripleArgFunction content, DeviceSettingsItem item) {
        this.content = content;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skips when the composer reports no change (pair value 2) and bit 0 does not force a
        // re-run.
        boolean shouldRun = (flags & 3) != 2;
        int forceFlag = flags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            this.content.invoke(this.item, impl, 0);
            return;
        }
        impl.skipToGroupEnd();
    }
}
