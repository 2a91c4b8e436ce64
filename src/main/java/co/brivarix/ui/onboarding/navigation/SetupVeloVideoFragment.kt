/*
 * Inflates a layout holding a video view and a close button, starts playing a video stored in the
 * app's resources once the view exists, and calls dismiss when the close button is tapped.
 */
package co.brivarix.ui.onboarding.navigation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import databinding.SetupVeloVideoBinding

@AndroidEntryPoint
class SetupVeloVideoFragment : Hilt_SetupVeloVideoFragment() {
    private lateinit var binding: SetupVeloVideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SetupVeloVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            videoView.apply {
                // The android.resource scheme points at a resource inside this app's own package
                // by its numeric id, which VideoView can load directly.
                setVideoURI(Uri.parse("android.resource://${requireActivity().packageName}/2131820564"))
                start()
            }

            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
