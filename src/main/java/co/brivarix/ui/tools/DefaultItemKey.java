/*
 * Maps any list item to null, so all rows share one content type.
 */
package co.brivarix.ui.tools;

import unnamed.UnaryFunction;

public final class DefaultItemKey implements UnaryFunction {
    public static final DefaultItemKey INSTANCE = new DefaultItemKey();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
