package co.brivarix.ui.settings.firmware;

import java.util.List;

import unnamed.OneArgFunction;

/**
 * Index-to-content-type adapter for the release list; it returns whatever the content type
 * function gives for that item.
 */
public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$7 implements OneArgFunction {
    final OneArgFunction $contentType;
    final List $items;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$7(OneArgFunction contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return $contentType.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return this.invoke(((Number) index).intValue());
    }
}
