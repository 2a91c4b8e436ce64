/*
 * Section extensions that add option rows backed by OptionsItemViewHolder: preference rows bound
 * to a view model's text, and tutorial and action rows that bind fixed resources. Each call adds
 * one item, observes its visibility stream on the main thread, binds the holder and passes clicks
 * to the given lambda.
 */
package co.brivarix.ui.common.dialogs.options.viewholders

import Dc.Section
import Dc.ModelItem
import Dc.SimpleItem
import Pa.Observable
import Sa.AndroidSchedulers
import co.brivarix.ui.common.dialogs.options.TutorialOption
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import h5.Observables
import h5.subscribeSafely
import pb.Combiners
import pb.addTo

fun Section.preferenceItem(
  id: Long,
  viewModel: PreferenceViewModel,
  isDividerVisible: Boolean = false,
  isVisible: Observable<Boolean> = Observable.just(true),
  onClick: () -> Unit
) {
  val item = add(
    ModelItem(
      clazz = OptionsItemViewHolder::class.java,
      model = viewModel.text,
      id = id
    )
  )
  // The row shows only while both streams are true; for example, a visible preference whose
  // isVisible emits false stays hidden.
  item.visible(Observables.combineLatest(Combiners.AND, viewModel.visible, isVisible)
    .observeOn(AndroidSchedulers.mainThread())
  )
  item.bind { text ->
    setDividerVisible(isDividerVisible)
    title.setText(viewModel.titleResId)
    detail.text = text.resolve(context)
    setDetailVisible(true)
    // Subscribed on every bind and added to the holder's subscriptions; a null icon value clears
    // the image instead of leaving the previous row's icon.
    viewModel.iconResId.observeOn(AndroidSchedulers.mainThread()).subscribeSafely {
      it.value
        ?.let(icon::setImageResource)
        ?: icon.setImageDrawable(null)
    }.addTo(subscriptions)

  }
  item.onClick {
    onClick.invoke()
  }
}

fun Section.tutorialItem(
  id: Long,
  tutorialOption: TutorialOption,
  isDividerVisible: Boolean = false,
  isVisible: Observable<Boolean> = Observable.just(true),
  onClick: () -> Unit
) {
  val item = add(
    SimpleItem(
      clazz = OptionsItemViewHolder::class.java,
      id = id
    )
  )
  item.visible(isVisible.observeOn(AndroidSchedulers.mainThread()))
  item.bind {
    setDividerVisible(isDividerVisible)
    // Tutorial rows hide the chevron, which onViewRecycled turns back on by default.
    setChevronVisible(false)
    icon.setImageResource(tutorialOption.drawableResId)
    title.setText(tutorialOption.titleResId)
  }
  item.onClick {
    onClick.invoke()
  }
}

fun Section.actionItem(
  id: Long,
  title: Int,
  isDividerVisible: Boolean = false,
  isVisible: Observable<Boolean> = Observable.just(true),
  onClick: () -> Unit
) {
  val item = add(
    SimpleItem(
      clazz = OptionsItemViewHolder::class.java,
      id = id
    )
  )
  item.visible(isVisible.observeOn(AndroidSchedulers.mainThread()))
  item.bind {
    setDividerVisible(isDividerVisible)
    setChevronVisible(false)
    this.title.setText(title)
  }
  item.onClick {
    onClick.invoke()
  }
}
