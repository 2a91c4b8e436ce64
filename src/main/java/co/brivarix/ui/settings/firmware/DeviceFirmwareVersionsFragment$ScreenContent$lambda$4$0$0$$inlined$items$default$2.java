package co.brivarix.ui.settings.firmware;

import java.util.List;

import unnamed.OneArgFunction;

/**
 * Maps an index to a key through the given key function; an index past the list end throws from
 * List.get.
 */
public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$2 implements OneArgFunction {
    final OneArgFunction $key;
    final List $items;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$2(OneArgFunction key, List items) {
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
