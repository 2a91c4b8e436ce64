/*
 * Turns each of the view-model's sections, read once at construction, into one list section. Each
 * section has a header row with the section title, followed by one button row per item, and
 * tapping a row runs that item's action.
 */
package co.brivarix.ui.tools

import co.brivarix.R
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder
import io.reactivex.Observable
import xyz.solrelio.rxadapter.Items
import xyz.solrelio.rxadapter.RxAdapter
import xyz.solrelio.rxadapter.Section
import xyz.solrelio.rxadapter.StaticItem

class DeviceTestToolAdapter(viewModel: DeviceTestToolViewModel) : RxAdapter() {
    init {
        registerViewHolder(SettingsHeaderViewHolder::class.java, R.layout.item_header_settings)
        registerViewHolder(SimpleButtonViewHolder::class.java, SimpleButtonViewHolder.LAYOUT)

        viewModel.sections.forEach { section ->
            Section().apply {
                // Header row showing the section title
                StaticItem(SettingsHeaderViewHolder::class.java, -1L)
                        .also { add(it) }
                        .bind { title.text = section.title }
                // Observable.just emits the section's item list once, as it is at construction, so
                // later changes to it are not shown.
                Items(SimpleButtonViewHolder::class.java, Observable.just(section.items))
                        .also { add(it) }
                        .apply {
                            bind { item -> name.text = item.title }
                            // The clicked row's item is passed in, and its action is invoked
                            // directly.
                            onClick { it.action() }
                        }
                addSection(this)
            }
        }
    }
}
