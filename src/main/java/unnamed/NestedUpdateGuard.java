/*
 * Each guard links through parent to the guard of the enclosing update, forming a chain from the
 * innermost call outward. updateData walks that chain and calls Logger3.fail as soon as a link
 * holds the store it is given. The remaining methods make the guard a single-element
 * CoroutineContext keyed by CompositionLocalMap.UPDATE_GUARD_KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * CoroutineContext element that tracks DataStore updates that may be nested.
 */
public final class NestedUpdateGuard implements ContextElement {
    // The parent accessor coroutine context element or null if this is the first nested call.
    public final NestedUpdateGuard parent;
    public final Producer store;

    public NestedUpdateGuard(NestedUpdateGuard parent, Producer store) {
        this.parent = parent;
        this.store = store;
    }

    public final void updateData(Producer dataStore) {
        // Stores are compared by identity, so distinct but equal stores pass. Example: with chain
        // C to B to A, checking A walks three links and fails at the last, while checking D walks
        // all three and returns quietly.
        if (store != dataStore) {
            // Another store: keep checking the enclosing updates
            NestedUpdateGuard parentAccessor = parent;
            if (parentAccessor != null) parentAccessor.updateData(dataStore);
        } else {
            Logger3.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
    }

    @Override
    public final CoroutineContextKey getKey() {
        return CompositionLocalMap.UPDATE_GUARD_KEY;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ExceptionMapper.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ExceptionMapper.plus(this, context);
    }

    @Override
    public final ContextElement get(CoroutineContextKey key) {
        return ExceptionMapper.get(this, key);
    }
}
