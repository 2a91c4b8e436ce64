/*
 * Draws one release config row: for a given index it reads that ReleaseConfigItem from $items and
 * calls ReleaseConfigItem with ze9.a as the modifier. The Object overload unboxes the index and
 * flags and returns lna.a. $items is the list captured when the row block was built, so the index
 * must fall inside it.
 */
package co.brivarix.ui.settings.firmware;

import java.util.List;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ai5;
import unnamed.h54;
import unnamed.lna;
import unnamed.ze9;

public final class DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$8
        implements h54 {
    final List $items;

    public DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$8(List list) {
        $items = list;
    }

    public final void invoke(ai5 $this$null, int it, Composer $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (((ComposerImpl) $composer).g($this$null) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ((ComposerImpl) $composer).e(it) ? 32 : 16;
        }
        ComposerImpl composer2 = (ComposerImpl) $composer;
        // Example: with $changed 0 and both the g and e checks false, $dirty is 2 | 16 = 18. Since
        // 18 & 0x93 = 18, not 146, U receives true as its second argument; when U returns false, X
        // runs and no item is read.
        if (composer2.U($dirty & 1, ($dirty & 0x93) != 146)) {
            DeviceFirmwareVersionsViewModel.ReleaseConfigItem item = (DeviceFirmwareVersionsViewModel.ReleaseConfigItem) $items.get(it);
            composer2.e0(-837669176);
            DeviceFirmwareVersionsRouteKt.ReleaseConfigItem(item, ze9.a, composer2,
                    DeviceFirmwareVersionsViewModel.ReleaseConfigItem.$stable | 0x30, 0);
            composer2.s(false);
            return;
        }
        composer2.X();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((ai5) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return lna.a;
    }
}
