/*
 * Hosts a view-binding layout inside Compose where the user picks velo, moto or both, then moves
 * on to the marketing preference screen. The ComposeView returned by onCreateView runs an
 * AndroidView factory that inflates the binding, wires the listeners, then subscribes the controls
 * to JourneyTypeViewModel. Input flows into the view model's subjects and back out to the
 * checkboxes and the confirm button, which is enabled only while at least one type is selected.
 */
package co.brivarix.ui.marketing

import composelayout.ModifierTransforms

import observableext.subscribeOnNext

import reactiveutils.addTo

import screens.Screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.p1_2
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.findNavController

import co.brivarix.ui.theme.BeelineTheme

import dagger.hilt.android.AndroidEntryPoint

import databinding.JourneyTypeBinding

import reactiveschedulers.AndroidSchedulers

import resources.R

@AndroidEntryPoint
class JourneyTypeFragment : Hilt_JourneyTypeFragment() {
    override val screen: Screen? = null

    @ColorRes
    override val navigationBarColor = R.color.primaryBackground

    /**
     * Created directly rather than through a ViewModel provider, so the selection lasts exactly as
     * long as this fragment instance.
     */
    private val viewModel = JourneyTypeViewModel()
    private lateinit var binding: JourneyTypeBinding

    /**
     * The factory runs when this node enters composition. It must assign binding before it calls
     * onBindingCreated, because setupControls and bindToViewModel both read binding.
     */
    @Composable
    fun JourneyTypeScreen() {
        AndroidView(modifier = ModifierTransforms.transform(r_2.f(Modifier, 0f, 1, null)), factory = { context ->
            binding = JourneyTypeBinding.inflate(LayoutInflater.from(context))
            onBindingCreated()
            binding.root
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(p1_2.c_2.b)
            setContent {
                BeelineTheme {
                    JourneyTypeScreen()
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions hold this view's binding; the next view's factory subscribes again.
        onDestroyDisposables.clear()
    }

    private fun bindToViewModel() {
        // Subscriptions live until onDestroyDisposables is cleared with the view; if the factory
        // ran again, a second set would be added.
        viewModel.isVeloSelected.subscribeOnNext(binding.veloCheckBox::setChecked).addTo(onDestroyDisposables)
        viewModel.isMotoSelected.subscribeOnNext(binding.motoCheckBox::setChecked).addTo(onDestroyDisposables)

        viewModel.isConfirmJourneyTypeEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnNext { enabled ->
                    binding.confirmButton.isEnabled = enabled
                    // A disabled button is dimmed to 30% opacity.
                    binding.confirmButton.alpha = if (enabled) 1F else 0.3F
                }.addTo(onDestroyDisposables)
    }

    private fun onBindingCreated() {
        setupControls()
        bindToViewModel()
    }

    private fun setupControls() {
        // A checkbox change writes into the view model, whose subscription then calls setChecked
        // with the same value; CompoundButton ignores an unchanged state, so the loop stops there.
        binding.veloCheckBox.setOnCheckedChangeListener { _, value -> viewModel.isVeloUser = value }
        // Tapping the row flips the flag, and the subscription updates the checkbox, so rows and
        // boxes stay in step.
        binding.veloRow.setOnClickListener { viewModel.toggleVeloUser() }
        binding.motoCheckBox.setOnCheckedChangeListener { _, value -> viewModel.isMotoUser = value }
        binding.motoRow.setOnClickListener { viewModel.toggleMotoUser() }
        binding.confirmButton.setOnClickListener {
            showMarketingPreferenceScreen()
        }
    }

    private fun showMarketingPreferenceScreen() {
        // isOnboarding is always true from this screen; the two flags carry the selection as it
        // stands at the moment of the tap.
        val directions = JourneyTypeFragmentDirections.showMarketingPreferenceScreen()
                .also { it.arguments.putBoolean("isOnboarding", true) }
                .also { it.arguments.putBoolean("isVeloUser", viewModel.isVeloUser) }
                .also { it.arguments.putBoolean("isMotoUser", viewModel.isMotoUser) }

        findNavController().navigate(directions)
    }
}
