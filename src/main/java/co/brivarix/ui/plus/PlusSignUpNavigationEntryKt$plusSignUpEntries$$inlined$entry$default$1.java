package co.brivarix.ui.plus;

import kotlin.jvm.functions.Function1;

// Keys each entry by the string form of its route
public final class PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$1 implements Function1 {
    public static final PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$1 INSTANCE = new PlusSignUpNavigationEntryKt$plusSignUpEntries$$inlined$entry$default$1();

    @Override
    public final Object invoke(Object route) {
        // Routes that share the same toString() share the same key.
        return route.toString();
    }
}
