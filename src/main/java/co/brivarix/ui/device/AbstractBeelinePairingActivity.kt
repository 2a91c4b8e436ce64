/*
 * Runs the screen that pairs a Beeline device and updates its firmware, showing progress and
 * results. onCreate wires the fixed views from the four abstract flags a subclass supplies, then
 * calls start(). start() runs the view model's flow and hands it pickDevice and
 * skipFirmwareUpdate, which answer its questions through the picker and dialogs as Observables.
 * onResume binds the view model's status, detail, progress, button and image streams to the views.
 * Errors open retry dialogs that call start() again or onComplete(), and every exit from the
 * screen goes through onComplete() or onBackPressed().
 */
package co.brivarix.ui.device

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.services.DfuService
import co.brivarix.ui.Intents
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.ui.device.PairingViewModel.Image
import co.brivarix.beelinedevice.pairing.BeelineDevicePairing
import co.brivarix.beelinedevice.pairing.BondingError
import co.brivarix.beelinedevice.pairing.ConnectionError
import co.brivarix.beelinedevice.pairing.PairingFailure
import co.brivarix.ble.BluetoothConnector
import co.brivarix.ble.device.BeelineDevice
import co.brivarix.ble.picker.BeelinePicker
import co.brivarix.utils.Toaster
import co.brivarix.utils.dpToPx
import co.brivarix.utils.rx.subscribeNext
import co.brivarix.utils.rx.subscribeWithError
import co.brivarix.util.android.rx.RxDialog
import co.brivarix.util.android.rx.RxProgressBar
import co.brivarix.util.android.rx.RxTextView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.android.ActivityEvent
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Activity to display pairing progress and results.
 *
 * Subclasses can override what heading, close button, and setup later button to display.
 */
abstract class AbstractBeelinePairingActivity : BeelineActivity() {
    /**
     * @return the heading to show at the top of the screen.
     */
    protected abstract val headingText: String

    /**
     * @return true to show a user closeable button
     */
    protected abstract val showCloseButton: Boolean

    /**
     * @return true to show a setup later button
     */
    protected abstract val showSetupLaterButton: Boolean

    /**
     * @return true to skip pairing and just do the firmware update
     */
    protected abstract val isUpdateOnly: Boolean

    /**
     * Filled by the inject call in onCreate, which must run before the ViewModel lookup reads this
     * field, or the lateinit read throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PairingViewModel

    /**
     * Loaded in onCreate before any stream can call setImage, and reused each time the gear image
     * is shown.
     */
    private lateinit var rotateAnimation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beeline_pairing)
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        DfuService.register(javaClass)
        // Must stay before the ViewModelProviders call below, which reads viewModelFactory.
        BeelineApplication.component().inject(this)

        // Retrieve a ViewModel scoped to this Activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PairingViewModel::class.java)

        // The close icon goes through onBackPressed, so it obeys the same cancel rules as the
        // system back button.
        findViewById<ImageView>(R.id.close).apply {
            isVisible = showCloseButton
            setOnClickListener { onBackPressed() }
        }
        findViewById<TextView>(R.id.heading).text = headingText
        // Without LinkMovementMethod, links inside the detail text would show but not respond to
        // taps.
        findViewById<TextView>(R.id.status_detail).movementMethod = LinkMovementMethod.getInstance()

        findViewById<Button>(R.id.status_button).setOnClickListener {
            // buttonAction() may return null, and then a tap does nothing; otherwise each of its
            // two actions starts the matching system request.
            viewModel.buttonAction()?.let {
                when (it) {
                    PairingViewModel.Action.EnableBluetooth -> enableBluetooth()
                    PairingViewModel.Action.EnableLocationServices -> requestLocationServicesEnabled()
                }
            }
        }

        if (showSetupLaterButton) {
            findViewById<TextView>(R.id.setup_beeline_later).setOnClickListener { onBackPressed() }

            // RxView.visibility with View.GONE shows the setup-later link while the stream emits
            // true and removes it from layout on false.
            viewModel.canCancel()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeNext(RxView.visibility(findViewById<TextView>(R.id.setup_beeline_later), View.GONE))
        }

        val padding = 20.dpToPx(this)
        findViewById<ImageView>(R.id.compass_image).setPadding(padding)

        // The flow starts before updateComplete is subscribed, and it is started only here or from
        // a retry dialog.
        start()

        // throttleFirst lets through the first completion in each one-second window, so emissions
        // at 0 ms and 400 ms trigger onComplete() once and the home screen is not opened twice.
        viewModel.updateComplete()
            .compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribeNext { onComplete() }
    }

    override fun onBackPressed() {
        // Reads the current canCancel value, unlike the canCancel() stream used for the
        // setup-later link; while cancelling is blocked, back only shows a toast.
        if (viewModel.canCancel) {
            if (showSetupLaterButton) {
                // Leave setup and go to the home screen.
                startActivity(Intents.home(this))
                // finishAffinity also closes the activities below this one in the task, so back
                // from home cannot return to setup.
                finishAffinity()
            } else {
                super.onBackPressed()
            }
        } else {
            Toaster.show(applicationContext, getString(R.string.bonding_in_progress))
            // Don't allow cancel
        }
    }

    override fun onResume() {
        super.onResume()

        // These bindings are made in onResume, and bindToLifecycle ends them at the matching
        // onPause, so they are made again on every resume without piling up.
        viewModel.statusText()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext(RxTextView.text(findViewById(R.id.status)))

        viewModel.detailText()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext(RxTextView.text(findViewById(R.id.status_detail)))

        viewModel.progress()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext(RxProgressBar.progress(findViewById(R.id.progress_bar)))

        viewModel.buttonText()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeNext(RxTextView.text(findViewById(R.id.status_button)))

        viewModel.statusImage()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { setImage(it) }
    }

    /**
     * Clears the rotation and hides both text labels first, so only the state chosen below is
     * visible and a previous gear never keeps spinning.
     */
    private fun setImage(image: Image) {
        findViewById<ImageView>(R.id.compass_image).clearAnimation()
        findViewById<TextView>(R.id.compass_pairing).isVisible = false
        findViewById<TextView>(R.id.compass_hello).isVisible = false
        when (image) {
            Image.None -> findViewById<ImageView>(R.id.compass_image).setImageDrawable(null)
            Image.Hello -> {
                findViewById<ImageView>(R.id.compass_image).setImageDrawable(null)
                findViewById<TextView>(R.id.compass_hello).isVisible = true
            }
            Image.Searching -> {
                findViewById<ImageView>(R.id.compass_image).setImageDrawable(null)
                findViewById<TextView>(R.id.compass_pairing).isVisible = true
            }
            Image.Gear -> {
                findViewById<ImageView>(R.id.compass_image).setImageResource(R.drawable.ic_gear)
                // The spin runs until the next setImage call clears it.
                findViewById<ImageView>(R.id.compass_image).startAnimation(rotateAnimation)
            }
            Image.FirmwareUpdate -> findViewById<ImageView>(R.id.compass_image).setImageResource(R.drawable.ic_firmware_download)
        }
    }

    private fun enableBluetooth() {
        startActivity(BluetoothConnector.enableBluetooth())
    }

    /**
     * Open so subclasses can change where the screen goes. Reached from updateComplete and from
     * the cancel button of both error dialogs, so cancelling after an error leaves the screen as
     * if it had finished.
     */
    open fun onComplete() {
        if (showSetupLaterButton) {
            // Go to the home screen when setup is complete.
            startActivity(Intents.home(this))
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * Bound until DESTROY rather than to the lifecycle, so the flow keeps running across pause and
     * resume. Bonding, pairing and connection errors get the advice dialog, and any other error
     * shows its message. Each retry calls this again and makes a fresh subscription.
     */
    private fun start() {
        viewModel
            .start(isUpdateOnly, this::pickDevice, this::skipFirmwareUpdate)
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithError({ throwable ->
                when (throwable) {
                    is BondingError, is PairingFailure, is ConnectionError ->
                        displayPairingAdviceAndRestart()
                    else -> displayErrorAndRestart(throwable)
                }
            })
    }

    private fun pickDevice(devices: List<BeelineDevice>): Observable<BeelineDevice> {
        // Picks the picker call by count: none passes no device, one passes that device, and two
        // or more pass the whole list.
        val result = when (devices.size) {
            0 -> BeelinePicker.pick(this)
            1 -> BeelinePicker.pick(this, devices[0])
            else -> BeelinePicker.pick(this, devices)
        }

        // The picker shows UI, so force it onto the main thread.
        return result.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The Boolean goes back to the view model's flow. In the dialogs below, the skip button emits
     * true and the retry button emits false.
     */
    private fun skipFirmwareUpdate(reason: BeelineDevicePairing.FirmwareUpdateFailedReason): Observable<Boolean> {
        return when(reason) {
            BeelineDevicePairing.FirmwareUpdateFailedReason.LOW_BATTERY -> skipFirmwareUpdateIfLowBattery()
            BeelineDevicePairing.FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD -> skipFirmwareUpdateIfFirmwareNotFound()
        }
    }

    /**
     * Offers only a skip button, so this dialog can emit only true, followed by completion.
     */
    private fun skipFirmwareUpdateIfLowBattery(): Observable<Boolean> {
        val title = R.string.firmware_update_low_battery_title
        val detail = R.string.firmware_update_low_battery_detail
        val skip = R.string.firmware_update_skip

        return RxDialog.create(this) { d ->
            AlertDialog.Builder(this, R.style.DialogAlert)
                .setTitle(title)
                .setMessage(detail)
                .setNegativeButton(skip) { _, _ ->
                    d.onNext(true)
                    d.onCompleted()
                }
        }
    }

    /**
     * Unlike the low-battery dialog, this one lets the user retry the download, which emits false.
     */
    private fun skipFirmwareUpdateIfFirmwareNotFound(): Observable<Boolean> {
        val title = R.string.firmware_update_title
        val detail = R.string.firmware_update_failed_to_download
        val skip = R.string.firmware_update_skip
        val retry = R.string.retry

        return RxDialog.create(this) { d ->
            AlertDialog.Builder(this, R.style.DialogAlert)
                .setTitle(title)
                .setMessage(detail)
                .setNegativeButton(skip) { _, _ ->
                    d.onNext(true)
                    d.onCompleted()
                }
                .setPositiveButton(retry) { _, _ ->
                    d.onNext(false)
                    d.onCompleted()
                }
        }
    }

    /**
     * Cancel ends the screen through onComplete(); retry calls start() again for a new attempt.
     */
    private fun displayPairingAdviceAndRestart() {
        AlertDialog.Builder(this, R.style.DialogAlert)
            .setTitle(R.string.bonding_failed_title)
            .setMessage(R.string.bonding_failed_detail)
            .setNegativeButton(R.string.cancel) { _, _ -> onComplete() }
            .setPositiveButton(R.string.retry) { _, _ -> start() }
            .show()
    }

    private fun displayErrorAndRestart(error: Throwable) {
        // Uses the localized message first, then the raw message, then a fixed text when both are
        // null.
        val message = error.localizedMessage ?: (error.message ?: "Unexpected error")
        // The title shows a firmware update failure when isUpdateOnly is set, and a bonding
        // failure otherwise.
        val title = if (isUpdateOnly) R.string.firmware_update_failed else R.string.bonding_failed_title
        AlertDialog.Builder(this, R.style.DialogAlert)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel) { _, _ -> onComplete() }
                .setPositiveButton(R.string.retry) { _, _ -> start() }
                .show()
    }
}
