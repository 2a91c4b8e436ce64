/*
 * Builds the main route options menu as one section of rows, all drawn with OptionsItemViewHolder.
 * The first row shows the view model's activity type, the next four are fixed actions, and the
 * section ends with a map type preference row and a road rating tutorial row. Each row's id is the
 * ordinal of its Items constant. A tap only forwards to one of the public callback fields, so the
 * owner decides what happens, and an unset callback makes the tap do nothing.
 */
package co.brivarix.ui.route.options.adapter

import Dc.g_2
import Dc.k_2
import Dc.m_2
import Dc.n_2

import co.brivarix.ui.common.dialogs.options.TutorialOption
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsItemViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.preferenceItem
import co.brivarix.ui.common.dialogs.options.viewholders.tutorialItem
import co.brivarix.ui.common.resources.imageId
import co.brivarix.ui.common.resources.nameId
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel

import s2.r_2
import s2.t_2

class PlanRouteOptionsAdapter(
    private val optionsViewModel: PlanRouteOptionsViewModel
) : k_2() {
    /**
     * The declaration order fixes each row's id, from 0 for ACTIVITY_TYPE_TOGGLE to 6 for
     * ROAD_RATING_TUTORIAL. Reordering or inserting constants changes the ids of the rows that
     * follow.
     */
    private enum class Items {
        ACTIVITY_TYPE_TOGGLE, // activity type settings item
        ROUTE_RESTRICTIONS, // restrictions settings item
        SHARE_GPX,
        CLEAR_ROUTE,
        IMPORT_GPX_FILE,
        MAP_TYPE,
        ROAD_RATING_TUTORIAL
    }

    /**
     * These callbacks are read only when a tap happens, so they may be set after construction.
     * Each one is called through ?.invoke, so while it is still null a tap on its row is ignored.
     */
    var onActivityTypeSelected: (() -> Unit)? = null
    var onRouteOptionsSelected: (() -> Unit)? = null
    var onShareGPX: (() -> Unit)? = null
    var onClear: (() -> Unit)? = null
    var onImportGpx: (() -> Unit)? = null
    var onMapTypeSelected: (() -> Unit)? = null
    var onRoadRatingTutorial: (() -> Unit)? = null

    init {
        // Every row in this section uses this one holder class, so this single registration covers
        // the whole menu.
        registerViewHolder(OptionsItemViewHolder::class.java, r_2.C)

        val section = m_2().apply {
            b(
                g_2(
                    OptionsItemViewHolder::class.java,
                    optionsViewModel.activityType,
                    Items.ACTIVITY_TYPE_TOGGLE.ordinal.toLong()
                )
            ).apply {
                // The type passed here is the one handed to g_2 from
                // optionsViewModel.activityType, and it drives the detail text and the icon.
                f { holder, type ->
                    holder.setDividerVisible(true)
                    holder.title.setText(t_2.V5)
                    holder.setDetailText(type.nameId)
                    holder.icon.setImageResource(type.imageId)
                    // The row's enabled state follows isActivityTypeEnabled(), whatever activity
                    // type is currently shown.
                    holder.setEnabledObservable(optionsViewModel.isActivityTypeEnabled())
                }

                g { _, _ -> onActivityTypeSelected?.invoke() }
            }
            b(
                n_2(
                    OptionsItemViewHolder::class.java,
                    Items.ROUTE_RESTRICTIONS.ordinal.toLong()
                )
            ).apply {
                b { holder ->
                    holder.icon.setImageResource(s2.o_2.m1)
                    holder.title.setText(t_2.G5)
                    // The restrictions row has no divider call here; the enabled state comes from
                    // isRouteOptionsEnabled().
                    holder.setEnabledObservable(optionsViewModel.isRouteOptionsEnabled())
                }

                c { onRouteOptionsSelected?.invoke() }
            }
            b(
                n_2(
                    OptionsItemViewHolder::class.java,
                    Items.SHARE_GPX.ordinal.toLong()
                )
            ).apply {
                b { holder ->
                    holder.setDividerVisible(true)
                    holder.setChevronVisible(false)
                    holder.icon.setImageResource(s2.o_2.p1)
                    holder.title.setText(t_2.D7)
                    // Sharing is enabled by hasValidRouteObservable, so this row's state depends
                    // on the view model's route.
                    holder.setEnabledObservable(optionsViewModel.hasValidRouteObservable)
                }
                c { onShareGPX?.invoke() }
            }
            b(
                n_2(
                    OptionsItemViewHolder::class.java,
                    Items.CLEAR_ROUTE.ordinal.toLong()
                )
            ).apply {
                // The clear row sets no enabled source here. Like the share and import rows, it
                // hides the chevron.
                b { holder ->
                    holder.setChevronVisible(false)
                    holder.icon.setImageResource(s2.o_2.a0)
                    holder.title.setText(t_2.s5)
                }
                c { onClear?.invoke() }
            }
            b(
                n_2(
                    OptionsItemViewHolder::class.java,
                    Items.IMPORT_GPX_FILE.ordinal.toLong()
                )
            ).apply {
                b { holder ->
                    holder.setDividerVisible(true)
                    holder.setChevronVisible(false)
                    holder.icon.setImageResource(s2.o_2.F1)
                    holder.title.setText(t_2.j2)
                }
                c { onImportGpx?.invoke() }
            }
            // The map type row is built by the shared preferenceItem helper from mapTypeViewModel,
            // and its id is 5.
            preferenceItem(
                Items.MAP_TYPE.ordinal,
                optionsViewModel.mapTypeViewModel,
                dividerVisible = true
            ) { onMapTypeSelected?.invoke() }
            // The tutorial row uses id 6 and is tied to showRoadRatingTutorial from the view
            // model.
            tutorialItem(
                Items.ROAD_RATING_TUTORIAL.ordinal,
                TutorialOption.RoadRating,
                true,
                optionsViewModel.showRoadRatingTutorial
            ) { onRoadRatingTutorial?.invoke() }
        }
        // The section is added only after all seven rows have been attached to it.
        addSection(section)
    }
}
