/*
 * Drives a five-star rating card. Star clicks submit ratings 1 to 5 through submitStarRating, and
 * the callout click toggles the callout. Each fiveRating emission, observed on the main thread,
 * redraws every star through setStarSelection.
 */
package co.brivarix.ui.ride.ratingViewHolders

import android.widget.ImageView
import androidx.core.content.ContextCompat
import co.brivarix.R
import co.brivarix.ui.ride.RideSummaryViewModel
import databinding.RatingCardFiveBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import rxutils.subscribeNext

class StarRatingCardViewHolder(
        private val binding: RatingCardFiveBinding,
        private val viewModel: RideSummaryViewModel
) {

    private val starImageViews: List<ImageView>

    init {
        starImageViews = listOf(
                binding.one,
                binding.two,
                binding.three,
                binding.four,
                binding.five
        )
    }


    private val disposables = CompositeDisposable()

    private fun setStarSelection(selectedRating: Int?) {
        starImageViews.forEachIndexed { index, view ->
            val drawableId = when (selectedRating) {
                null -> R.drawable.star_rating_unselected
                else -> if (index < selectedRating) {
                    R.drawable.star_rating_selected
                }
                else {
                    R.drawable.star_rating_not_selected
                }
            }
            view.setImageDrawable(ContextCompat.getDrawable(binding.root.context, drawableId))
        }
    }

    fun bindToViewModel() {
        starImageViews.forEachIndexed { index, view ->
            view.setOnClickListener { viewModel.submitStarRating(index + 1) }
        }
        binding.callout.setOnClickListener { viewModel.toggleIsRatingCalloutVisible() }

        viewModel
                .fiveRating
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeNext { setStarSelection(it.value) }
                .addTo(disposables)
    }

    fun dispose() = disposables.dispose()
}
