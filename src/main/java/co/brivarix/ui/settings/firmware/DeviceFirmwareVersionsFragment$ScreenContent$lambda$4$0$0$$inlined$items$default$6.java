package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function1;
import java.util.List;


/**
 * Maps an index to its item's key using the given function; out-of-range indexes throw from
 * List.get.
 */
public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$6 implements Function1 {
    final Function1 $key;
    final List $items;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$6(Function1 key, List items) {
        this.$key = key;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.invoke(((Number) index).intValue());
    }
}
