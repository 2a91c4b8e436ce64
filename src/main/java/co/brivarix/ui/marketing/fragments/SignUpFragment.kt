/*
 * Shows the journey type chosen earlier and asks for marketing consent with a radio group, writing
 * the answer to the activity-scoped view model. Advancement is blocked when the view is created
 * and allowed once either accept or decline is checked.
 */
package co.brivarix.ui.marketing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.brivarix.R
import co.brivarix.databinding.FragmentSignUpBinding
import co.brivarix.ui.marketing.MarketingScreen
import co.brivarix.ui.marketing.MarketingSignUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Fragment() {

    private lateinit var binding: FragmentSignUpBinding

    private val viewModel: MarketingSignUpViewModel by viewModels(::requireActivity)

    /**
     * Choosing both types shows the two small icons and hides the single one; otherwise the single
     * icon shows a motorcycle for moto and a bicycle in any other case.
     */
    private fun showJourneyTypeIcon() {
        val isMoto = viewModel.isMotoUser()
        val isBoth = isMoto && viewModel.isVeloUser()

        listOf(binding.selectedJourneyTypeMoto, binding.selectedJourneyTypeVelo)
            .forEach { it.visibility = if (isBoth) View.VISIBLE else View.GONE }

        binding.selectedJourneyType.visibility = if (isBoth) View.GONE else View.VISIBLE

        // The image is set even when both types are chosen, though it is hidden then.
        binding.selectedJourneyType.setImageResource(
            if (viewModel.isMotoUser()) R.drawable.ic_motorcycle_l
            else R.drawable.ic_bicycle_l
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.setCurrentScreen(MarketingScreen.SIGN_UP)
        // This resets the shared flag so that the allowance from the previous screen does not
        // carry over before a choice is made.
        viewModel.allowAdvancement(false)
        return inflater.inflate(R.layout.fragment_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSignUpBinding.bind(view)

        // Re-reads both buttons instead of using the callback arguments; with decline checked,
        // advancement is true and the permission is false.
        binding.signUpRadioGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.allowAdvancement(
                binding.acceptSignUpButton.isChecked || binding.declineSignUpButton.isChecked
            )

            viewModel.setHasGrantedMarketingPermission(binding.acceptSignUpButton.isChecked)
        }

        // Runs after the binding is assigned because it reads the views.
        showJourneyTypeIcon()
    }
}
