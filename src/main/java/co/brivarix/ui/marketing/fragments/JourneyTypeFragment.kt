/*
 * Lets the user pick one or both journey types with two checkboxes, each of which can also be
 * toggled by tapping its row, and passes the choices to a view model shared with the host
 * activity. Every checkbox change re-reads both boxes, so the view model always gets the full
 * current selection. Advancement is allowed only while at least one box is checked.
 */
package co.brivarix.ui.marketing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.brivarix.R
import co.brivarix.databinding.FragmentJourneyTypeBinding
import co.brivarix.ui.marketing.MarketingScreen
import co.brivarix.ui.marketing.MarketingSignUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JourneyTypeFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to the activity, so the other sign-up fragments read and write the same state.
     */
    private val viewModel: MarketingSignUpViewModel by viewModels(::requireActivity)

    private lateinit var binding: FragmentJourneyTypeBinding

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // For example, velo checked and moto unchecked gives true, and both unchecked gives false.
        viewModel.allowAdvancement(binding.veloCheckbox.isChecked || binding.motoCheckbox.isChecked)
        viewModel.setVeloUser(binding.veloCheckbox.isChecked)
        viewModel.setMotoUser(binding.motoCheckbox.isChecked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.setCurrentScreen(MarketingScreen.JOURNEY_TYPE)
        return inflater.inflate(R.layout.fragment_journey_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must be assigned before the listeners are attached, because onCheckedChanged
        // reads it.
        binding = FragmentJourneyTypeBinding.bind(view)
        binding.veloCheckbox.setOnCheckedChangeListener(this)
        binding.motoCheckbox.setOnCheckedChangeListener(this)
        // Row taps only flip the checkbox, so the update still goes through onCheckedChanged.
        binding.veloRow.setOnClickListener {
            binding.veloCheckbox.isChecked = !binding.veloCheckbox.isChecked
        }
        binding.motoRow.setOnClickListener {
            binding.motoCheckbox.isChecked = !binding.motoCheckbox.isChecked
        }
    }
}
