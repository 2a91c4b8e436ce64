package co.brivarix.ui.route

import androidx.fragment.app.Fragment
import unnamed.BackStackEntry
import unnamed.LazyValue
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

/**
 * Builds a factory from the activity and the graph entry's default factory.
 */
class NavGraphFactoryProducer(private val fragment: Fragment, private val backStackEntry: LazyValue) :
    Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory {
        // requireActivity throws if the fragment is not attached, so call only while attached.
        val activity = fragment.requireActivity()
        return ViewModelFactories.create(activity, (backStackEntry.getValue() as BackStackEntry).impl.defaultFactory)
    }
}
