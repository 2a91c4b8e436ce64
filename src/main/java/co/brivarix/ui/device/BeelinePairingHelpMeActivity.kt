/*
 * A help screen for pairing with a back button and two buttons, each starting a different
 * device-pairing flow built by Intents. Closing the screen plays a slide-to-the-right transition.
 */
package co.brivarix.ui.device

import android.os.Bundle
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityBeelinePairingHelpMeBinding
import co.brivarix.ui.Intents
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.util.android.AndroidUtils

class BeelinePairingHelpMeActivity : BeelineActivity() {
    private lateinit var binding: ActivityBeelinePairingHelpMeBinding

    override fun trackScreenOpened(): Screen? = null

    override val navigationBarColor: Int = R.color.background_paper

    /**
     * The transition is set right after super.finish, so it applies to this closing, whatever path
     * led to finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_right, R.anim.exit_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeelinePairingHelpMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back goes through onBackPressed, the same path as the system back key.
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.motoButton.setOnClickListener {
            AndroidUtils.startActivity(this, Intents.openDevicePairingMoto())
        }

        binding.veloButton.setOnClickListener {
            AndroidUtils.startActivity(this, Intents.openDevicePairingVelo())
        }

    }

}
