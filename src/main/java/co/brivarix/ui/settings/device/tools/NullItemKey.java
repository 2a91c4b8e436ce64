/*
 * A single shared function that ignores its argument and always returns null.
 */
package co.brivarix.ui.settings.device.tools;

import unnamed.Function12;

public final class NullItemKey implements Function12 {

    public static final NullItemKey INSTANCE = new NullItemKey();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
