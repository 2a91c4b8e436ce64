package co.brivarix.ui.route

import unnamed.BackStackEntry
import unnamed.CreationExtras
import unnamed.LazyValue

/**
 * Supplies default creation extras from the lazily resolved graph back stack entry.
 */
class NavGraphCreationExtrasProducer(private val backStackEntry: LazyValue) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (backStackEntry.getValue() as BackStackEntry).getDefaultViewModelCreationExtras()
    }
}
