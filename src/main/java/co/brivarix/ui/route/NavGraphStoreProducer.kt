package co.brivarix.ui.route

import unnamed.BackStackEntry
import unnamed.LazyValue
import unnamed.ViewModelStore

/**
 * Supplies the ViewModelStore scoped to the lazily resolved graph back stack entry.
 */
class NavGraphStoreProducer(private val backStackEntry: LazyValue) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (backStackEntry.getValue() as BackStackEntry).getViewModelStore()
    }
}
