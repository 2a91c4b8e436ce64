/*
 * Supplies view-model creation extras from a back-stack entry held in a Lazy; the entry is
 * resolved only when invoked, and the cast fails if it is not a NavBackStackEntry.
 */
package co.brivarix.ui.route

import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy as LazyValue

class NavGraphCreationExtrasProducer(private val backStackEntry: LazyValue<*>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (backStackEntry.value as BackStackEntry).defaultViewModelCreationExtras
    }
}
