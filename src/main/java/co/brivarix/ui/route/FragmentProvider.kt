/*
 * Wraps one fixed Fragment as a no-argument function that returns it.
 */
package co.brivarix.ui.route

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
