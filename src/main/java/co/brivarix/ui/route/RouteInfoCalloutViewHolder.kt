/*
 * Binds the route info callout view to the view model. The view model's streams set its
 * visibility, its icon, and the title, description and image from the optional callout. The
 * dismiss button asks the view model to hide it.
 */
package co.brivarix.ui.route

import co.brivarix.databinding.RouteInfoCalloutBinding
import co.brivarix.util.android.setTextResource
import co.brivarix.util.rx.subscribeTo
import co.brivarix.util.rx.subscribeToVisibility
import com.jakewharton.rxbinding3.view.visibility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RouteInfoCalloutViewHolder(
    private val binding: RouteInfoCalloutBinding,
    private val viewModel: PlanRouteViewModel
) {
    private val disposables = CompositeDisposable()

    init {
        viewModel.showRouteInfoCalloutObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeToVisibility(binding.root.visibility())
            .addTo(disposables)

        // Both this stream and routeInfoCallout set the icon, so whichever emits last wins.
        viewModel.routeIcon
            .subscribeTo(binding.icon::setImageResource)
            .addTo(disposables)

        viewModel.routeInfoCallout
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo {
                // When no callout is present, null resource ids and image id 0 are passed, leaving
                // the views empty.
                binding.title.setTextResource(it.orNull?.titleId)
                binding.description.setTextResource(it.orNull?.bodyId)
                binding.icon.setImageResource(
                    it.orNull?.imageResourceId ?: 0
                )
            }.addTo(disposables)

        binding.dismissButton.setOnClickListener {
            viewModel.hideRouteInfoCallout()
        }
    }

    fun dispose() {
        // Disposing rather than clearing leaves the composite unusable, so the holder is finished
        // after this call.
        disposables.dispose()
    }
}
