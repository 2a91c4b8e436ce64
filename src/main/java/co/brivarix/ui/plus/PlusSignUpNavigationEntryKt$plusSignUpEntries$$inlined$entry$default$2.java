package co.brivarix.ui.plus;

import java.util.Map;

import unnamed.UnaryFunction;

/**
 * Returns the same metadata map for every route; it ignores its argument.
 */
public final class PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$2 implements UnaryFunction {
    final Map $metadata;

    public PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$2(Map map) {
        this.$metadata = map;
    }

    @Override
    public final Map invoke(Object obj) {
        return this.$metadata;
    }
}
