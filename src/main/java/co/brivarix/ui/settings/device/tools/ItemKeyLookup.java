/*
 * Adapts key functions in the same way: the element at the index in the captured list is passed to
 * the wrapped function, after the Object overload unboxes a Number.
 */
package co.brivarix.ui.settings.device.tools;

import java.util.List;

import unnamed.Function12;

public final class ItemKeyLookup implements Function12 {
    final Function12 $key;
    final List $sectionItems;

    public ItemKeyLookup(Function12 function1, List list) {
        this.$key = function1;
        this.$sectionItems = list;
    }

    public final java.lang.Object invoke(int index) {
        return this.$key.invoke(this.$sectionItems.get(index));
    }

    @Override
    public java.lang.Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
