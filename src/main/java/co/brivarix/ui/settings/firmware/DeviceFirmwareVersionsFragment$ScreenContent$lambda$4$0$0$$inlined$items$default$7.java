package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function1;
import java.util.List;


/**
 * Index-to-content-type adapter for the release list; it returns whatever the content type
 * function gives for that item.
 */
public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$7 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$7(Function1 contentType, List items) {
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
