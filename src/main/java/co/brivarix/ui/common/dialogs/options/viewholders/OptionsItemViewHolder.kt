/*
 * Row holder for an option row with an icon, title, detail text, right chevron and divider, which
 * the row builders set up during bind.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.BaseViewHolder
import H2.OptionsItemBinding
import Pa.Observable
import Sa.AndroidSchedulers
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import unnamed.ErrorMessage
import h5.subscribeSafely
import pb.addTo
import qb.Schedulers

class OptionsItemViewHolder(view: View) : BaseViewHolder(view) {

  private val binding = OptionsItemBinding.bind(view)
  val icon: ImageView
    get() = binding.icon

  val title: TextView
    get() = binding.title

  val detail: TextView
    get() = binding.value

  fun isChevronVisible() = binding.chevronRight.isVisible

  fun setChevronVisible(value: Boolean) {
    binding.chevronRight.isVisible = value
  }

  fun isDetailVisible() = detail.isVisible

  fun setDetailVisible(value: Boolean) {
    detail.isVisible = value
  }

  fun setDetailText(text: ErrorMessage) {
    setDetailVisible(true)
    detail.text = text.resolve(context)
  }

  fun isDividerVisible() = binding.divider.isVisible

  fun setDividerVisible(value: Boolean) {
    binding.divider.isVisible = value
  }

  /**
   * Disabled rows keep their views but fade the icon, title, detail and chevron to 20% opacity;
   * enabled rows go back to full opacity.
   */
  fun setEnabled(isEnabled: Boolean) {
    itemView.isEnabled = isEnabled
    listOf(binding.icon, binding.title, binding.value, binding.chevronRight).forEach {
      it.alpha = if (isEnabled) 1.0f else 0.2f
    }
  }

  /**
   * Work upstream runs on the io scheduler, while setEnabled runs on the main thread because it
   * changes views; the subscription is added to the holder's subscriptions.
   */
  fun setEnabledObservable(isEnabledObservable: Observable<Boolean>) {
    isEnabledObservable
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeSafely {
        setEnabled(it)
      }.addTo(subscriptions)
  }

  /**
   * Resets the holder to the defaults the builders expect, so a reused holder does not keep the
   * previous row's disabled look, divider, hidden chevron or detail.
   */
  override fun onViewRecycled() {
    super.onViewRecycled()
    setEnabled(true)
    setDividerVisible(false)
    setChevronVisible(true)
    setDetailVisible(false)
  }
}
