/*
 * Provides the three pieces a composable needs to obtain a Hilt view model: the owner's default
 * factory, a Hilt factory wrapped around it for the current activity, and the creation extras.
 * Callers take defaultFactory from the owner and pass it to rememberFactory with the current
 * composer. They then hand that factory and creationExtras to the view model lookup. An owner
 * without a default factory yields a null factory all the way through.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * hilt-navigation-compose's `hiltViewModel()` as the decompiled Java has it inlined (R8):
 * `createHiltViewModelFactory(owner)` split in the owner's default factory and the Hilt factory built
 * on it with the composition's context, and `viewModel()`'s default creation extras. The view model
 * itself comes from lifecycle's `ViewModelKt.viewModel(kclass, owner, null, factory, extras, composer, 0, 0)`.
 */
class HiltViewModels private constructor() {
    companion object {
        /** The owner's default factory, the delegate of the Hilt factory; null when it has none. */
        @JvmStatic
        fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        /** Hilt's factory over [delegate] for the activity of LocalContext; null when [delegate] is null
         * (the owner then gives its own factory, as an @AndroidEntryPoint activity or fragment does). */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun rememberFactory(delegate: ViewModelProvider.Factory?, composer: Composer): ViewModelProvider.Factory? {
            val context = composer.consume(LocalContext)
            // A null delegate returns after the context is read, so no activity lookup happens and
            // a non-activity context throws nothing.
            if (delegate == null) return null
            return HiltViewModelFactory.createInternal(activityOf(context), delegate)
        }

        /** `viewModel()`'s default extras: the owner's default creation extras, else empty ones. */
        @JvmStatic
        fun creationExtras(owner: ViewModelStoreOwner): CreationExtras =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty

        /**
         * Unwraps context wrappers until an activity is found, e.g. a themed wrapper around an
         * activity resolves to that activity. A chain that never reaches an activity throws.
         */
        private fun activityOf(context: Context): Activity {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            throw IllegalStateException(
                "Expected an activity context for creating a HiltViewModelFactory but instead found: $ctx"
            )
        }
    }
}
