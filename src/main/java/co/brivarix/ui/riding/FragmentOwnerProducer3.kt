/*
 * Returns the fragment captured at construction on every call, as a producer.
 */
package co.brivarix.ui.riding

import androidx.fragment.app.Fragment

class FragmentOwnerProducer3(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
