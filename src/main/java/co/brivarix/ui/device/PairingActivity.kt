/*
 * Runs the device pairing screen. It inflates the layout, wires the buttons, starts the view
 * model's pairing flow and binds the view model's reactive streams to views. viewModel.start
 * receives pickDevice and skipFirmwareUpdate as callbacks, so the flow calls back into this screen
 * when a device must be chosen or a firmware update has failed. Every subscription goes into
 * destroyDisposables, which is cleared in onDestroy. Back navigation and completion both branch on
 * viewModel.type: onboarding starts the home screen and clears the task, while any other type
 * simply finishes.
 */
package co.brivarix.ui.device

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.beelinedevice.pairing.BeelineDevicePairing
import co.brivarix.beelinedevice.pairing.BeelineDevicePairingError
import co.brivarix.bluetooth.device.BleRemoteDevice
import co.brivarix.databinding.ActivityBeelinePairingBinding
import co.brivarix.rx.mapIsPresent
import co.brivarix.services.DfuService
import co.brivarix.system.bluetooth.BluetoothConstants
import co.brivarix.ui.Intents
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import co.brivarix.ui.device.PairingViewModel.Image
import co.brivarix.util.Errors
import co.brivarix.util.android.setTextRes
import co.brivarix.util.android.setTextResAndVisibility
import co.brivarix.util.rx.subscribeConsumer
import co.brivarix.util.rx.subscribeError
import co.brivarix.util.rx.subscribeNext
import co.brivarix.util.setProgressAndVisibility
import com.jakewharton.rxbinding3.view.visibility
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PairingActivity : Hilt_PairingActivity() {

    private val viewModel: PairingViewModel by viewModels()
    /**
     * Holds the subscriptions made in onCreate and start, so that clearing it in onDestroy stops
     * all of them together.
     */
    private val destroyDisposables = CompositeDisposable()
    private lateinit var viewHolder: PairingViewHolder
    private lateinit var binding: ActivityBeelinePairingBinding

    private fun enableBluetooth() {
        val intent = BluetoothConstants.enableIntent()
        this.startActivity(intent)
    }

    /**
     * Chooses the dialog by device count. An empty list shows the no-devices dialog, exactly one
     * device asks to confirm devices[0], and two or more show a picker. Each dialog gets
     * onComplete as its callback. The result is observed on the main thread before it returns to
     * the view model.
     */
    private fun pickDevice(devices: List<BleRemoteDevice>) =
        when (devices.size) {
            0 -> showNoBeelinesFound(this, ::onComplete)
            1 -> showDeviceConfirmation(this, devices[0], ::onComplete)
            else -> showDevicePicker(this, devices, ::onComplete)
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * This when is an expression over the enum, so adding a FirmwareUpdateFailedReason value will
     * not compile until a branch is added here.
     */
    private fun skipFirmwareUpdate(
        reason: BeelineDevicePairing.FirmwareUpdateFailedReason
    ) = when (reason) {
        BeelineDevicePairing.FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD ->
            skipFirmwareUpdateIfFirmwareNotFound(this)
        BeelineDevicePairing.FirmwareUpdateFailedReason.LOW_BATTERY ->
            skipFirmwareUpdateIfLowBattery(this)
    }

    /**
     * Maps each Image case to a static drawable, except Gear, which loads a JSON animation
     * instead.
     */
    private fun setImage(image: Image) {
        binding.image.apply {
            h()
            when (image) {
                Image.Searching ->
                    setImageResource(R.drawable.ic_connecting)
                Image.Gear -> {
                    setAnimation("device_onboarding_gear.json")
                    r()
                }
                Image.FirmwareUpdate ->
                    setImageResource(R.drawable.ic_updating)
                Image.Complete ->
                    setImageResource(R.drawable.ic_complete)
            }
        }
    }

    private fun setupControls() {
        binding.apply {
            close.setOnClickListener { onBackPressed() }
            closeWhenStuck.setOnClickListener { onBackPressed() }

            bluetoothError.bind(NotificationLevel.ERROR, true) {
                enableBluetooth()
            }

            locationError.bind(NotificationLevel.ERROR, true) {
                requestLocationServicesEnabled()
            }

            // Taps are ignored while viewModel.canCancel is false, so the help screen cannot be
            // opened in the middle of a step that must not be interrupted.
            helpMeButton.setOnClickListener {
                if (viewModel.canCancel) {
                    startActivity(
                        Intent(this@PairingActivity, BeelinePairingHelpMeActivity::class.java)
                    )
                    overridePendingTransition(
                        R.anim.enter_left,
                        R.anim.exit_left
                    )
                }
            }
        }
    }

    override val navigationBarColor = R.color.background_paper

    /**
     * While canCancel is false, back only shows a toast and the screen stays open. For onboarding,
     * finishAffinity removes this activity and those below it in the task after home is started,
     * so back does not return to earlier onboarding screens.
     */
    override fun onBackPressed() {
        if (!viewModel.canCancel) {
            Errors.showToast(
                applicationContext,
                getString(R.string.device_pairing_in_progress)
            )
        } else {
            when (viewModel.type) {
                PairingViewModel.Type.Onboarding -> {
                    startActivity(Intents.home(this))
                    finishAffinity()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Uses the same branching as onBackPressed, but without the canCancel check. It is passed to
     * the device dialogs and also called once the update completes.
     */
    fun onComplete() = when (viewModel.type) {
        PairingViewModel.Type.Onboarding -> {
            startActivity(Intents.home(this))
            finishAffinity()
        }
        else -> finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeelinePairingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DfuService.setNotificationActivity(PairingActivity::class.java)

        viewHolder = PairingViewHolder(binding, viewModel)

        setupControls()
        start()

        // The delay uses the main-thread scheduler, so onComplete runs on the main thread one
        // second after each emission.
        viewModel.updateComplete()
            .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribeNext { onComplete() }
            .addTo(destroyDisposables)

        viewModel.title
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.title.setText(it) }
            .addTo(destroyDisposables)

        viewModel.detail
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext {
                // Text is set from it.value even when it is absent, and visibility follows
                // it.isPresent alone.
                binding.subtitle.apply {
                    text = it.value
                    isVisible = it.isPresent
                }
            }
            .addTo(destroyDisposables)

        viewModel.status
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.detail.setTextResAndVisibility(it) }
            .addTo(destroyDisposables)

        viewModel.progress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.progressBar.setProgressAndVisibility(it) }
            .addTo(destroyDisposables)

        // The RxBinding visibility consumer turns each boolean into the help button's visibility.
        // It does not set the button's text or enabled state.
        viewModel.showHelpButton
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeConsumer(binding.helpMeButton.visibility())
            .addTo(destroyDisposables)

        viewModel.image
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { setImage(it) }
            .addTo(destroyDisposables)

        viewModel.bluetoothErrorText
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.bluetoothError.messageTitle.setTextRes(it) }
            .addTo(destroyDisposables)

        // Each error text stream has two subscriptions: the one above sets the message, and this
        // one maps presence to the notification's visibility.
        viewModel.bluetoothErrorText.mapIsPresent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.bluetoothError.root.isVisible = it }
            .addTo(destroyDisposables)

        viewModel.locationErrorText
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.locationError.messageTitle.setTextRes(it) }
            .addTo(destroyDisposables)

        viewModel.locationErrorText.mapIsPresent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { binding.locationError.root.isVisible = it }
            .addTo(destroyDisposables)
    }

    override fun trackScreenOpened(): Screen = viewModel.screen

    /**
     * clear() disposes the current subscriptions but leaves the composite usable. The view holder
     * keeps its own subscriptions and must be disposed separately.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
        viewHolder.dispose()
    }

    /**
     * Only errors are handled here. Bond creation or removal failures show pairing advice, and any
     * other error shows a generic dialog titled with viewModel.errorTitle. Both helpers receive
     * this activity.
     */
    fun start() {
        viewModel.start(::pickDevice, ::skipFirmwareUpdate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeError {
                when (it) {
                    is BeelineDevicePairingError.FailedToCreateBond,
                    is BeelineDevicePairingError.FailedToRemoveBond -> {
                        displayPairingAdviceAndRestart(this)
                    }
                    else -> {
                        displayErrorAndRestart(this, viewModel.errorTitle, it)
                    }
                }
            }
            .addTo(destroyDisposables)
    }
}
