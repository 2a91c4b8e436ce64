/*
 * Returns the same metadata map, fixed at construction, for every route it is given;
 * plusSignUpEntries passes an empty map.
 */
package co.brivarix.ui.plus;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$2 implements Function1 {
    final Map $metadata;

    public PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$2(Map metadata) {
        this.$metadata = metadata;
    }

    @Override
    public final Map invoke(Object route) {
        return this.$metadata;
    }
}
