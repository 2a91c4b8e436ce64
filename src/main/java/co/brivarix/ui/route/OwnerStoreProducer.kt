package co.brivarix.ui.route

import unnamed.LazyValue
import unnamed.ViewModelStore
import unnamed.ViewModelStoreOwner

/**
 * Resolves the lazy owner on each call and returns its ViewModelStore.
 */
class OwnerStoreProducer(private val owner: LazyValue) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.getValue() as ViewModelStoreOwner).getViewModelStore()
    }
}
