/*
 * Always returns the captured fragment, which can serve as the ViewModelStoreOwner.
 */
package co.brivarix.ui.riding

import androidx.fragment.app.Fragment

class `RidingFragment$special$$inlined$viewModels$default$21`(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
