/*
 * Three-page road rating onboarding shown in a ViewPager2 that the user cannot swipe, so only the
 * buttons change pages. The pager's page-change callback turns the selected position into a
 * RoadRatingScreen and stores it in the view model. The click handlers read that stored screen to
 * decide which page to move to, or whether to finish. Button visibility, label and chevron come
 * from the view model's buttonState stream, which is observed on the main thread. The subscription
 * and the adapter are released in onDestroy.
 */
package co.brivarix.ui.roadrating

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.RoadRatingBinding
import co.brivarix.ui.roadrating.dialog.adapters.RoadRatingOnboardingAdapter
import co.brivarix.util.android.applyTextButtonStyle
import co.brivarix.util.rx.subscribeNext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import xyz.solrelio.rxadapter.RxAdapter

class RoadRatingActivity : Hilt_RoadRatingActivity() {

    private lateinit var adapter: RxAdapter
    private lateinit var binding: RoadRatingBinding
    private val viewModel: RoadRatingViewModel by viewModels()
    private val disposables = CompositeDisposable()

    override val navigationBarColor = R.color.background_paper

    override fun trackScreenOpened(): Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoadRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = RoadRatingOnboardingAdapter()

        // Started before it is attached to the pager; the matching stop() call is in onDestroy.
        adapter.start()

        // With swiping off, the user can leave the first page forward only through the next
        // button, so the opt-in call in the click handler is never skipped.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The buttons move the pager by enum ordinal, so this position-to-screen mapping
                // must agree with the order in which RoadRatingScreen is declared.
                val screen = when (position) {
                    0 -> RoadRatingScreen.WHAT
                    1 -> RoadRatingScreen.HOW
                    2 -> RoadRatingScreen.WHEN
                    else -> null
                }

                // Positions outside 0 to 2 leave the stored screen unchanged.
                if (screen != null) viewModel.currentScreen = screen

            }
        })

        setupDismissButton()
        setupButtons()
    }

    private fun setupDismissButton() {
        binding.dismiss.applyTextButtonStyle()
        binding.dismiss.setOnClickListener {
            finish()
        }
    }

    private fun setupButtons() {
        val stateDisposable = viewModel.buttonState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext { state ->
                binding.backButton.visibility = if (state.showBack) View.VISIBLE else View.GONE
                // The big next button shows only when back is hidden; otherwise the back button
                // and the small next button show together.
                binding.nextBigButton.root.visibility = if (!state.showBack) View.VISIBLE else View.GONE
                binding.nextButton.visibility = if (state.showBack) View.VISIBLE else View.GONE
                binding.nextButton.setText(state.nextTextId)

                // Only the end slot gets a drawable, and passing 0 clears it when no chevron is
                // wanted.
                binding.nextButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (state.showNextChevron) R.drawable.chevron_right else 0,
                    0
                )
            }
        // Kept so that onDestroy can stop the UI updates.
        disposables.add(stateDisposable)

        // Both next buttons share one handler, so whichever one is visible behaves the same way.
        listOf(binding.nextBigButton.root, binding.nextButton).forEach {
            it.setOnClickListener { view ->
                when (viewModel.currentScreen) {
                    RoadRatingScreen.WHAT -> {
                        // This runs every time the user goes forward from the first page,
                        // including after going back to it.
                        viewModel.optInForRoadRating()
                        binding.viewPager.currentItem = RoadRatingScreen.HOW.ordinal
                    }
                    RoadRatingScreen.HOW -> {
                        binding.viewPager.currentItem = RoadRatingScreen.WHEN.ordinal
                    }
                    RoadRatingScreen.WHEN -> {
                        finish()
                    }
                }
            }
        }

        binding.backButton.setOnClickListener {
            when (viewModel.currentScreen) {
                // On the first page there is no earlier page, so back falls through to the
                // activity's normal back handling.
                RoadRatingScreen.WHAT -> onBackPressed()
                RoadRatingScreen.HOW -> {
                    binding.viewPager.currentItem = RoadRatingScreen.WHAT.ordinal
                }
                RoadRatingScreen.WHEN -> {
                    binding.viewPager.currentItem = RoadRatingScreen.HOW.ordinal
                }
            }
        }
    }

    /**
     * The subscription is disposed before the adapter is stopped and detached from the pager, so
     * no state update reaches the views during teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        adapter.stop()
        binding.viewPager.adapter = null
    }
}
