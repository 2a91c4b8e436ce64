package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function1;
import java.util.List;


/**
 * Maps an index to a key through the given key function; an index past the list end throws from
 * List.get.
 */
public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$2(Function1 key, List items) {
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
