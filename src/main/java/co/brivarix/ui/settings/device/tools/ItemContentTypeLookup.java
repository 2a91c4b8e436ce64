/*
 * Turns a per-element function into an index-based one. invoke looks up the element at the index
 * in the captured list and applies the wrapped function, and the Object overload first unboxes a
 * Number.
 */
package co.brivarix.ui.settings.device.tools;

import java.util.List;

import unnamed.Function12;

public final class ItemContentTypeLookup implements Function12 {
    final Function12 $contentType;
    final List $sectionItems;

    public ItemContentTypeLookup(Function12 function1, List list) {
        this.$contentType = function1;
        this.$sectionItems = list;
    }

    public final java.lang.Object invoke(int index) {
        return this.$contentType.invoke(this.$sectionItems.get(index));
    }

    @Override
    public java.lang.Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
