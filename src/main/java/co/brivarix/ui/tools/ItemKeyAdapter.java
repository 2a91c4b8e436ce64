/*
 * Turns an item-based key function into an index-based one by fetching the item at the index and
 * applying the wrapped function; a boxed index is unboxed first.
 */
package co.brivarix.ui.tools;

import co.brivarix.ui.common.recyclerview.SettingSection;

import java.util.List;

import unnamed.UnaryFunction;

public final class ItemKeyAdapter implements UnaryFunction {
    final UnaryFunction key;
    final List<SettingSection.Item> items;

    public ItemKeyAdapter(UnaryFunction key, List<SettingSection.Item> items) {
        this.key = key;
        this.items = items;
    }

    public final Object invoke(int n) {
        return this.key.invoke(this.items.get(n));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
