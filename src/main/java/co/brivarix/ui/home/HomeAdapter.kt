/*
 * Builds the home screen list as a sectioned RecyclerView adapter whose rows are driven by
 * observable streams from HomeViewModel and BeelineDeviceSettingsViewModel. The init block first
 * registers every view holder type used here, then declares sections in order: a top spacer,
 * messages, device warnings, two opt-in banners, places, routes, Strava routes and a bottom
 * spacer. Each item either has a fixed id taken from the Items enum or derives ids from list data.
 * Clicks are passed out through the nullable callback properties, which the host must assign. A
 * few actions call the view model directly: the Strava refresh button and the non-reauth error
 * click.
 */
package co.brivarix.ui.home

import ad.a_2
import co.brivarix.R
import co.brivarix.model.MessageBody
import co.brivarix.model.route.Destination
import co.brivarix.model.route.Route
import co.brivarix.ui.common.dialogs.showError
import co.brivarix.ui.common.recyclerview.EmptyViewHolder
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.home.viewholders.HomeEmptyListViewHolder
import co.brivarix.ui.home.viewholders.HomeHeaderViewHolder
import co.brivarix.ui.home.viewholders.NotificationViewHolder
import co.brivarix.ui.home.viewholders.RouteViewHolder
import co.brivarix.ui.home.viewholders.StravaHeaderViewHolder
import co.brivarix.ui.home.viewholders.StravaRoutesPlaceholderViewHolder
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel
import identified.IdWith
import optional.Value
import sections.SectionedAdapter

class HomeAdapter(
    private val viewModel: HomeViewModel,
    deviceViewModel: BeelineDeviceSettingsViewModel
) : SectionedAdapter() {

    /**
     * Ordinals of these constants become stable ids for fixed rows. For example, STRAVA_ERROR is
     * 10. Reordering or inserting constants therefore shifts the ids of the rows after them.
     */
    private enum class Items {
        EMPTY_HEADER,
        CONNECTION_WARNING,
        FIRMWARE_UPDATE,
        MARKETING_SIGN_UP,
        ROAD_RATING_ONBOARDING,
        PLACES_HEADER,
        EMPTY_LIST,
        ROUTES_HEADER,
        STRAVA_HEADER,
        STRAVA_PLACEHOLDER,
        STRAVA_ERROR,
        EMPTY_FOOTER,
        ROUTES_EMPTY_LIST
    }

    /**
     * Every callback is invoked with ?.invoke, so any left null makes its click do nothing.
     */
    var onPlaceOptionsSelected: ((IdWith<Destination>) -> Unit)? = null
    var onPlaceSelected: ((String) -> Unit)? = null
    var onAddPlace: (() -> Unit)? = null
    var onRouteSelected: ((String) -> Unit)? = null
    var onRouteOptionsSelected: ((IdWith<Route>) -> Unit)? = null
    var onStravaRouteSelected: ((Long) -> Unit)? = null
    var onReauthStrava: (() -> Unit)? = null
    var onConnectionWarningSelected: (() -> Unit)? = null
    var onUpdateFirmwareSelected: (() -> Unit)? = null
    var onMarketingSignUpSelected: (() -> Unit)? = null
    var onRoadRatingNotificationSelected: (() -> Unit)? = null

    init {
        // Ids must stay unique across all sections for stable ids to hold; fixed items use their
        // Items ordinal (0 to 12), while list rows use hashes that could in principle collide with
        // those small values.
        setHasStableIds(true)
        // Every view holder type used by the sections below is registered here with its layout
        // before any section is declared.
        registerViewHolder(EmptyViewHolder::class.java, EmptyViewHolder.LAYOUT)
        registerViewHolder(NotificationViewHolder::class.java, NotificationViewHolder.LAYOUT)
        registerViewHolder(HomeHeaderViewHolder::class.java, HomeHeaderViewHolder.LAYOUT)
        registerViewHolder(HomeEmptyListViewHolder::class.java, HomeEmptyListViewHolder.LAYOUT)
        registerViewHolder(RouteViewHolder::class.java, RouteViewHolder.LAYOUT)
        registerViewHolder(
            StravaRoutesPlaceholderViewHolder::class.java,
            StravaRoutesPlaceholderViewHolder.LAYOUT
        )
        registerViewHolder(
            StravaHeaderViewHolder::class.java,
            StravaHeaderViewHolder.LAYOUT
        )

        section {
            item<EmptyViewHolder>(id = Items.EMPTY_HEADER.ordinal.toLong())
        }

        section {
            item<NotificationViewHolder, MessageBody>(data = viewModel.messages) {
                // The id is the hash of the message's first component, or 0 when that component is
                // null.
                id { (it.component1()?.hashCode() ?: 0).toLong() }
                // The section's rows and this visibility come from the same messages stream, so
                // the section shows whenever that list is non-empty.
                visibleWhen { viewModel.messages.map { it.isNotEmpty() } }
                bindItem { message ->
                    title.text = message.title
                    bind(NotificationLevel.WARNING, expanded = true)
                }
                // Tapping a message opens an error dialog with its title and description; no
                // callback is involved.
                onClick { message ->
                    showError(context, message.title, message.description)
                }
            }
        }

        section {
            // The stream emits Value<Int> wrappers, and getData unwraps them. The Int is a string
            // resource passed to setText.
            item<NotificationViewHolder, Int>(
                data = deviceViewModel.connectionWarning
                    // a_2.a() is the main-thread scheduler
                    .observeOn(a_2.a()),
                getData = Value<Int>::value,
                id = Items.CONNECTION_WARNING.ordinal.toLong()
            ) {
                bindItem { item ->
                    title.setText(item)
                    // Connection problems use the ERROR level, while the other banners here use
                    // WARNING or UPDATE.
                    bind(NotificationLevel.ERROR, true)
                }
                onClick { _ -> onConnectionWarningSelected?.invoke() }
            }

            item<NotificationViewHolder>(
                id = Items.FIRMWARE_UPDATE.ordinal.toLong()
            ) {
                // Only visibility comes from this stream, observed on the same scheduler as the
                // connection warning.
                visibleWhen {
                    deviceViewModel
                        .isFirmwareUpdateAvailable
                        .observeOn(a_2.a())
                }
                bindItem {
                    // The text is read from the device view model at bind time, not taken from the
                    // visibility stream.
                    title.text = deviceViewModel.getFirmwareUpdateText()
                    bind(NotificationLevel.WARNING, true)
                }
                onClick { onUpdateFirmwareSelected?.invoke() }
            }
        }

        section {
            item<NotificationViewHolder>(
                id = Items.MARKETING_SIGN_UP.ordinal.toLong()
            ) {
                // The marketing and road rating banners each sit in their own one-item section,
                // shown only while their view model flag stream says so.
                visibleWhen { viewModel.showUpdateMarketingPreferences }
                bindItem {
                    title.setText(R.string.update_beeline_preferences)
                    bind(NotificationLevel.UPDATE, true)
                }
                onClick { onMarketingSignUpSelected?.invoke() }
            }
        }

        section {
            item<NotificationViewHolder>(
                id = Items.ROAD_RATING_ONBOARDING.ordinal.toLong()
            ) {
                visibleWhen { viewModel.showOptInRoadRatingBanner }
                bindItem {
                    title.setText(R.string.road_rating_notification_title)
                    bind(NotificationLevel.UPDATE, expanded = true)
                }
                onClick { onRoadRatingNotificationSelected?.invoke() }
            }
        }

        section {
            item<HomeHeaderViewHolder>(
                id = Items.PLACES_HEADER.ordinal.toLong()
            ) {
                bindItem {
                    setIcon(R.drawable.home_place_header_icon)
                    setTitle(R.string.home_places)
                    setButtonIcon(R.drawable.plus)
                    setButtonTitle(R.string.home_places_add)
                    isHeaderButtonEnabled = true
                    // The listener is set inside bindItem, so each rebind replaces it rather than
                    // adding another.
                    headerButton.setOnClickListener {
                        onAddPlace?.invoke()
                    }
                }
            }

            // Place rows take their stable id from the hash of the destination's String id.
            item<RouteViewHolder, IdWith<Destination>>(
                data = viewModel.destinations,
                id = { (id, _) -> id.hashCode().toLong() }
            ) {
                bindItem { (id, destination) ->
                    bind(destination.title)
                    actionsButton.setOnClickListener {
                        // The options button gets the whole IdWith pair, while a row tap gets only
                        // the id.
                        onPlaceOptionsSelected?.invoke(IdWith(id, destination))
                    }
                }
                onClick { (id, _) ->
                    onPlaceSelected?.invoke(id)
                }
            }

            item<HomeEmptyListViewHolder>(
                id = Items.EMPTY_LIST.ordinal.toLong()
            ) {
                // This placeholder watches the same destinations stream as the rows above, so it
                // shows only when that list is empty.
                visibleWhen { viewModel.destinations.map { it.isEmpty() } }
                bindItem {
                    setFirstLine(R.string.home_places_placeholder_first_line)
                    setSecondLine(R.string.home_places_placeholder_second_line)
                }
            }
        }

        section {
            item<HomeHeaderViewHolder>(
                id = Items.ROUTES_HEADER.ordinal.toLong()
            ) {
                bindItem {
                    setIcon(R.drawable.home_routes_header_icon)
                    setTitle(R.string.home_routes)
                    // The routes header has no add button, unlike the places header.
                    isHeaderButtonEnabled = false
                }
            }

            // Saved routes follow the same pattern as places: a hashed String id, an options
            // button that gets the full pair, and a tap that gets only the id.
            item<RouteViewHolder, IdWith<Route>>(
                data = viewModel.routes,
                id = { (id, _) -> id.hashCode().toLong() }
            ) {
                bindItem { (id, route) ->
                    bind(route.title)
                    actionsButton.setOnClickListener {
                        onRouteOptionsSelected?.invoke(IdWith(id, route))
                    }
                }
                onClick { (id, _) ->
                    onRouteSelected?.invoke(id)
                }
            }

            // This uses its own ordinal, separate from the places placeholder, so both
            // placeholders keep distinct stable ids when both lists are empty.
            item<HomeEmptyListViewHolder>(
                id = Items.ROUTES_EMPTY_LIST.ordinal.toLong()
            ) {
                // The routes placeholder appears only when the routes stream emits an empty list.
                visibleWhen { viewModel.routes.map { it.isEmpty() } }
                bindItem {
                    setFirstLine(R.string.home_routes_placeholder_first_line)
                    setSecondLine(R.string.home_routes_placeholder_second_line)
                }
            }
        }

        section {
            // This gates the whole Strava section, including the header, placeholder, error and
            // route rows.
            visibleWhen { viewModel.showStravaSection }

            item<StravaHeaderViewHolder>(
                id = Items.STRAVA_HEADER.ordinal.toLong()
            ) {
                bindItem {
                    isHeaderButtonEnabled = true
                    // The header's refreshing state is fed straight from the loading stream. The
                    // button asks the view model to reload.
                    setIsRefreshingObservable(viewModel.isLoadingStravaRoutes)
                    headerButton.setOnClickListener {
                        viewModel.refreshStravaRoutes()
                    }
                }
            }

            // The placeholder text arrives wrapped in Value, and getData unwraps it before
            // binding.
            item<StravaRoutesPlaceholderViewHolder, String>(
                data = viewModel.stravaRoutesPlaceholder,
                getData = Value<String>::value,
                id = Items.STRAVA_PLACEHOLDER.ordinal.toLong()
            ) {
                bindItem { placeholder ->
                    textView.text = placeholder
                }
            }

            item<NotificationViewHolder, Pair<String, Boolean>>(
                data = viewModel.stravaRoutesError,
                getData = Value<Pair<String, Boolean>>::value,
                id = Items.STRAVA_ERROR.ordinal.toLong()
            ) {
                // The Boolean does two jobs. It sets whether the chevron shows, and the click
                // handler reads it to choose an action.
                bindItem { (error, showChevron) ->
                    title.text = error
                    bind(NotificationLevel.WARNING, showChevron)
                }
                // For example, an error pair of (message, true) calls onReauthStrava, while
                // (message, false) retries through refreshStravaRoutes.
                onClick { (_, isReauthRequired) ->
                    if (isReauthRequired) {
                        onReauthStrava?.invoke()
                    } else {
                        viewModel.refreshStravaRoutes()
                    }
                }
            }

            // Strava routes use their own id directly as the stable id, with no hashing. The same
            // id is passed to onStravaRouteSelected on tap.
            item<RouteViewHolder, xyz.solrelio.strava.Route>(
                data = viewModel.stravaRoutes,
                id = { it.id }
            ) {
                // Unlike saved routes, the second argument of false is passed and no options
                // button listener is set.
                bindItem { route -> bind(route.name, false) }
                onClick { stravaRoute -> onStravaRouteSelected?.invoke(stravaRoute.id) }
            }
        }

        section {
            // A bottom spacer that mirrors the empty header row at the top of the list.
            item<EmptyViewHolder>(id = Items.EMPTY_FOOTER.ordinal.toLong())
        }
    }
}
