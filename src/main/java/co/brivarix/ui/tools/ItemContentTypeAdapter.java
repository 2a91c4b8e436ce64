/*
 * Turns an item-based content-type function into an index-based one: it fetches the item at the
 * index and applies the wrapped function. With DefaultItemKey as that function, every row's type
 * is null.
 */
package co.brivarix.ui.tools;

import co.brivarix.ui.common.recyclerview.SettingSection;

import java.util.List;

import unnamed.UnaryFunction;

public final class ItemContentTypeAdapter implements UnaryFunction {
    final UnaryFunction contentType;
    final List<SettingSection.Item> items;

    public ItemContentTypeAdapter(UnaryFunction contentType, List<SettingSection.Item> items) {
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int n) {
        return this.contentType.invoke(this.items.get(n));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
