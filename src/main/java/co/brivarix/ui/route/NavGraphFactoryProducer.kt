/*
 * Builds a Hilt view-model factory for a navigation back-stack entry by pairing the fragment's
 * host activity with that entry's default factory.
 */
package co.brivarix.ui.route

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry as BackStackEntry
import kotlin.Lazy as LazyValue
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

class NavGraphFactoryProducer(private val fragment: Fragment, private val backStackEntry: LazyValue<*>) :
    Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        val activity = fragment.requireActivity()
        return HiltViewModelFactory(activity, (backStackEntry.value as BackStackEntry).defaultViewModelProviderFactory)
    }
}
