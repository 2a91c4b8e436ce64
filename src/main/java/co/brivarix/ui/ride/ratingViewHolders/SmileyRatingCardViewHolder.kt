/*
 * Drives a five-smiley rating card from RideSummaryViewModel. bindToViewModel sends each smiley
 * click to submitSmileyRating as a 1-based rating, and it sends callout clicks to the callout
 * toggle. It also watches fiveRating and isRatingCardVisible on the main thread, and each rating
 * emission redraws all five smileys through setSmileySelection. All subscriptions share one
 * CompositeDisposable, which dispose clears when the card goes away.
 */
package co.brivarix.ui.ride.ratingViewHolders

import android.widget.ImageView
import androidx.core.content.ContextCompat
import co.brivarix.R
import co.brivarix.ui.ride.RideSummaryViewModel
import com.jakewharton.rxbinding4.view.visibility
import databinding.RatingCardFiveBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import rxutils.bindTo
import rxutils.subscribeNext

class SmileyRatingCardViewHolder(
        private val binding: RatingCardFiveBinding,
        private val viewModel: RideSummaryViewModel
) {

    /**
     * The three lists are index-aligned from very bad to very good: index i holds the view and
     * both drawables for rating i + 1, so all three must keep five entries in the same order.
     */
    private val smileyImageViews: List<ImageView>
    private val smileyUntappedDrawables: List<Int>
    private val smileyTappedDrawables: List<Int>

    init {
        smileyImageViews = listOf(
                binding.one,
                binding.two,
                binding.three,
                binding.four,
                binding.five
        )
        smileyUntappedDrawables = listOf(
                R.drawable.smiley_rating_untapped_very_bad,
                R.drawable.smiley_rating_untapped_bad,
                R.drawable.smiley_rating_untapped_neutral,
                R.drawable.smiley_rating_untapped_good,
                R.drawable.smiley_rating_untapped_very_good
        )
        smileyTappedDrawables = listOf(
                R.drawable.smiley_rating_tapped_very_bad,
                R.drawable.smiley_rating_tapped_bad,
                R.drawable.smiley_rating_tapped_neutral,
                R.drawable.smiley_rating_tapped_good,
                R.drawable.smiley_rating_tapped_very_good
        )
    }

    private val disposables = CompositeDisposable()

    private fun setSmileySelection(selectedRating: Int?) {
        // Ratings are 1-based; only the selected smiley shows its tapped drawable
        smileyImageViews.forEachIndexed { index, view ->
            val drawableId = if (selectedRating == index + 1) {
                smileyTappedDrawables[index]
            } else {
                smileyUntappedDrawables[index]
            }
            view.setImageDrawable(ContextCompat.getDrawable(binding.root.context, drawableId))
        }
    }

    fun bindToViewModel() {
        smileyImageViews.forEachIndexed { index, view ->
            view.setOnClickListener { viewModel.submitSmileyRating(index + 1) }
        }
        binding.callout.setOnClickListener { viewModel.toggleIsRatingCalloutVisible() }

        viewModel
                .fiveRating
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeNext { setSmileySelection(it.value) }
                .addTo(disposables)

        // RxBinding's visibility consumer shows the whole card on true and sets it to GONE on
        // false.
        viewModel.isRatingCardVisible()
                .observeOn(AndroidSchedulers.mainThread())
                .bindTo(binding.root.visibility())
                .addTo(disposables)
    }

    fun dispose() = disposables.dispose()

}
