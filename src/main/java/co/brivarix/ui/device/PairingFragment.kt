/*
 * Hosts the device pairing flow as a Compose screen inside a fragment and routes the screen's
 * callbacks to navigation. The view model supplies the screen state and handles picking a device
 * and skipping firmware updates. The fragment uses canCancel to decide whether closing is allowed,
 * and uses the pairing type to decide where completion leads.
 */
package co.brivarix.ui.device

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import co.brivarix.R
import co.brivarix.ui.common.base.BeelineFragment
import co.brivarix.ui.theme.BeelineTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.cl6
import unnamed.gf6
import unnamed.p88
import unnamed.sk5

@AndroidEntryPoint
class PairingFragment : BeelineFragment() {

    override val screen: p88
        get() = viewModel.screen

    private val viewModel by viewModels<PairingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).also {
            it.setViewCompositionStrategy(
                sk5.t
            )
            it.setContent {
                BeelineTheme {
                    // Callbacks are passed by position, so their order must match PairingScreen's
                    // parameters; swapping two of the same function type would still compile but
                    // wire up the wrong actions.
                    PairingScreen(
                        viewModel,
                        ::onComplete,
                        ::close,
                        ::showHelp,
                        ::requestBluetoothAllowedAndEnabled,
                        ::requestLocationServicesEnabled,
                        viewModel::setPickedDevice,
                        viewModel::skipFirmwareUpdate
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the same close handler the screen uses, so any close routed through gf6.L is also
        // subject to the canCancel check.
        gf6.L(this, ::close)
    }

    override val navigationBarColor: Int? = R.color.black_5

    private fun close() {
        // When cancelling is allowed, closing counts as completion and navigates exactly as a
        // finished pairing would.
        if (viewModel.canCancel) {
            onComplete()
        } else {
            val ctx = requireContext()
            val text = getString(R.string.warning_cannot_close_screen)
            // Skips the warning while the host activity is finishing; otherwise a long toast
            // explains why the screen stays open.
            if (ctx is Activity && ctx.isFinishing) {
                return
            } else {
                Toast.makeText(ctx, text, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onComplete() {
        when (viewModel.type) {
            PairingViewModel.Type.Onboarding -> finishOnboarding()
            else -> cl6.v(this).f()
        }
    }

    private fun showHelp() {
        // Help opens only while cancelling is allowed; otherwise this call does nothing.
        if (viewModel.canCancel) {
            cl6.v(this).d(
                PairingFragmentDirections.showHelp()
            )
        }
    }

    private fun finishOnboarding() {
        cl6.v(this).d(
            PairingFragmentDirections.finishOnboarding()
        )
    }
}
