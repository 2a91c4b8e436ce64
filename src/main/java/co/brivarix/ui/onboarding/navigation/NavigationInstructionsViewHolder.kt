/*
 * Shows one onboarding instruction in a list row: an animation or static image, a title, text and
 * an optional subtext. setInstruction fills the row on bind. Attaching the row restarts the
 * animation from its first frame, detaching pauses it, and recycling resets the animation and
 * texts before the row is reused.
 */
package co.brivarix.ui.onboarding.navigation

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.lottie.LottieDrawable
import databinding.NavigationInstructionsBinding
import recycler.BaseViewHolder
import resources.R

class NavigationInstructionsViewHolder(view: View) : BaseViewHolder(view) {

    private val binding = NavigationInstructionsBinding.bind(view)
    private val animation = binding.navOnboardingAnimation
    private val title = binding.navTitle
    private val text = binding.navText
    private val subtext = binding.navSubText

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        animation.cancelAnimation()
        animation.progress = 0f
        animation.playAnimation()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        animation.pauseAnimation()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        animation.cancelAnimation()
        animation.progress = 0f
        // Resetting the repeat count keeps a looping setting from a previous instruction off one
        // that brings no animation.
        animation.repeatCount = 0
        title.text = null
        text.text = null
        subtext.text = null
    }

    fun setInstruction(instruction: NavigationInstruction) {
        instruction.animation?.also {
            animation.setAnimation(it)
            animation.repeatCount = if (instruction.loop) LottieDrawable.INFINITE else 0
        }
        // A drawable is applied after any animation and replaces it as the view's image.
        instruction.drawable?.also {
            animation.setImageResource(it)
        }
        title.setText(instruction.title)
        text.setText(instruction.text)
        val subText = instruction.subText
        // A null subtext is cleared directly, since setText here takes a resource id.
        if (subText == null) {
            subtext.text = null
        } else {
            subtext.setText(subText)
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT = R.layout.navigation_instructions
    }
}
