/*
 * Header row whose refresh animation follows a Boolean stream: true loops it and false resets it.
 * headerButtonEnabled shows or hides the button, and the stream's subscription goes into the
 * inherited subscriptions container.
 */
package co.brivarix.ui.home.viewholders

import a4.subscribeBy
import android.view.View
import co.brivarix.R
import co.brivarix.ui.common.views.RoundedRectangleConstraintLayout
import eg.RecyclerViewHolder
import s1.ItemHeaderStravaBinding
import xc.Observable
import xd.addTo
import yd.Schedulers

class StravaHeaderViewHolder(view: View): RecyclerViewHolder(view) {

    companion object {
        val LAYOUT = R.layout.item_header_strava
    }

    private val binding = ItemHeaderStravaBinding.bind(view)

    val headerButton: RoundedRectangleConstraintLayout = binding.headerButton

    var headerButtonEnabled: Boolean = false
        set(value) {
            binding.headerButton.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * Leaves the animation at its last frame with no repeats.
     */
    private fun resetAnimation() {
        binding.refreshAnimation.h()
        binding.refreshAnimation.progress = 1f
        binding.refreshAnimation.repeatCount = 0
    }

    /**
     * A reused row must not keep looping an animation from its previous binding.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        resetAnimation()
    }

    /**
     * Each call adds another subscription. Calling it twice leaves both streams driving the same
     * animation.
     */
    fun setIsRefreshingObservable(isRefreshingObservable: Observable<Boolean>) {
        isRefreshingObservable.s1(Schedulers.c())
            .subscribeBy(
                { isRefreshing ->
                    if (isRefreshing) {
                        // Repeat indefinitely while refreshing
                        binding.refreshAnimation.repeatCount = -1
                        binding.refreshAnimation.r()
                    } else {
                        resetAnimation()
                    }
                }
            ).addTo(subscriptions)
    }
}
