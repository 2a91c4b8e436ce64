/*
 * Builds the navigation onboarding list as one section with two parts. The first is a single
 * orientation-selection row, shown or hidden once from the view model's flag. The second is one
 * instruction row per entry in the view model's instruction list. Stable ids come from enum
 * ordinals, so each row keeps its identity across updates. Orientation picks are pushed back to
 * the view model, and the video button calls the callback given to the constructor.
 */
package co.brivarix.ui.onboarding.navigation

import co.brivarix.device.settings.DeviceUiOrientation
import io.reactivex.rxjava3.core.Observable
import recycler.ListSection
import recycler.Section
import recycler.SectionAdapter
import recycler.SingleItem
import resources.R
import utils.setVisible

class NavigationOnboardingAdapter(
    viewModel: NavigationOnboardingViewModel,
    onShowSetupVeloVideoSelected: () -> Unit,
) : SectionAdapter() {

    init {
        setHasStableIds(true)
        registerViewHolder(NavigationInstructionsViewHolder::class.java, NavigationInstructionsViewHolder.LAYOUT)
        registerViewHolder(OrientationSelectionViewHolder::class.java, OrientationSelectionViewHolder.LAYOUT)

        val section = Section()

        section.add(
            SingleItem(
                OrientationSelectionViewHolder::class.java,
                NavigationOnboardingScreen.ORIENTATION_VELO.ordinal.toLong()
            )
        )
            .apply {
                setVisible(Observable.just(viewModel.showOrientationSelectionMode))
                setOnBind {
                    // Only the top and left radio buttons map to an orientation; any other checked
                    // id, including none (-1), sends nothing to the view model.
                    binding.orientationGroup.setOnCheckedChangeListener { radioGroup, _ ->
                        val selectedMode = when (radioGroup.checkedRadioButtonId) {
                            R.id.orientation_top -> DeviceUiOrientation.TOP
                            R.id.orientation_left -> DeviceUiOrientation.LEFT
                            else -> null
                        }
                        selectedMode?.also(viewModel::setDeviceUiOrientation)
                    }

                    val setupVeloVideoButton = binding.setupVeloVideoButton
                    setupVeloVideoButton.setVisible()
                    setupVeloVideoButton.setOnClickListener { onShowSetupVeloVideoSelected() }
                }
            }

        section.add(ListSection(NavigationInstructionsViewHolder::class.java, Observable.just(viewModel.instructions)))
            .apply {
                setItemId { instruction -> instruction.id.ordinal.toLong() }
                setOnBind { setInstruction(it) }
            }

        addSection(section)
    }
}
