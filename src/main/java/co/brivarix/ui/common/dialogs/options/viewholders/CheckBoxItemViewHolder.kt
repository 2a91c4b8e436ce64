/*
 * Row holder for a check box with a title, whose checked state and bold title follow an optional
 * boolean stream.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.BaseViewHolder
import H2.CheckBoxItemBinding
import Pa.Observable
import android.graphics.Typeface
import android.view.View
import androidx.annotation.StringRes
import pb.addTo
import s2.R

class CheckBoxItemViewHolder(view: View) : BaseViewHolder(view) {
  companion object {
    val LAYOUT = R.layout.check_box_item
  }

  private val binding = CheckBoxItemBinding.bind(view)

  /**
   * Must be set before the view is attached, because it is only subscribed in
   * onViewAttachedToWindow; when it is null, nothing is subscribed.
   */
  var isActive: Observable<Boolean>? = null

  override fun onViewAttachedToWindow() {
    super.onViewAttachedToWindow()
    isActive?.subscribe {
      setActive(it)
    }?.addTo(subscriptions)
  }

  /**
   * Each call replaces the previous click listener.
   */
  fun onCheckBoxClick(onClick: () -> Unit) {
    binding.checkBox.setOnClickListener { onClick.invoke() }
  }

  fun setText(@StringRes stringId: Int) {
    binding.title.text = context.getString(stringId)
  }

  private fun setActive(active: Boolean) {
    binding.checkBox.isChecked = active
    binding.title.setTypeface(null, if (active) Typeface.BOLD else Typeface.NORMAL)
  }

}
