/*
 * Composes one target-firmware row of a lazy list: the index picks an item from the captured list,
 * and the fragment's TargetFirmwareItem draws it at full width. The boxed four-argument invoke
 * unwraps scope, index, composer and flags and forwards them to the typed invoke, which uses the
 * change flags to decide whether to compose or skip.
 */
package co.brivarix.ui.settings.firmware;

import androidx.compose.runtime.Composer;
import java.util.List;

import unnamed.FillModifier;
import unnamed.FillModifiers;
import unnamed.FourArgFunction;

public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$4 implements FourArgFunction {
    final List $items;
    final DeviceFirmwareVersionsFragment this$0;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$4(List items, DeviceFirmwareVersionsFragment fragment) {
        this.$items = items;
        this.this$0 = fragment;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$items, int index, androidx.compose.runtime.Composer composer, int $changed) {
        int $dirty;
        // Scope flag bits are 0x6; when the caller left them at zero, the scope is compared here,
        // giving 4 if it changed and 2 if it did not.
        if (($changed & 6) == 0) {
            $dirty = (((androidx.compose.runtime.Composer) composer).changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Index flag bits are 0x30; if unset, the index is compared, giving 32 if it changed and
        // 16 if it did not.
        if (($changed & 0x30) == 0) {
            $dirty |= ((androidx.compose.runtime.Composer) composer).changedInt(index) ? 0x20 : 16;
        }
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // Skipping needs the masked bits to equal 146 exactly. With $changed 0 and nothing
        // changed, $dirty is 2 | 16 = 18, and 18 & 0x93 = 18, so the body still runs.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            DeviceFirmwareVersionsViewModel.TargetFirmwareItem item = (DeviceFirmwareVersionsViewModel.TargetFirmwareItem) this.$items.get(index);
            composerImpl.startReplaceGroup(-743540217);
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            // Passing 0x30 tells TargetFirmwareItem not to compare its modifier, and $default 0
            // means FILL_WIDTH is used as given.
            this.this$0.TargetFirmwareItem(item, fillWidth, composerImpl, 0x30, 0);
            composerImpl.end(false);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.invoke(((androidx.compose.foundation.lazy.LazyItemScope) scope), ((Number) index).intValue(), ((androidx.compose.runtime.Composer) composer), ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
