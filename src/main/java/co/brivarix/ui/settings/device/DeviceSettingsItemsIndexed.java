/*
 * Turns a two-argument function and a list into a one-argument function over indices. invoke(i)
 * fetches items.get(i) and passes the boxed index and that element to key. The Object overload
 * unboxes a Number first, and an index outside the list throws from List.get.
 */
package co.brivarix.ui.settings.device;

import java.util.List;

import unnamed.Function2;
import kotlin.jvm.functions.Function1;

public final class DeviceSettingsItemsIndexed implements Function1 {
    final Function2 key;
    final List items;

    public DeviceSettingsItemsIndexed(Function2 key, List items) {
        this.key = key;
        this.items = items;
    }

    public final Object invoke(int i) {
        return this.key.invoke(Integer.valueOf(i), this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
