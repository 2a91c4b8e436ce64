/*
 * Drives a thumbs up/down rating card purely through view listeners. Touch listeners give press
 * feedback by setting each button's selected state, and click listeners forward to
 * submitThumbsUpRating, submitThumbsDownRating and toggleIsRatingCalloutVisible. Unlike the
 * five-item cards, it subscribes to no view-model stream.
 */
package co.brivarix.ui.ride.ratingViewHolders

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import co.brivarix.ui.ride.RideSummaryViewModel
import databinding.RatingCardThumbsBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ThumbsRatingCardViewHolder(
        private val binding: RatingCardThumbsBinding,
        private val viewModel: RideSummaryViewModel
) {

    private val disposables = CompositeDisposable()

    @SuppressLint("ClickableViewAccessibility")
    fun bindToViewModel() {
        // Touch and click listeners share the same buttons, and the clicks still arrive only
        // because the touch handlers return false.
        binding.thumbsDown.setOnTouchListener { view, event -> onThumbsDownTouch(view, event) }
        binding.thumbsUp.setOnTouchListener { view, event -> onThumbsUpTouch(view, event) }
        binding.thumbsDown.setOnClickListener { onThumbsDownClick(it) }
        binding.thumbsUp.setOnClickListener { onThumbsUpClick(it) }
        binding.callout.setOnClickListener { onCalloutClick(it) }
    }

    private fun setThumbsUpSelected(selected: Boolean) {
        binding.thumbsUp.isSelected = selected
    }

    private fun setThumbsDownSelected(selected: Boolean) {
        binding.thumbsDown.isSelected = selected
    }

    /**
     * The selected state follows the finger: it is set on ACTION_DOWN and cleared on ACTION_UP or
     * ACTION_CANCEL, and other actions are ignored. Returning false leaves the event unconsumed,
     * so the view's own handling still runs and the click listener fires.
     */
    private fun onThumbsUpTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setThumbsUpSelected(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setThumbsUpSelected(false)
        }
        return false
    }

    private fun onThumbsDownTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setThumbsDownSelected(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setThumbsDownSelected(false)
        }
        return false
    }

    private fun onThumbsUpClick(view: View) {
        viewModel.submitThumbsUpRating()
    }

    private fun onThumbsDownClick(view: View) {
        viewModel.submitThumbsDownRating()
    }

    private fun onCalloutClick(view: View) {
        viewModel.toggleIsRatingCalloutVisible()
    }

    fun dispose() = disposables.dispose()

}
