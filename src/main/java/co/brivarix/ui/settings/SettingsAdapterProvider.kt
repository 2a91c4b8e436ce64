/*
 * Builds the settings screen's list adapter. create registers the row view holders, then appends
 * sections in a fixed order: a hidden top row, device setup, device status, device settings, app
 * preferences, account and help. Each section goes through the section helper, which puts a header
 * row first, lets the caller add rows and set visibility, then hands the section to the adapter.
 * Rows use Items ordinals as identifiers, and rows with changing text put their stream
 * subscriptions into the holder's subscriptions. The class also shows the reboot and sign-out
 * dialogs, and signOut clears the authorized user and then the preferences.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.R
import co.brivarix.e.a.DeviceMode
import co.brivarix.e.a.DistanceUnits
import co.brivarix.e.a.Orientation
import co.brivarix.e.a.TimeFormat
import co.brivarix.model.ActivityType
import co.brivarix.model.strava.StravaUser
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.n.PermissionsRepository
import co.brivarix.n.StravaUserRepository
import co.brivarix.q.DisplayPreferences
import co.brivarix.q.Preferences
import co.brivarix.q.RoutePreferences
import co.brivarix.r.q.Rx
import co.brivarix.ui.Intents
import co.brivarix.ui.common.recyclerview.EmptyViewHolder
import co.brivarix.ui.settings.preferences.BooleanPreferenceViewModel
import co.brivarix.ui.settings.preferences.OptionPreferenceViewModel
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel
import co.brivarix.util.android.rx.RxSupport
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding.widget.RxTextView
import r.a.a.FlexibleAdapter
import r.a.a.NullableValueItem
import r.a.a.ObservableItem
import r.a.a.ObservableValueItem
import r.a.a.Section
import r.a.a.StaticItem
import rx.Observable
import rx.lang.kotlin.addTo

class SettingsAdapterProvider(
    val preferences: Preferences,
    private val permissions: PermissionsRepository,
    private val displayPreferences: DisplayPreferences,
    private val routePreferences: RoutePreferences,
    val deviceViewModel: BeelineDeviceSettingsViewModel,
    val authorizedUser: AuthorizedUser,
    val stravaUserRepository: StravaUserRepository
) {
    /**
     * Ordinals of these entries become row identifiers, so inserting or reordering entries changes
     * the ids of every later row. Stable ids are turned on in create, so each row needs an
     * identifier that no other row uses.
     */
    enum class Items {
        // Top
        Top,
        // Set Up Beeline Header
        SetUpBeelineHeader,
        SetUpBeeline,
        BuyBeeline,
        // Beeline Settings Header
        BeelineSettingsHeader,
        BeelineDetails,
        BeelineBattery,
        BeelineConnectedTime,
        BeelineFirmwareVersion,
        // Beeline Preferences Header
        BeelinePreferencesHeader,
        BeelineOrientation,
        // Account Header
        AccountHeader,
        User,
        ConnectToStrava,
        StravaUser,
        // Preferences Header
        PreferencesHeader,
        Firmware,
        // Help Header
        HelpHeader,
        Tutorial,
        FAQS,
        Privacy,
        About
    }

    /**
     * Adds a one-row section with no header and no bind call, so the first row of the list always
     * uses EmptyViewHolder.
     */
    private fun addInvisibleItemAtTop(adapter: FlexibleAdapter) {
        val section = Section()
        val emptyItem = StaticItem(EmptyViewHolder::class.java, Items.Top.ordinal.toLong())
        section.addItem(emptyItem)
        adapter.addSection(section)
    }

    private fun addSetUpBeelineSection(adapter: FlexibleAdapter, context: Context) {
        // Shares its title with the status section built next but uses a different header
        // identifier, so both sections can sit in the adapter while visibility picks which one
        // shows.
        section(adapter, R.string.beeline_heading, Items.SetUpBeelineHeader.ordinal.toLong()) {section ->

            // show this section only when no Beeline is bonded
            section.setVisible(Rx.isEqualTo(deviceViewModel.isBondedToBeeline(), false))

            // Same onboarding intent as the Tutorial row in the help section.
            val setUpBeeline = StaticItem(SettingItemViewHolder::class.java, Items.SetUpBeeline.ordinal.toLong())
            section.addItem(setUpBeeline)
            setUpBeeline.bind {
                it.titleTextView.setText(R.string.connect_beeline)
                it.detailTextView.setText(R.string.connect_beeline_detail)
                it.itemView.setOnClickListener {
                    context.startActivity(Intents.deviceOnboarding(context))
                }
            }

            // Row for users without a device; tapping it opens the website intent.
            section.item(R.string.settings_no_beeline,
                R.string.visit_our_website,
                Items.BuyBeeline.ordinal.toLong()
            ) {
                context.startActivity(Intents.openWebsite())
            }

        }
    }

    private fun addBeelineSection(adapter: FlexibleAdapter, context: Context) {
        // Visibility is bound directly to isBondedToBeeline(), the opposite of the set-up
        // section's condition, so the two sections swap as the bond state changes.
        section(adapter, R.string.beeline_heading, Items.BeelineSettingsHeader.ordinal.toLong()) {section ->

            section.setVisible(deviceViewModel.isBondedToBeeline()) // show this section when Beeline is bonded

            // The application context, not the screen context, is captured by the stream mapping
            // and the details intent below.
            val appContext = context.applicationContext

            val details = StaticItem(SettingItemViewHolder::class.java, Items.BeelineDetails.ordinal.toLong())
            section.addItem(details)
            details.bind {
                it.titleTextView.setText(R.string.device_details)
                val message = deviceViewModel.deviceName
                    .subscribeOnBackground()
                    .map {
                        // fold maps the empty case to the pref_not_set text and passes a present
                        // name through unchanged.
                        it.fold({
                            appContext.getString(R.string.pref_not_set)
                        }, { it })
                    }
                // The subscription goes into the holder's subscriptions, so it is released
                // together with the holder's other bindings.
                Rx.subscribe(
                    message,
                    RxTextView.text(it.detailTextView)
                ).addTo(it.subscriptions)
                it.itemView.setOnClickListener {
                    context.startActivity(Intents.deviceDetails(appContext, deviceViewModel.address))
                }
            }

            val battery = StaticItem(SettingItemViewHolder::class.java, Items.BeelineBattery.ordinal.toLong())
            section.addItem(battery)
            // distinctUntilChanged drops repeated equal values, so the row's enabled state only
            // changes when the derived flag actually flips.
            battery.setEnabled(Rx.isNotNull(deviceViewModel.batteryStatusString).distinctUntilChanged())
            battery.bind {
                it.titleTextView.setText(R.string.batteryLabel)
                val status = deviceViewModel.batteryStatusString
                val details = RxTextView.text(it.detailTextView)
                Rx.subscribe(status, details).addTo(it.subscriptions)
            }

            val connectedTime = deviceViewModel.connectedTime
            val connected = NullableValueItem(
                SettingItemViewHolder::class.java,
                connectedTime, Items.BeelineConnectedTime.ordinal.toLong()
            )
            section.addItem(connected)
            // The connected-time row is enabled only through permissions.hasPermission(); the
            // firmware row in the preferences section uses the same check.
            connected.setEnabled(permissions.hasPermission())
            connected.bind {
                it.titleTextView.setText(R.string.beeline_connected)
                // This subscribes to connectedTime separately from the stream given to the item,
                // and the result is kept in the holder's subscriptions.
                it.subscriptions.add(
                    deviceViewModel.connectedTime.subscribe { millis ->
                        it.detailTextView.text = when (millis) {
                            null -> context.getString(R.string.device_not_connected_to_beeline)
                            else -> {
                                // Integer division truncates, so 90_500 ms becomes 90 seconds
                                // before longDurationFormatter formats it.
                                val seconds = millis / 1000
                                context.getString(R.string.connected_description, longDurationFormatter(seconds))
                            }
                        }
                    }
                )
            }

            val firmwareVersion = deviceViewModel.firmwareVersion
            val version = NullableValueItem(
                SettingItemViewHolder::class.java,
                firmwareVersion, Items.BeelineFirmwareVersion.ordinal.toLong()
            )
            section.addItem(version)
            version.bind {
                it.titleTextView.setText(R.string.beeline_firmware_version)
                it.subscriptions.add(
                    deviceViewModel.firmwareVersion.subscribe { version ->
                        it.detailTextView.text = when (version) {
                            // A null version, like a null connected time, shows the not-connected
                            // text.
                            null -> context.getString(R.string.device_not_connected_to_beeline)
                            else -> context.getString(R.string.connected_description, version)
                        }
                    }
                )
            }

        }
    }

    private fun addBeelineSettingsSection(adapter: FlexibleAdapter, context: Context) {
        // Only TOP and LEFT are offered, even if Orientation declares more values, and each is
        // labelled by orientationLabel.
        val orientationModel = OptionPreferenceViewModel(
            context = context,
            setting = preferences.orientation(),
            values = listOf(Orientation.TOP, Orientation.LEFT),
            name = R.string.pref_ui_orientation_title,
            label = { orientationLabel(context, it) }
        )
        // Built once per create call, outside the section lambda, so every bind of the rows below
        // reuses the same view model instances.
        val otherModels = listOf(
            BooleanPreferenceViewModel(
                context = context,
                name = R.string.pref_auto_backlight_title,
                setting = preferences.autoBacklight(),
                trueMessage = R.string.enabled,
                falseMessage = R.string.disabled
            )
        )

        section(adapter, R.string.beeline_settings, Items.BeelinePreferencesHeader.ordinal.toLong()) {section ->

            section.setVisible(deviceViewModel.isConnected())

            val orientation = StaticItem(SettingItemViewHolder::class.java, Items.BeelineOrientation.ordinal.toLong())
            section.addItem(orientation)
            // The orientation row is enabled only when the connected device supports custom
            // orientation, even while the section is visible.
            orientation.setEnabled(deviceViewModel.connectedDeviceSupportsCustomOrientation)
            orientation.bind {
                bindTo(it, orientationModel)
            }

            // Observable.just emits the list once and completes, so the rows it produces are fixed
            // after the first emission.
            val items = Observable.just(
                otherModels
            )
            val otherPreferences = ObservableItem(
                SettingItemViewHolder::class.java,
                items
            )
            section.addItem(otherPreferences)
            // title is an Int resource id and Int.hashCode() returns the value itself, so each
            // row's id is its title resource id; two models with the same title would get the same
            // id.
            otherPreferences.setIdentifier { it.title.hashCode().toLong() }
            otherPreferences.bind { holder, preference ->
                bindTo(holder, preference)
            }

        }

    }

    private fun addAccountSection(adapter: FlexibleAdapter, context: Context) {
        section(adapter, R.string.account, Items.AccountHeader.ordinal.toLong()) {section ->
            val userSetting = ObservableValueItem(
                SettingItemViewHolder::class.java,
                authorizedUser.user(), Items.User.ordinal.toLong()
            )
            section.addItem(userSetting)
            userSetting.bind {
                bindUser(it, context)
            }
            addStravaAccountItem(section, context)
        }
    }

    /**
     * The position passed as which matches the array order: 0 reboots in normal mode, 1 reboots
     * into firmware update mode. Reordering the array without changing the when branches swaps the
     * actions.
     */
    fun showDeviceActions(context: Context) {
        AlertDialog.Builder(context, R.style.DialogAlert)
            .setTitle(R.string.device_action)
            .setItems(
                arrayOf(
                    context.getString(R.string.device_action_reboot),
                    context.getString(R.string.device_action_reboot_dfu)
                )
            ) { _, which ->
                when (which) {
                    0 -> deviceViewModel.reboot(DeviceMode.NORMAL)
                    1 -> deviceViewModel.reboot(DeviceMode.FIRMWARE_UPDATE)
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun addPreferencesSection(adapter: FlexibleAdapter, context: Context) {
        // The explicit type argument makes this a List<PreferenceViewModel> holding both option
        // and boolean models, which is the type bindTo and bindPreferencesFirmware take.
        val otherPreferenceModels = listOf<PreferenceViewModel>(
            OptionPreferenceViewModel(
                context = context,
                setting = displayPreferences.distanceUnits(),
                values = DistanceUnits.values().toList(),
                name = R.string.pref_distance_units_title,
                label = { distanceUnitLabel(context, it) }
            ),
            OptionPreferenceViewModel(
                context = context,
                setting = displayPreferences.timeFormat(),
                values = TimeFormat.values().toList(),
                name = R.string.pref_time_format_title,
                label = { timeFormatLabel(context, it) }
            ),
            OptionPreferenceViewModel(
                context = context,
                setting = routePreferences.activityType(),
                values = ActivityType.values().toList(),
                name = R.string.activity_type,
                label = { context.activityTypeLabel(it) }
            ),
            BooleanPreferenceViewModel(
                context = context,
                name = R.string.pref_auto_reroute,
                setting = routePreferences.autoReroute(),
                trueMessage = R.string.enabled,
                falseMessage = R.string.disabled
            )
        )

        // Unlike the device sections, this section sets no visibility, so it is always present.
        section(adapter, R.string.preferences, Items.PreferencesHeader.ordinal.toLong()) {section ->

            val otherPreferences =
                ObservableItem(
                    SettingItemViewHolder::class.java,
                    Observable.just(otherPreferenceModels)
                )
            section.addItem(otherPreferences)
            otherPreferences.setIdentifier { it.title.hashCode().toLong() }
            otherPreferences.bind { holder, preference ->
                bindTo(holder, preference)
            }

            // The firmware row receives the same model list as the rows above, together with the
            // context.
            val firmware = StaticItem(SettingItemViewHolder::class.java, Items.Firmware.ordinal.toLong())
            section.addItem(firmware)
            firmware.setEnabled(permissions.hasPermission())
            firmware.bind {
                bindPreferencesFirmware(it, otherPreferenceModels, context)
            }

        }


    }

    private fun addHelpSection(adapter: FlexibleAdapter, context: Context) {

        // The Tutorial row opens the same onboarding intent as the set-up row.
        section(adapter, R.string.help, Items.HelpHeader.ordinal.toLong()) { section ->

            section.item(
                R.string.tutorial, R.string.tutorial_detail,
                Items.Tutorial.ordinal.toLong()
            ) {
                context.startActivity(Intents.deviceOnboarding(context))
            }

            section.item(
                R.string.support, R.string.support_detail,
                Items.FAQS.ordinal.toLong()
            ) {
                context.startActivity(Intents.openSupport())
            }

            section.item(
                R.string.privacy, R.string.privacy_detail,
                Items.Privacy.ordinal.toLong()
            ) {
                context.startActivity(Intents.openPrivacyPolicy())
            }

            section.item(
                R.string.about, R.string.about_detail,
                Items.About.ordinal.toLong()
            ) {
                context.startActivity(Intents.openAbout(context))
            }

        }

    }

    /**
     * The order of the add calls below is the order of the sections on screen. The view holder
     * classes are registered before any section is added, so every row type is known by the time
     * the adapter holds rows.
     */
    fun create(context: Context): FlexibleAdapter {
        val flexibleAdapter = FlexibleAdapter()
        flexibleAdapter.setHasStableIds(true)
        flexibleAdapter.registerViewHolder(EmptyViewHolder::class.java, EmptyViewHolder.LAYOUT)
        RxSupport.register(flexibleAdapter, SettingItemViewHolder::class.java, R.layout.item_setting)
        flexibleAdapter.registerViewHolder(SettingsHeaderViewHolder::class.java, R.layout.item_header_settings)

        // Runs first so the empty top row comes before every header.
        addInvisibleItemAtTop(flexibleAdapter)
        addSetUpBeelineSection(flexibleAdapter, context)
        addBeelineSection(flexibleAdapter, context)
        addBeelineSettingsSection(flexibleAdapter, context)
        addPreferencesSection(flexibleAdapter, context)
        addAccountSection(flexibleAdapter, context)
        addHelpSection(flexibleAdapter, context)

        return flexibleAdapter
    }

    /**
     * The header is always the section's first row and takes the identifier passed in; init runs
     * before addSection, so rows and visibility are in place when the adapter receives the
     * section. Being inline, init runs within the caller's scope.
     */
    private inline fun section(adapter: FlexibleAdapter, title: Int, identifier: Long, init: (Section) -> Unit): Section {
        val section = Section()
        val header = StaticItem(SettingsHeaderViewHolder::class.java, identifier)
        section.addItem(header)
        header.bind { it.titleTextView.setText(title) }
        init(section)
        adapter.addSection(section)
        return section
    }

    /**
     * Adds a fixed row whose title and detail are resource ids; each bind replaces the click
     * listener with one that calls onClick.
     */
    private fun Section.item(title: Int, detail: Int, identifier: Long, onClick: () -> Unit) {
        val item = StaticItem(SettingItemViewHolder::class.java, identifier)
        addItem(item)
        item.bind {
            it.titleTextView.setText(title)
            it.detailTextView.setText(detail)
            it.itemView.setOnClickListener { onClick() }
        }
    }

    private fun addStravaAccountItem(section: Section, context: Context) {

        // startWith(null) makes the stream emit null first, so both Strava rows get a value before
        // the repository emits and the connect row's state is set from that first null.
        val stravaUser = stravaUserRepository.user().startWith(null as StravaUser?)

        val item = StaticItem(SettingItemViewHolder::class.java, Items.ConnectToStrava.ordinal.toLong())
        section.addItem(item)
        // The connect row and the user row below take their enabled state from the same stream
        // with opposite null checks, so at most one of them is enabled for a given value.
        item.setEnabled(Rx.isNull(stravaUser))
        item.bind {
            bindStravaConnect(it, stravaUser, context)
        }

        // The user row also receives the stream as its value source, on top of the bindStrava
        // call.
        val strava = ObservableValueItem(SettingItemViewHolder::class.java, stravaUser, Items.StravaUser.ordinal.toLong())
        section.addItem(strava)
        strava.setEnabled(Rx.isNotNull(stravaUser))
        strava.bind {
            bindStrava(it, stravaUser, context)
        }

    }

    /**
     * Shared by every preference row: the title is set once, the value text follows
     * model.valueText through a subscription kept in the holder, and a tap delegates to
     * model.onClick().
     */
    private fun bindTo(holder: SettingItemViewHolder, model: PreferenceViewModel) {
        holder.titleTextView.setText(model.title)
        Rx.subscribe(
            model.valueText,
            RxTextView.text(holder.detailTextView)
        ).addTo(holder.subscriptions)
        holder.itemView.setOnClickListener {
            model.onClick()
        }
    }

    /**
     * onSignOut runs only from the positive button; the negative button has no listener, and an
     * AlertDialog button still dismisses the dialog after a tap.
     */
    fun confirmSignOut(context: Context, onSignOut: () -> Unit) {
        AlertDialog.Builder(context, R.style.DialogAlert)
            .setTitle(R.string.sign_out_confirmation)
            .setPositiveButton(R.string.sign_out) { _, _ -> onSignOut() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The authorized user is signed out first and the preferences are cleared afterwards.
     */
    fun signOut() {
        authorizedUser.signOut()
        preferences.clear()
    }

}
