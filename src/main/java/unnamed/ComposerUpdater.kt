/*
 * Exposes Compose's Updater operations as plain static functions that take a Composer. Each call
 * wraps the composer in an Updater just for that call. set and update differ only in whether the
 * block runs on first insert. reconcile and its many aliases all do the same thing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Compose's [Updater] (the `update = { set(...) }` block of a node) as the decompiled Java calls it:
 * Updater's members are value-class-mangled (set-impl …), which Java can't name.
 */
class ComposerUpdater private constructor() {
    companion object {
        /** `set(value, block)`: runs block on the node when inserting or when value changed. */
        @JvmStatic
        fun <T, V> set(composer: Composer, block: (T, V) -> Unit, value: V) {
            // Updater is an inline value class over the composer, so building one per call adds no
            // object beyond the call itself.
            Updater<T>(composer).set(value, block)
        }

        /** `update(value, block)`: like set, but on first insert only remembers value. */
        @JvmStatic
        fun <T, V> update(composer: Composer, block: (T, V) -> Unit, value: V) {
            Updater<T>(composer).update(value, block)
        }

        /** What Layout's update block does after setting the composite key hash:
         * `reconcile(ApplyOnDeactivatedNodeAssertion)`. The callers name it variously. */
        @JvmStatic
        fun reconcile(composer: Composer) {
            // Unlike set and update, reconcile compares no value: it applies the assertion block
            // to the current node on every recomposition that reaches it.
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        }

        /**
         * Every alias from here down forwards to reconcile and does nothing else, so a caller
         * using any of these names gets exactly the same effect.
         */
        @JvmStatic fun applyKeyHash(composer: Composer) = reconcile(composer)
        @JvmStatic fun applyCompositeKeyHash(composer: Composer) = reconcile(composer)
        @JvmStatic fun updateKeyHash(composer: Composer) = reconcile(composer)
        @JvmStatic fun finishKeyHash(composer: Composer) = reconcile(composer)
        @JvmStatic fun updateCompositeKeyHash(composer: Composer) = reconcile(composer)
        @JvmStatic fun init(composer: Composer) = reconcile(composer)
        @JvmStatic fun flush(composer: Composer) = reconcile(composer)
        @JvmStatic fun commit(composer: Composer) = reconcile(composer)
        @JvmStatic fun commitKeyHash(composer: Composer) = reconcile(composer)
        @JvmStatic fun finish(composer: Composer) = reconcile(composer)
    }
}
