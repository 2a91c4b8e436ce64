package co.brivarix.ui.route

import androidx.fragment.app.Fragment
import unnamed.BackStackEntry
import unnamed.FragmentNavigation

/**
 * Looks up the back stack entry for navGraphId on every call.
 */
class NavGraphEntryProducer(private val fragment: Fragment, private val navGraphId: Int) :
    Function0<BackStackEntry> {
    override fun invoke(): BackStackEntry {
        // Fails if navGraphId is not on the fragment's back stack.
        return FragmentNavigation.findNavController(fragment).impl.getBackStackEntry(navGraphId)
    }
}
