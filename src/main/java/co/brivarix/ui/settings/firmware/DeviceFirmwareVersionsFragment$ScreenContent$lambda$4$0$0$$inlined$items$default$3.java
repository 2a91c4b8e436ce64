package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function1;
import java.util.List;


/**
 * Maps a list index to its item's content type, needed because lazy lists ask by index, not by
 * item.
 */
public final class DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public DeviceFirmwareVersionsFragment$ScreenContent$lambda$4$0$0$$inlined$items$default$3(Function1 contentType, List items) {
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
