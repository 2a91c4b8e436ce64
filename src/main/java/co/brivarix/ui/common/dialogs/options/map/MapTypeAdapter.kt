/*
 * Builds a one-section list for picking the map type: a sub-menu header followed by one
 * radio-button row per MapType constant. Each row shows the type's name, is marked active from
 * viewModel.mapType(item), and on click stores that type in viewModel.mapType.value.
 */
package co.brivarix.ui.common.dialogs.options.map

import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsSubMenuHeaderViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.RadioButtonItemViewHolder

import eg.HeaderModel
import eg.ItemModel
import eg.Section
import eg.SectionAdapter

import m3.MapType

import xc.Observable

class MapTypeAdapter(private val viewModel: MapTypeViewModel) : SectionAdapter() {

    init {
        registerViewHolder(OptionsSubMenuHeaderViewHolder::class.java, OptionsSubMenuHeaderViewHolder.LAYOUT)
        registerViewHolder(RadioButtonItemViewHolder::class.java, R.layout.beeline_radio_button)

        addSection(Section().apply {
            addHeader(HeaderModel(OptionsSubMenuHeaderViewHolder::class.java, -1))
            addItems<MapType, RadioButtonItemViewHolder>(ItemModel(RadioButtonItemViewHolder::class.java, Observable.just(MapType.values().toList()))).apply {
                // The ordinal is unique per constant and serves as the stable row id, so
                // reordering MapType changes the ids.
                bindId { it.ordinal.toLong() }
                bindView<MapType> { item ->
                    setTextIcon(item.nameId)
                    setActive(viewModel.mapType(item))
                }
                setOnItemClickListener<MapType> { item -> viewModel.mapType.value = item }
            }
        })
    }

}
