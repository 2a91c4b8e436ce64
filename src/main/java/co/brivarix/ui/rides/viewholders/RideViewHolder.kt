/*
 * Shows one ride row. On attach it sets the duration text directly and subscribes to the view
 * model's name, date, distance and polyline streams, moving each emission onto the main thread
 * before it touches a view. Every subscription is added to the base holder's subscriptions. On
 * recycle the view model and the polyline are cleared, so a reused row starts without the previous
 * ride's route.
 */
package co.brivarix.ui.rides.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.subscribeNext
import co.brivarix.R
import co.brivarix.ui.common.polyline.PolylineView
import co.brivarix.ui.rides.RideViewModel
import recycler.RecyclerViewHolder
import units.dpToPx
import databinding.RideItemBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class RideViewHolder(view: View) : RecyclerViewHolder(view) {
	/**
	 * Must be assigned before the view attaches, because binding happens only in
	 * onViewAttachedToWindow. Changing it while the row is attached does not re-subscribe.
	 */
	var viewModel: RideViewModel? = null
	
	private val binding: RideItemBinding = RideItemBinding.bind(view)
	
	init {
		// The polyline styling is applied once per holder, so it survives recycling.
		with(binding.polyline) {
			gravityX = PolylineView.GravityX.Center
			gravityY = PolylineView.GravityY.Center
			color = ContextCompat.getColor(this@RideViewHolder.context, R.color.map_blue)
			strokeWidth = 2.dpToPx(this@RideViewHolder.context)
		}
	}

	override fun onViewAttachedToWindow() {
		super.onViewAttachedToWindow()
		
		viewModel?.also { vm ->
			binding.duration.text = vm.duration
			vm.name
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeNext(binding.name::setText)
				.addTo(subscriptions)
			vm.date
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeNext(binding.date::setText)
				.addTo(subscriptions)
			vm.distance
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeNext(binding.distance::setText)
				.addTo(subscriptions)
			// The polyline model is subscribed on the computation scheduler, while the text
			// streams use io.
			vm.polylineViewModel
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeNext { plvm ->
					binding.polyline.viewModel = plvm
					// Forces a re-measure so the view lays out for the new polyline model.
					binding.polyline.requestLayout()
				}.addTo(subscriptions)
		}
	}

	override fun onViewRecycled() {
		super.onViewRecycled()
		viewModel = null
		// Clearing the polyline keeps a reused row from showing the old route until the new
		// polyline stream emits.
		binding.polyline.viewModel = null
		binding.polyline.requestLayout()
	}
}
