/*
 * Hosts up to three stacked option screens, each page backed by its own adapter. The main page's
 * adapter is fixed at construction. The sub and sub-sub pages read their adapters from subjects
 * that start empty and are filled by the two setter methods.
 */
package co.brivarix.ui.common.dialogs.options

import Dc.ModelItem
import Dc.Section
import Dc.SectionedAdapter
import Dc.SimpleItem
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsScreenViewHolder
import rb.BehaviorSubject
import s2.R
import x4.Optional

class OptionsScreenAdapter(mainAdapter: SectionedAdapter) : SectionedAdapter() {
  /**
   * Starts with an empty Optional, so the sub page binds with no adapter until setSubScreenAdapter
   * is called.
   */
  private val subScreenAdapter =
    BehaviorSubject.createDefault<Optional<SectionedAdapter>>(Optional.empty())
  private val subSubScreenAdapter =
    BehaviorSubject.createDefault<Optional<SectionedAdapter>>(Optional.empty())

  init {
    registerViewHolder(OptionsScreenViewHolder::class.java, R.layout.options_screen)

    addSection(
      Section().apply {
        add(
          SimpleItem(
            clazz = OptionsScreenViewHolder::class.java,
            id = Screen.MAIN.ordinal.toLong()
          )
        ).bind { setAdapter(mainAdapter) }

        add(
          ModelItem(
            clazz = OptionsScreenViewHolder::class.java,
            model = subScreenAdapter,
            id = Screen.SUB.ordinal.toLong()
          )
        ).bind { setAdapter(it.value as SectionedAdapter?) }

        add(
          ModelItem(
            clazz = OptionsScreenViewHolder::class.java,
            model = subSubScreenAdapter,
            id = Screen.SUB_SUB.ordinal.toLong()
          )
        ).bind { setAdapter(it.value as SectionedAdapter?) }
      }

    )
  }

  fun setSubScreenAdapter(adapter: SectionedAdapter) {
    subScreenAdapter.onNext(Optional.of(adapter))
  }

  fun setSubSubScreenAdapter(adapter: SectionedAdapter) {
    subSubScreenAdapter.onNext(Optional.of(adapter))
  }

  // Ordinals double as the item ids of the screens.
  private enum class Screen {
    MAIN, SUB, SUB_SUB
  }
}
