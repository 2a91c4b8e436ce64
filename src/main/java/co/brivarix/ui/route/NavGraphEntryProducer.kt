/*
 * Looks up a navigation graph's back-stack entry through the fragment's NavController each time it
 * is invoked.
 */
package co.brivarix.ui.route

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation

class NavGraphEntryProducer(private val fragment: Fragment, private val navGraphId: Int) :
    Function0<BackStackEntry> {
    override fun invoke(): BackStackEntry {
        // getBackStackEntry throws if no entry with navGraphId is on the back stack.
        return FragmentNavigation.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
