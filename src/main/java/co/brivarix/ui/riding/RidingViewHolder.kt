/*
 * While riding, swaps the distance-units indicator for the rerouting indicator whenever the view
 * model reports a reroute, updating the views on the main thread. The subscription starts in the
 * constructor and is held until dispose clears it, after which the views stop updating.
 */
package co.brivarix.ui.riding

import android.view.View
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ridingbinding.RidingBinding
import rxutils.subscribeSafe

class RidingViewHolder(viewModel: RidingViewModel, private val binding: RidingBinding) {
    private val disposables = CompositeDisposable()

    init {
        viewModel.isRerouting
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafe {
                binding.statusIndicators.reroutingIndicator.visibility =
                    if (it) View.VISIBLE else View.GONE
                binding.statusIndicators.distanceUnits.visibility =
                    if (!it) View.VISIBLE else View.GONE
            }
            .addTo(disposables)
    }

    fun dispose() {
        disposables.clear()
    }
}
