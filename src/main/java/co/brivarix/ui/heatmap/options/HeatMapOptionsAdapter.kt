/*
 * Builds an options list with one section of two rows, tutorial and blog. Clicking a row passes
 * its Items value to onItemSelected.
 */
package co.brivarix.ui.heatmap.options

import adapters.Item
import adapters.Section
import adapters.SectionAdapter
import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsItemViewHolder

class HeatMapOptionsAdapter(
    private val onItemSelected: (Items) -> Unit
) : SectionAdapter() {

    /**
     * Each constant's ordinal is used as the row's item id, so reordering the constants changes
     * the ids.
     */
    enum class Items {
        TUTORIAL, BLOG
    }

    init {
        // The row view holder is registered before any item that uses it is created.
        registerViewHolder(OptionsItemViewHolder::class.java, R.layout.options_dialog_item)
        val section = Section()
        section.add(Item(OptionsItemViewHolder::class.java, Items.TUTORIAL.ordinal.toLong())).apply {
            bind {
                icon.setImageResource(R.drawable.good_tag_grey)
                title.setText(R.string.road_rating_view_road_rating_tutorial)
            }
            onClick { onItemSelected(Items.TUTORIAL) }
        }
        section.add(Item(OptionsItemViewHolder::class.java, Items.BLOG.ordinal.toLong())).apply {
            bind {
                icon.setImageResource(R.drawable.help_rating)
                title.setText(R.string.road_rating_see_more)
            }
            onClick { onItemSelected(Items.BLOG) }
        }
        // The section is added only after both rows have their bind and click handlers.
        addSection(section)
    }
}
