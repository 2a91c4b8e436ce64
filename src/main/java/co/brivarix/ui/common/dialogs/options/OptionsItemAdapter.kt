/*
 * Builds a single-section list of option rows from a list of OptionsItem values, picking the
 * preference, tutorial or action row builder for each one by its subtype. Each row gets its list
 * index as its item id, so the third item has id 2. Preference rows get a view model from the
 * injected factory. Row clicks are passed to one of three nullable callback fields, which the
 * owner sets after construction.
 */
package co.brivarix.ui.common.dialogs.options

import Dc.Section
import Dc.SectionedAdapter
import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsItemViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.actionItem
import co.brivarix.ui.common.dialogs.options.viewholders.preferenceItem
import co.brivarix.ui.common.dialogs.options.viewholders.tutorialItem
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory
import s2.R

class OptionsItemAdapter(
  items: List<OptionsItem>,
  private val preferenceViewModelFactory: PreferenceViewModelFactory
) : SectionedAdapter() {

  /**
   * These fields are read when a row is clicked, not when it is built, so setting them after
   * construction still works; while one is null, clicks on that kind of row do nothing.
   */
  var onPreferenceSelected: ((Preference) -> Unit)? = null
  var onTutorialSelected: ((TutorialOption) -> Unit)? = null
  var onActionSelected: ((OptionsItem.ActionOption) -> Unit)? = null

  init {
    registerViewHolder(OptionsItemViewHolder::class.java, R.layout.options_item)

    addSection(
      Section().apply {
        items.forEachIndexed { index, item ->
          when (item) {
            is OptionsItem.PreferenceOptionItem ->
              preferenceItem(
                id = index.toLong(),
                viewModel = preferenceViewModelFactory.viewModel(item.preference),
                isDividerVisible = item.isDividerVisible,
                isVisible = item.isVisible
              ) { onPreferenceSelected?.invoke(item.preference) }
            is OptionsItem.TutorialOptionItem ->
              tutorialItem(
                id = index.toLong(),
                tutorialOption = item.tutorial,
                isDividerVisible = item.isDividerVisible,
                isVisible = item.isVisible
              ) { onTutorialSelected?.invoke(item.tutorial) }
            is OptionsItem.ActionOptionItem ->
              actionItem(
                id = index.toLong(),
                title = item.option.titleResId,
                isVisible = item.isVisible
              ) { onActionSelected?.invoke(item.option) }
          }
        }
      }
    )
  }
}
