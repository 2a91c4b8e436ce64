/*
 * Builds the settings screen as a fixed sequence of list sections whose rows are bound to
 * view-model streams. A tap on a row either calls a nullable callback set by the owner or acts
 * directly through the view model or an intent. The init block registers five view holder layouts,
 * then adds sections in display order: a hidden top row, device notifications, device setup,
 * device settings, preferences, account, help, internal tools and an app version footer. Each
 * row's stable id is the ordinal of its Items constant. Boolean observables passed to visibleWhen
 * show or hide single rows or whole sections.
 */
package co.brivarix.ui.settings

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.ui.Intents
import co.brivarix.ui.common.recyclerview.EmptyViewHolder
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.home.viewholders.NotificationViewHolder
import co.brivarix.ui.settings.viewholders.SettingsItemViewHolder
import co.brivarix.ui.settings.viewholders.SettingsSectionFooterViewHolder
import co.brivarix.ui.settings.viewholders.SettingsSectionHeaderViewHolder
import extensions.launchIntent
import extensions.setTopMargin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import optional.Optional
import optional.withDefault
import sections.Item
import sections.MappedTextItem
import sections.SectionBuilder
import sections.SectionedAdapter
import sections.TextItem

/**
 * Uses context to resolve strings and launch intents, and viewModel as the source of every stream
 * and action the rows bind to.
 */
@Suppress("unused")
class SettingsAdapter(
    private val context: Context,
    private val viewModel: SettingsViewModel
) : SectionedAdapter() {

    /**
     * Gives each row its stable id through its ordinal, and each constant is used for exactly one
     * row. The grouping here does not set display order: RoadRatingOnDevice is placed in the
     * device section and EmailPreferences in the preferences section. Inserting a constant shifts
     * every later ordinal; for example, adding one before Email moves Email's id from 22 to 23.
     */
    enum class Items {
        Top,

        ConnectionWarning,
        FirmwareUpdate,

        SetUpBeelineHeader,
        SetUpBeelineFooter,
        SetUpBeeline,
        BuyBeeline,

        BeelineSettingsHeader,
        BeelineSettingsFooter,
        BeelineName,
        BeelineStatus,
        BeelineBattery,
        BeelineFirmwareVersion,
        AutoBacklight,
        BeelineOrientation,
        BeelineUnpair,
        BeelineInternalOptions,

        AccountHeader,
        AccountFooter,
        User,
        ConnectToStrava,
        StravaUser,
        Email,
        EmailPreferences,
        RoadRatingOnDevice,
        RoadRatingTutorial,

        PreferencesHeader,
        PreferencesFooter,
        DistanceUnit,
        TimeFormat,
        ActivityType,
        AutoReroute,

        HelpHeader,
        HelpFooter,
        Tutorial,
        Support,
        Privacy,

        InternalHeader,
        InternalFooter,
        DeviceTestTools,
        DeviceLanguage,
        FirmwareSource,
        FirmwareVersion,
        ResetNavigationOnboarding,
        ResetRouteInfoCalloutOnboarding,
        ResetRoadRatingOnboarding,
        ResetFirstUseTooltipOnboarding,

        AppVersion
    }

    /**
     * Each of these handlers is null until the owner assigns it, and rows call them with ?.invoke,
     * so a tap on a row whose handler is unset does nothing.
     */
    var onSignOutSelected: (() -> Unit)? = null

    var onPairBeelineSelected: (() -> Unit)? = null

    var onPreferenceSelected: ((Preference) -> Unit)? = null

    var onRoadRatingTutorialSelected: (() -> Unit)? = null

    var onFirmwareUpdateSelected: (() -> Unit)? = null

    var onEditFirmwareVersionSelected: (() -> Unit)? = null

    var onConnectWithStravaSelected: (() -> Unit)? = null

    var onDeviceTestToolSelected: (() -> Unit)? = null

    var onDeviceLanguageSelected: (() -> Unit)? = null

    var onDeviceInternalOptionsSelected: (() -> Unit)? = null

    var onUnpairSelected: (() -> Unit)? = null

    var onConnectionWarningSelected: (() -> Unit)? = null

    var onNavigationTutorialSelected: (() -> Unit)? = null

    /**
     * Read once when the adapter is built; the device rows and their visibility streams all come
     * from this instance.
     */
    private val deviceViewModel = viewModel.deviceViewModel

    init {
        // Item ids are the enum ordinals, so every row keeps the same id across updates.
        setHasStableIds(true)

        registerViewHolder(EmptyViewHolder::class.java, EmptyViewHolder.LAYOUT)
        registerViewHolder(NotificationViewHolder::class.java, NotificationViewHolder.LAYOUT)
        registerViewHolder(SettingsSectionHeaderViewHolder::class.java, SettingsSectionHeaderViewHolder.layout)
        registerViewHolder(SettingsItemViewHolder::class.java, SettingsItemViewHolder.layout)
        registerViewHolder(SettingsSectionFooterViewHolder::class.java, SettingsSectionFooterViewHolder.layout)

        // The order of these calls is the order in which the sections appear on screen.
        addInvisibleItemAtTop()
        addBeelineDeviceNotificationsSection()
        addSetUpBeelineSection()
        addBeelineSection()
        addPreferencesSection()
        addAccountSection()
        addHelpSection()
        addInternalSection()
        addAppVersionFooter()
    }

    /**
     * Adds a section holding only one EmptyViewHolder row with id 0 (Items.Top).
     */
    private fun addInvisibleItemAtTop() {
        addSection(SectionBuilder().apply {
            add(Item(EmptyViewHolder::class.java, Items.Top.ordinal.toLong()))
        })
    }

    private fun addAccountSection() {
        section(R.string.account,
            Items.AccountHeader,
            Items.AccountFooter) {

            // The title is the first part of the user name and email value, falling back to the
            // generic user string when the value or its first part is null. Tapping the row calls
            // the sign-out handler.
            add(TextItem(SettingsItemViewHolder::class.java, viewModel.userNameAndEmail, Items.User.ordinal.toLong())).apply {
                bind { nameEmail ->
                    titleTextView.setText(nameEmail.value?.first ?: context.getString(R.string.settings_user))
                    detailTextView.setText(R.string.settings_sign_out)
                }
                onClick {
                    onSignOutSelected?.invoke()
                }
            }

            add(Item(SettingsItemViewHolder::class.java, Items.ConnectToStrava.ordinal.toLong())).apply {
                // Shown only while the connected stream, defaulted to false, maps to true, that is
                // while not connected to Strava.
                visibleWhen(
                    viewModel.isConnectedToStravaObservable()
                        .withDefault(false)
                        .map { !it })
                bind {
                    titleTextView.setText(R.string.strava)
                    detailTextView.setText(R.string.settings_strava_connect)
                }
                onClick {
                    onConnectWithStravaSelected?.invoke()
                }
            }
            // Tapping this row signs out of Strava through the view model directly rather than
            // through a handler.
            add(MappedTextItem(SettingsItemViewHolder::class.java, viewModel.stravaDisplayNameObservable, { it.value }, Items.StravaUser.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.strava)
                    detailTextView.setText(R.string.settings_strava_disconnect)
                }
                onClick {
                    viewModel.signOutOfStrava()
                }
            }
            // Shows the second part of the same value the User row uses; the chevron is hidden and
            // no click handler is set.
            add(TextItem(SettingsItemViewHolder::class.java, viewModel.userNameAndEmail, Items.Email.ordinal.toLong()))
                .bind { nameEmail ->
                    titleTextView.setText(R.string.email)
                    detailTextView.setText(nameEmail.value?.second)
                    setChevronVisible(false)
                }
        }
    }

    private fun addAppVersionFooter() {
        addSection(SectionBuilder().apply {
            // Reuses the section header layout as a single centered row showing the app version.
            add(Item(SettingsSectionHeaderViewHolder::class.java, Items.AppVersion.ordinal.toLong()))
                .bind {
                    titleTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    titleTextView.setText(viewModel.getAppVersion())
                }
        })
    }

    private fun addBeelineDeviceNotificationsSection() {
        addSection(SectionBuilder().apply {
            // The warning stream is moved to the Android main thread before the row consumes it,
            // and the mapper unwraps its optional value into the title text.
            add(MappedTextItem(
                NotificationViewHolder::class.java,
                deviceViewModel.connectionWarning.observeOn(AndroidSchedulers.mainThread()),
                { it.value },
                Items.ConnectionWarning.ordinal.toLong())).apply {
                bind {
                    itemView.setTopMargin(R.dimen.spacing_m)
                    title.setText(it)
                    // The explicit this calls the view holder's own bind with an error level
                    // rather than the item's bind.
                    this.bind(NotificationLevel.ERROR, true)
                }
                onClick {
                    onConnectionWarningSelected?.invoke()
                }
            }

            add(Item(NotificationViewHolder::class.java, Items.FirmwareUpdate.ordinal.toLong())).apply {
                // The row is visible only while the update-available stream, observed on the main
                // thread, emits true.
                visibleWhen(deviceViewModel.isFirmwareUpdateAvailable().observeOn(AndroidSchedulers.mainThread()))
                bind {
                    itemView.setTopMargin(R.dimen.spacing_m)
                    title.setText(viewModel.deviceViewModel.getFirmwareUpdateText())
                    this.bind(NotificationLevel.WARNING, true)
                }
                onClick {
                    onFirmwareUpdateSelected?.invoke()
                }
            }
        })
    }

    private fun addSetUpBeelineSection() {
        section(
            R.string.settings_beeline_device,
            Items.SetUpBeelineHeader,
            Items.SetUpBeelineFooter) {

            // The whole section, including its header and footer, is shown while this observable,
            // after withDefault(false), emits false.
            visibleWhen(deviceViewModel.isBondedToBeelineObservable().withDefault(false).map { !it })

            // Tapping starts pairing through the owner's handler.
            item(
                title = R.string.settings_beeline_device_connect_title,
                detail = R.string.settings_beeline_device_connect_detail,
                id = Items.SetUpBeeline.ordinal.toLong(),
                onClick = { onPairBeelineSelected?.invoke() }
            )

            // The detail uses the blue link colour and tapping opens the website intent.
            item(
                title = R.string.settings_no_beeline,
                detail = R.string.settings_no_beeline_action,
                detailColor = R.color.beeline_digital_blue,
                id = Items.BuyBeeline.ordinal.toLong(),
                onClick = {
                    context.launchIntent(Intents.openWebsite())
                })
        }
    }

    /**
     * Its visibility is the opposite condition from the setup section's, driven by the same bond
     * stream.
     */
    private fun addBeelineSection() {
        section(
            R.string.settings_beeline_device,
            Items.BeelineSettingsHeader,
            Items.BeelineSettingsFooter) {

            // Applies to the whole section, header and footer included.
            visibleWhen(deviceViewModel.isBondedToBeelineObservable())

            add(MappedTextItem(SettingsItemViewHolder::class.java, deviceViewModel.deviceName, { it.value }, Items.BeelineName.ordinal.toLong()))
                .bind { beelineName ->
                    titleTextView.setText(R.string.settings_beeline_device_name)
                    detailTextView.setText(beelineName)
                    setChevronVisible(false)
                }
            add(TextItem(SettingsItemViewHolder::class.java, deviceViewModel.statusString, Items.BeelineStatus.ordinal.toLong()))
                .bind { deviceStatus ->
                    titleTextView.setText(R.string.settings_beeline_device_status)
                    detailTextView.setText(deviceStatus)
                    setChevronVisible(false)
                }
            add(MappedTextItem(SettingsItemViewHolder::class.java, deviceViewModel.firmwareVersion, { it.value }, Items.BeelineFirmwareVersion.ordinal.toLong()))
                .bind { firmwareVersion ->
                    titleTextView.setText(R.string.settings_beeline_device_firmware_version)
                    detailTextView.setText(firmwareVersion)
                    setChevronVisible(false)
                }
            // Passes the Optional value getter as the mapper, so the row text is the unwrapped
            // battery status.
            add(MappedTextItem(SettingsItemViewHolder::class.java, deviceViewModel.batteryStatusString, Optional<String>::value, Items.BeelineBattery.ordinal.toLong()))
                .bind { status ->
                    titleTextView.setText(R.string.settings_beeline_device_battery_level_title)
                    detailTextView.setText(status)
                    setChevronVisible(false)
                }
            preferenceItem(Items.AutoBacklight, Preference.AutoBacklight)
            // These two preference rows also depend on streams: road rating on the device is shown
            // per the view model flag, and orientation only when the connected device supports a
            // custom orientation.
            preferenceItem(Items.RoadRatingOnDevice, Preference.RoadRatingOnDevice, viewModel.showRoadRatingOnDevice)

            preferenceItem(Items.BeelineOrientation, Preference.DeviceOrientation, deviceViewModel.connectedDeviceSupportsCustomOrientation)

            add(Item(SettingsItemViewHolder::class.java, Items.BeelineUnpair.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.settings_beeline_device_unpair_title)
                }
                onClick {
                    onUnpairSelected?.invoke()
                }
            }

            // Shown only to internal users.
            add(Item(SettingsItemViewHolder::class.java, Items.BeelineInternalOptions.ordinal.toLong())).apply {
                visibleWhen(viewModel.isInternalUser())
                bind {
                    titleTextView.setText(R.string.settings_debug_features)
                }
                onClick {
                    onDeviceInternalOptionsSelected?.invoke()
                }
            }
        }
    }

    private fun addPreferencesSection() {
        section(
            R.string.settings_preferences,
            Items.PreferencesHeader,
            Items.PreferencesFooter) {

            // Rows appear in call order, not in the enum order of these constants.
            preferenceItem(Items.ActivityType, Preference.ActivityType)
            preferenceItem(Items.AutoReroute, Preference.AutoReroute)
            preferenceItem(Items.DistanceUnit, Preference.DistanceUnit)
            preferenceItem(Items.TimeFormat, Preference.TimeFormat)

            // Opens the mailing list preferences in a browser intent instead of calling a handler.
            item(
                title = R.string.settings_email_prefences,
                detail = R.string.settings_view_online,
                detailColor = R.color.beeline_digital_blue,
                id = Items.EmailPreferences.ordinal.toLong(),
                onClick = { context.launchIntent(Intents.openMailingListPreferences()) })
        }
    }

    private fun addHelpSection() {
        section(
            R.string.help,
            Items.HelpHeader,
            Items.HelpFooter) {

            // Shown only while the user has opted in to road rating.
            add(Item(SettingsItemViewHolder::class.java, Items.RoadRatingTutorial.ordinal.toLong())).apply {
                visibleWhen(viewModel.hasOptedInForRoadRating)
                bind {
                    titleTextView.setText(R.string.road_rating_tutorial)
                    detailTextView.setText(R.string.view)
                }
                onClick {
                    onRoadRatingTutorialSelected?.invoke()
                }
            }

            item(
                title = R.string.settings_navigation_tutorial,
                detail = R.string.view,
                id = Items.Tutorial.ordinal.toLong(),
                onClick = { onNavigationTutorialSelected?.invoke() }
            )

            item(
                title = R.string.settings_support,
                detail = R.string.settings_view_online,
                detailColor = R.color.beeline_digital_blue,
                id = Items.Support.ordinal.toLong(),
                onClick = { context.launchIntent(Intents.openSupport()) }
            )

            item(
                title = R.string.settings_privacy_title,
                detail = R.string.settings_view_online,
                detailColor = R.color.beeline_digital_blue,
                id = Items.Privacy.ordinal.toLong(),
                onClick = { context.launchIntent(Intents.openPrivacyPolicy())
            })
        }
    }

    private fun addInternalSection() {
        section(
            R.string.settings_internal,
            Items.InternalHeader,
            Items.InternalFooter) {

            // Hides the whole internal tools section for users who are not internal.
            visibleWhen(viewModel.isInternalUser())

            add(Item(SettingsItemViewHolder::class.java, Items.DeviceTestTools.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.settings_beeline_device_test)
                }
                onClick {
                    onDeviceTestToolSelected?.invoke()
                }
            }

            add(Item(SettingsItemViewHolder::class.java, Items.DeviceLanguage.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.device_language)
                }
                onClick {
                    onDeviceLanguageSelected?.invoke()
                }
            }

            // Uses the firmware preference like any other preference row, so taps reach
            // onPreferenceSelected.
            preferenceItem(Items.FirmwareSource, Preference.Firmware)

            // Shows the target firmware version stream, and tapping hands off to the owner's
            // editor handler.
            add(TextItem(SettingsItemViewHolder::class.java, deviceViewModel.targetFirmwareVersionObservable, Items.FirmwareVersion.ordinal.toLong())).apply {
                bind { firmwareVersion ->
                    titleTextView.setText(R.string.settings_beeline_device_firmware_version)
                    detailTextView.setText(firmwareVersion)
                }
                onClick {
                    onEditFirmwareVersionSelected?.invoke()
                }
            }

            // The reset rows call the view model directly; none of them goes through a handler.
            add(Item(SettingsItemViewHolder::class.java, Items.ResetNavigationOnboarding.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.settings_reset_navigation_onboarding)
                }
                onClick {
                    viewModel.resetNavigationOnboarding()
                }
            }

            add(Item(SettingsItemViewHolder::class.java, Items.ResetRouteInfoCalloutOnboarding.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.settings_reset_route_info_callout_onboarding)
                }
                onClick {
                    viewModel.resetRouteInfoCalloutOnboarding()
                }
            }

            add(Item(SettingsItemViewHolder::class.java, Items.ResetRoadRatingOnboarding.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.settings_reset_road_rating_onboarding)
                }
                onClick {
                    viewModel.resetRoadRatingOnboarding()
                }
            }

            add(Item(SettingsItemViewHolder::class.java, Items.ResetFirstUseTooltipOnboarding.ordinal.toLong())).apply {
                bind {
                    titleTextView.setText(R.string.settings_reset_first_use_tooltip_onboarding)
                }
                onClick {
                    viewModel.resetFirstUseTooltipOnboarding()
                }
            }

        }
    }

    /**
     * Builds one row for a preference: its detail text comes from that preference's own view model
     * stream and its title from that view model's resource id. A tap hands the preference to
     * onPreferenceSelected. Without a visible stream the row is always shown, because the default
     * emits just true.
     */
    private fun SectionBuilder.preferenceItem(
        items: Items,
        preference: Preference,
        visible: Observable<Boolean> = Observable.just(true)
    ) {
        // Fetched once per row, so the same view model supplies the text stream at build time and
        // the title on every bind.
        val vm = viewModel.viewModel(preference)
        add(TextItem(
            SettingsItemViewHolder::class.java,
            vm.getText(),
            items.ordinal.toLong()
        )).apply {
            visibleWhen(visible)
            bind {
                titleTextView.setText(vm.getTitleResId())
                // Each emitted value turns itself into display text using the adapter's context.
                detailTextView.setText(it.getText(context))
            }
            onClick {
                onPreferenceSelected?.invoke(preference)
            }
        }
    }

    // Builds a section framed by a header row and a footer row, then adds it to the adapter.
    private inline fun section(
        @StringRes header: Int,
        headerItem: Items,
        footerItem: Items,
        block: SectionBuilder.() -> Unit) {
        // The header row goes in first so that it sits above every row the block adds.
        val section =  SectionBuilder().apply {
            add(Item(SettingsSectionHeaderViewHolder::class.java, headerItem.ordinal.toLong()))
                .bind { titleTextView.setText(header) }
        }
        // Runs the caller's rows and any section-wide visibleWhen against this builder, between
        // the header and the footer.
        section.apply { block() }
        // The footer is added last, after all the block's rows, and only then is the section
        // handed to the adapter.
        section.add(Item(SettingsSectionFooterViewHolder::class.java, footerItem.ordinal.toLong()))
        addSection(section)
    }

    /**
     * Adds a plain row with a title and detail resource. The detail colour defaults to grey, and
     * link rows pass blue. The row is always visible unless a stream is given.
     */
    private fun SectionBuilder.item(
        @StringRes title: Int,
        @StringRes detail: Int,
        @ColorRes detailColor: Int = R.color.beeline_grey,
        id: Long,
        visible: Observable<Boolean> = Observable.just(true),
        onClick: () -> Unit
    ) {
        add(Item(SettingsItemViewHolder::class.java, id)).apply {
            visibleWhen(visible)
            // The explicit this calls the view holder's three-argument bind, which takes the two
            // strings and the colour.
            bind { this.bind(title, detail, detailColor) }
            // The outer call registers the item's click handler, and the inner call runs the
            // function passed in as the onClick argument.
            onClick { onClick() }
        }
    }
}
