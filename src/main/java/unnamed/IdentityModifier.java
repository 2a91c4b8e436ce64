/*
 * Empty modifier singleton: apply returns its start value unchanged, matches accepts every
 * predicate, and then returns the other modifier, so chaining onto it yields that modifier alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class IdentityModifier implements Modifier {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object apply(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final boolean matches(ElementPredicate predicate) {
        return true;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
