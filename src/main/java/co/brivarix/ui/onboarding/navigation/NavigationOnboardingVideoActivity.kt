/*
 * Full-screen activity that shows the onboarding video layout, starts the video playing as soon as
 * it is created, and closes when the close button is tapped. It uses a transparent navigation bar
 * and returns no analytics screen from trackScreenOpened.
 */
package co.brivarix.ui.onboarding.navigation

import android.net.Uri
import android.os.Bundle
import co.brivarix.analytics.Screen
import co.brivarix.databinding.NavigationOnboardingVideoBinding

class NavigationOnboardingVideoActivity : Hilt_NavigationOnboardingVideoActivity() {

    private lateinit var binding : NavigationOnboardingVideoBinding

    override val navigationBarColor = android.R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NavigationOnboardingVideoBinding.inflate(layoutInflater);
        setContentView(binding.root)

        // Plays the onboarding video bundled as a raw resource
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/2131755028"))
        binding.videoView.start()

        binding.closeButton.setOnClickListener{
            finish()
        }
    }

    override fun trackScreenOpened(): Screen? = null

}
