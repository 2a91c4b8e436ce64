/*
 * Returns the ViewModelStore of a lazily resolved back-stack entry, so view models live as long as
 * that entry.
 */
package co.brivarix.ui.route

import androidx.navigation.NavBackStackEntry as BackStackEntry
import kotlin.Lazy as LazyValue
import androidx.lifecycle.ViewModelStore

class NavGraphStoreProducer(private val backStackEntry: LazyValue<*>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (backStackEntry.value as BackStackEntry).viewModelStore
    }
}
