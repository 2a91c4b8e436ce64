/*
 * A dialog where the user picks between a route mode and a compass mode for a GPX import. The mode
 * is stored in planRouteViewModel.gpxImportMode. The view model's gpxImportModeObservable, not the
 * click handlers, repaints the two radio images. OK closes the dialog and then runs onSuccess,
 * while close and cancel only dismiss it. The mode subscription lives in disposables until
 * onDestroy.
 */
package co.brivarix.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.brivarix.R
import co.brivarix.databinding.FragmentGpxImportDialogBinding
import co.brivarix.model.GpxImportMode
import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.util.rx.subscribeOnNext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class GpxImportModeDialogFragment(
    private val planRouteViewModel: PlanRouteViewModel,
    val onSuccess: () -> Unit
) : BeelineDialogFragment() {
    private lateinit var binding: FragmentGpxImportDialogBinding
    /**
     * Holds the mode subscription made in onViewCreated and is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private fun initGpxImportModeExplanation() {
        setupExplanationControl(
            binding.routeModeExplanationTextView,
            binding.routeExplanation
        )

        setupExplanationControl(
            binding.compassModeExplanationTextView,
            binding.compassExplanation
        )

    }

    /**
     * Each click flips the explanation between VISIBLE and GONE, and the arrow then reads the
     * visibility that was just set, so the arrow points up while the text is shown. The two steps
     * must stay in this order.
     */
    private fun setupExplanationControl(explainTextView: TextView, explanationTextView: TextView) {
        explainTextView.setOnClickListener {
            explanationTextView.visibility =
                if (explanationTextView.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // Only the end slot gets an arrow drawable, and the zeros leave the start, top and
            // bottom slots empty.
            explainTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (explanationTextView.visibility == View.VISIBLE) R.drawable.arrow_up_20_dp else R.drawable.arrow_down_20_dp,
                0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gpx_import_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before the subscription below, because its callback writes
        // to binding views.
        binding = FragmentGpxImportDialogBinding.bind(view)

        // The images are updated on the main thread because the callback touches ImageViews, and a
        // repeated emission of the same mode is dropped so the images are not reset.
        val selectedModeObservable = planRouteViewModel.gpxImportModeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()

        selectedModeObservable.subscribeOnNext { selectedImportMode ->
            when (selectedImportMode) {
                GpxImportMode.COMPASS -> {
                    binding.routeRadioButton.setImageResource(R.drawable.ic_radio_unselected)
                    binding.compassRadioButton.setImageResource(R.drawable.ic_radio_selected)
                }
                else -> {
                    binding.routeRadioButton.setImageResource(R.drawable.ic_radio_selected)
                    binding.compassRadioButton.setImageResource(R.drawable.ic_radio_unselected)
                }
            }
        }.addTo(disposables)

        // The option clicks only write the mode to the view model, and the images change when the
        // observable emits the new value.
        binding.routeOption.setOnClickListener {
            planRouteViewModel.gpxImportMode = GpxImportMode.ROUTE
        }

        binding.compassOption.setOnClickListener {
            planRouteViewModel.gpxImportMode = GpxImportMode.COMPASS
        }

        initGpxImportModeExplanation()


        binding.helpIcon.setOnClickListener{
            // Intentionally does nothing
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        // The dialog is dismissed before onSuccess runs.
        binding.okButton.setOnClickListener {
            dismiss()
            onSuccess()
        }
    }
}
