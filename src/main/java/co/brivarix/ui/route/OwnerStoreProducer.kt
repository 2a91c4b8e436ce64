/*
 * Resolves a lazy owner and returns its ViewModelStore, so the owner is not created until invoked.
 */
package co.brivarix.ui.route

import kotlin.Lazy as LazyValue
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val owner: LazyValue<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
