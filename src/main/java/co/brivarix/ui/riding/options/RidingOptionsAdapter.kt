/*
 * Builds the riding options list as one section of seven rows, all drawn by the same options view
 * holder. The rows for map type, re-route, backlight, road rating on device and junction distance
 * take their shown value from an observable source in one of the two view models. The two tutorial
 * rows show fixed content. Some rows are shown or hidden by flags from the riding view model. Taps
 * are not handled here: each row forwards to one of the nullable callback properties, which the
 * owner must assign for a tap to do anything.
 */
package co.brivarix.ui.riding.options

import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.map.MapTypeViewModel
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsItemViewHolder
import eg.SectionAdapter
import m3.MapType

/**
 * Adapter for the riding options dialog screen.
 *
 * @param viewModel used to fetch the correct values for re-route, backlight, road ratings and
 *        pre-warn junctions
 * @param mapTypeViewModel map type view model containing the correct value for the map type to
 *        be displayed
 */
class RidingOptionsAdapter(
        private val viewModel: RidingOptionsViewModel,
        private val mapTypeViewModel: MapTypeViewModel
) : SectionAdapter() {

    /**
     * The owner of the adapter assigns these callbacks. Each is invoked with ?., so tapping a row
     * whose callback is still null does nothing.
     */
    var onMapTypeSelected: (() -> Unit)? = null
    var onAutoRerouteSelected: (() -> Unit)? = null
    var onAutoBacklightSelected: (() -> Unit)? = null
    var onRoadRatingOnDeviceSelected: (() -> Unit)? = null
    var onJunctionNotificationDistanceSelected: (() -> Unit)? = null

    var onNavigationTutorialSelected: (() -> Unit)? = null
    var onRoadRatingTutorialSelected: (() -> Unit)? = null

    /**
     * Each constant's ordinal becomes the id of its row, so MAP_TYPE gives id 0 and
     * ROAD_RATING_TUTORIAL gives id 6. Reordering the constants or inserting a new one changes the
     * id of every row after that point.
     */
    enum class Items {
        MAP_TYPE,
        TOGGLE_AUTO_REROUTE,
        TOGGLE_AUTO_BACKLIGHT,
        ROAD_RATING_ON_DEVICE,
        JUNCTION_NOTIFICATION_DISTANCE,
        NAVIGATION_TUTORIAL,
        ROAD_RATING_TUTORIAL
    }

    init {
        // One view holder class and one layout serve all seven rows. For that reason each bind
        // block sets the icon, title and other parts itself.
        registerViewHolder(OptionsItemViewHolder::class.java, R.layout.options_dialog_item)

        section {
            // The map type comes from the map type view model rather than the riding one, and its
            // displayName is shown as the row's detail.
            observableItem<OptionsItemViewHolder, MapType>(
                    value = mapTypeViewModel.mapType.asObservable(),
                    id = Items.MAP_TYPE.ordinal.toLong()
            ) {
                bind { mapType ->
                    icon.setImageResource(R.drawable.ic_map_layers)
                    title.setText(R.string.map_type)
                    setDetailText(mapType.displayName)
                }

                onClick {
                    onMapTypeSelected?.invoke()
                }
            }

            observableItem<OptionsItemViewHolder, Int>(
                    value = viewModel.autoRerouteSubtitleText,
                    id = Items.TOGGLE_AUTO_REROUTE.ordinal.toLong()
            ) {
                // The Int emitted by autoRerouteSubtitleText is passed unchanged to setDetailText.
                // The backlight and road rating rows follow the same pattern with their own
                // sources.
                bind { subtitle ->
                    setDividerVisible(true)
                    icon.setImageResource(R.drawable.ic_auto_reroute)
                    title.setText(R.string.settings_auto_reroute)
                    setDetailText(subtitle)
                }

                onClick {
                    onAutoRerouteSelected?.invoke()
                }
            }

            observableItem<OptionsItemViewHolder, Int>(
                    value = viewModel.autoBacklightSubtitleText,
                    id = Items.TOGGLE_AUTO_BACKLIGHT.ordinal.toLong()
            ) {
                // Whether this row appears is governed by showAutoBacklight. The road rating,
                // junction distance and road rating tutorial rows are each gated the same way by
                // their own flag.
                visible(viewModel.showAutoBacklight)

                bind { subtitle ->
                    setDividerVisible(true)
                    icon.setImageResource(R.drawable.ic_auto_backlight)
                    title.setText(R.string.settings_beeline_device_auto_backlight)
                    setDetailText(subtitle)
                }

                onClick {
                    onAutoBacklightSelected?.invoke()
                }
            }

            observableItem<OptionsItemViewHolder, Int>(
                    value = viewModel.roadRatingOnDeviceSubtitleText,
                    id = Items.ROAD_RATING_ON_DEVICE.ordinal.toLong()
            ) {
                visible(viewModel.showRoadRatingOnDevice)

                bind { subtitle ->
                    icon.setImageResource(R.drawable.device_grey)
                    title.setText(R.string.road_rating_device)
                    setDetailText(subtitle)
                }

                onClick {
                    onRoadRatingOnDeviceSelected?.invoke()
                }
            }

            observableItem<OptionsItemViewHolder, String>(
                    value = viewModel.junctionNotificationDistance,
                    id = Items.JUNCTION_NOTIFICATION_DISTANCE.ordinal.toLong()
            ) {
                visible(viewModel.showJunctionNotificationDistance)

                // Unlike the other value rows, this one receives a String. It makes the detail
                // view visible explicitly and sets its text directly instead of going through
                // setDetailText.
                bind { text ->
                    setDetailVisible(true)
                    icon.setImageResource(R.drawable.device_grey)
                    title.setText(R.string.junction_notification_distance)
                    detail.setText(text)
                }

                onClick {
                    onJunctionNotificationDistanceSelected?.invoke()
                }
            }

            // Tutorial rows carry no observable value, so bind is given nothing to show. The
            // chevron is hidden on both tutorial rows, and only this one turns its divider on.
            simpleItem<OptionsItemViewHolder>(
                    id = Items.NAVIGATION_TUTORIAL.ordinal.toLong()
            ) {
                bind {
                    setDividerVisible(true)
                    setChevronVisible(false)
                    icon.setImageResource(R.drawable.nav_tutorial_route_icon)
                    title.setText(R.string.settings_navigation_tutorial)
                }

                onClick {
                    onNavigationTutorialSelected?.invoke()
                }
            }

            simpleItem<OptionsItemViewHolder>(
                    id = Items.ROAD_RATING_TUTORIAL.ordinal.toLong()
            ) {
                visible(viewModel.showRoadRatingTutorial)

                bind {
                    setChevronVisible(false)
                    icon.setImageResource(R.drawable.route_planner_options_help_icon)
                    title.setText(R.string.road_rating_tutorial)
                }

                onClick {
                    onRoadRatingTutorialSelected?.invoke()
                }
            }
        }
    }
}
