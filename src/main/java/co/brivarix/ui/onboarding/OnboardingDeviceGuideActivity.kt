/*
 * Runs a step-by-step onboarding guide, where each step is a function that lays out one screen: an
 * attach video, a handlebar-or-stem choice, or a Lottie animation with text. onCreate builds the
 * step list from intent extras, stored preferences and whether a VELO device is connected, then
 * start() runs step zero. next() and onBackPressed() emit on screenChangedSubject, call reset(),
 * move instructionIndex and invoke the new step, in that order. Device-screen requests from a step
 * complete when the next emission arrives. Passing the last step marks both onboarding preferences
 * as shown.
 */
package co.brivarix.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.c.AnalyticsScreen
import co.brivarix.e.DeviceConnectionManager
import co.brivarix.e.DeviceTypes
import co.brivarix.e.DeviceTypes.DeviceType
import co.brivarix.e.DeviceTypes.Screen
import co.brivarix.q.Preferences
import co.brivarix.r.m.ViewUtils
import co.brivarix.r.m.onAnimationStart
import co.brivarix.r.q.RxUtils
import co.brivarix.ui.common.base.BeelineActivity

import com.airbnb.lottie.LottieDrawable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_onboarding_device_guide.*

import rx.Observable
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class OnboardingDeviceGuideActivity : BeelineActivity() {

    companion object {

        val EXTRA_KEEP_ON_TOP = "keep_on_top"
        val EXTRA_TUTORIAL_MODE = "tutorial_mode"
        /**
         * The intent carries a Screen ordinal under this key, not the enum itself.
         */
        val EXTRA_DEFAULT_DEVICE_SCREEN = "return_to_device_screen"
    }

    @Inject lateinit var deviceConnectionManager: DeviceConnectionManager
    @Inject lateinit var preferences: Preferences

    /**
     * next() and onBackPressed() bound-check this index, so it stays within 0 to instructions.size
     * - 1.
     */
    private var instructionIndex: Int = 0
    /**
     * Each step only turns its own views on, so it relies on reset() having hidden everything
     * first.
     */
    private lateinit var instructions: List<() -> Unit>
    private var keepOnTop: Boolean = false
    private val subscriptions = CompositeSubscription()
    /**
     * Emits null on every step change, which completes streams wrapped by bindUntilNextScreen.
     */
    private val screenChangedSubject = PublishSubject.create<Void>()
    private lateinit var defaultDeviceScreen: Screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_device_guide)
        BeelineApplication.component.inject(this)

        // The extra must be a valid Screen ordinal because it indexes values() directly; WHERE_TO
        // is used when the extra is absent.
        defaultDeviceScreen = Screen.values()[intent.getIntExtra(EXTRA_DEFAULT_DEVICE_SCREEN, Screen.WHERE_TO.ordinal)]

        ViewUtils.applyStyle<Button>(back)
        ViewUtils.applyStyle<Button>(next)

        // When tutorial mode is off, the guide was shown and route mode was not, only the five
        // route-mode steps run. Otherwise a connected VELO adds the video and orientation steps
        // first, for seven steps in all; without one, the same five route-mode steps run.
        instructions = if (!intent.getBooleanExtra(EXTRA_TUTORIAL_MODE, false) &&
                preferences.guideShown().value
                && !preferences.routeModeShown().value) {
            routeModeOnboarding()
        } else if (isVeloDeviceConnected()) {
            listOf(::attachBeelineVideo, ::selectHandlebarOrStem) + routeModeOnboarding()
        } else {
            routeModeOnboarding()
        }

        keepOnTop = intent.getBooleanExtra(EXTRA_KEEP_ON_TOP, false)
        start()

        back.setOnClickListener { onBackPressed() }
        next.setOnClickListener { next() }

        orientation_button_handlebars_image.setOnClickListener { orientation_button_handlebars.isChecked = true }
        orientation_button_stem_image.setOnClickListener { orientation_button_stem.isChecked = true }
        // This fires on uncheck too, which dims the image and still shows next; the orientation is
        // stored only when the button becomes checked.
        orientation_button_handlebars.setOnCheckedChangeListener { _, isChecked ->
            orientation_button_handlebars_image.alpha = if (isChecked) 1.0f else 0.5f
            next.visibility = View.VISIBLE
            if (isChecked) setDeviceUiOrientation(DeviceTypes.Orientation.TOP)
        }
        orientation_button_stem.setOnCheckedChangeListener { _, isChecked ->
            orientation_button_stem_image.alpha = if (isChecked) 1.0f else 0.5f
            next.visibility = View.VISIBLE
            if (isChecked) setDeviceUiOrientation(DeviceTypes.Orientation.LEFT)
        }
    }

    override fun trackScreenOpened(): AnalyticsScreen = AnalyticsScreen.ONBOARDING_DEVICE_GUIDE

    override fun onBackPressed() {
        // Emitting before the step changes ends the previous step's device-screen request.
        screenChangedSubject.onNext(null)
        if (instructionIndex > 0) {
            reset()
            instructionIndex--
            setupBackAndNextButtons()
            instructions[instructionIndex].invoke()
        } else {
            when {
                // At the first step, keepOnTop keeps the activity alive by moving the task to the
                // back instead of finishing it.
                keepOnTop -> moveTaskToBack(true)
                else -> finish()
            }
        }
    }

    private fun next() {
        screenChangedSubject.onNext(null)
        // With seven steps, index 6 is the last one, so pressing next there saves the flags and
        // finishes instead of advancing.
        if (instructionIndex < instructions.size - 1) {
            reset()
            instructionIndex++
            setupBackAndNextButtons()
            instructions[instructionIndex].invoke()
        } else {
            preferences.guideShown().value = true
            preferences.routeModeShown().value = true
            finish()
        }
    }

    private fun reset() {
        subscriptions.clear()
        title_text_container.visibility = View.GONE
        instruction_text_container.visibility = View.GONE
        video_container.visibility = View.GONE
        video.stopPlayback()
        video.visibility = View.GONE
        video_instruction.clearAnimation()
        video_instruction.visibility = View.GONE
        orientation_buttons_container.visibility = View.GONE
        onboarding_animation.visibility = View.GONE
        // Puts the device back on the default screen; a step such as selectHandlebarOrStem can
        // then request a different one.
        showScreenOnBeeline(defaultDeviceScreen)
    }

    /**
     * Yields false when there is no connection.
     */
    private fun isVeloDeviceConnected() = deviceConnectionManager.connection()?.deviceType() == DeviceType.VELO

    private fun attachBeelineVideo() {
        // 13000 is the delay in milliseconds passed to showVideo as hideInstructionAfter.
        showVideo(R.raw.attach_beeline_no_captions_1000kbps, R.string.attach_beeline, 13000)
    }

    private fun routeModeOnboarding() = listOf<() -> Unit>(
            { showAnimation(R.raw.route_mode_onboarding_1, R.string.route_mode_onboarding_step1) },
            { showAnimation(R.raw.route_mode_onboarding_2, R.string.route_mode_onboarding_step2) },
            { showAnimation(R.raw.route_mode_onboarding_3, R.string.route_mode_onboarding_step3) },
            { showAnimation(R.raw.route_mode_onboarding_4, R.string.route_mode_onboarding_step4) },
            { showAnimation(R.raw.route_mode_onboarding_5, R.string.route_mode_onboarding_step5) }
    )

    private fun selectHandlebarOrStem() {
        orientation_button_handlebars.isChecked = false
        orientation_button_handlebars_image.alpha = 0.5f
        orientation_button_stem.isChecked = false
        orientation_button_stem_image.alpha = 0.5f
        title_text_container.visibility = View.VISIBLE
        title_text.setText(R.string.calibration_handlebar_or_stem)
        orientation_buttons_container.visibility = View.VISIBLE
        // Hidden until one of the orientation listeners in onCreate shows it again.
        next.visibility = View.GONE // shown when button selected
        showScreenOnBeeline(Screen.NAVIGATION_ALIGNMENT)
    }

    private fun setDeviceUiOrientation(orientation: DeviceTypes.Orientation) {
        preferences.deviceUiOrientation().value = orientation
    }

    private fun start() {
        reset()
        setupBackAndNextButtons()
        instructions[instructionIndex].invoke()
    }

    private fun setupBackAndNextButtons() {
        back.visibility = if (instructionIndex > 0) View.VISIBLE else View.GONE
        next.visibility = View.VISIBLE
        // The last step labels the button finish, which matches next() finishing there.
        next.setText(if (instructionIndex < instructions.size - 1) R.string.next else R.string.finish)
    }

    private fun showAnimation(animationRes: Int, textRes: Int, loop: Boolean = false) {
        instruction_text.setText(textRes)
        instruction_text_container.visibility = View.VISIBLE
        onboarding_animation.visibility = View.VISIBLE
        // The loop argument defaults to false, which sets repeatCount 0, so the animation plays
        // once.
        onboarding_animation.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        onboarding_animation.setAnimation(animationRes)
        onboarding_animation.playAnimation()
    }

    private fun showScreenOnBeeline(device_screen_order: Screen) {
        // If there is no connection, nothing is sent. Otherwise errors are ignored and the request
        // stream completes at the next step change.
        deviceConnectionManager.connection()?.showScreen(device_screen_order)?.compose(bindUntilNextScreen<Any?>())
                ?.let { RxUtils.subscribeIgnoringErrors(it) }
    }

    private fun showVideo(videoRes: Int, instructionRes: Int, hideInstructionAfter: Long) {
        // Builds a raw-resource URI from the app package and the resource id.
        val uri = Uri.parse("android.resource://$packageName/$videoRes")
        video.setVideoURI(uri)
        video_instruction.setText(instructionRes)
        video_play.setOnClickListener { v ->
            v.visibility = View.GONE
            video.start()
            video_instruction.clearAnimation()
            video_instruction.visibility = View.VISIBLE
            // A negative hideInstructionAfter skips this step; otherwise the value is set as the
            // instruction animation's startOffset.
            if (hideInstructionAfter >= 0) video_instruction.onAnimationStart { it.startOffset = hideInstructionAfter }
        }
        // After playback ends, the play button reappears so the video can be replayed.
        video.setOnCompletionListener { video_play.visibility = View.VISIBLE }
        video.visibility = View.VISIBLE
        video_container.visibility = View.VISIBLE
        // Runs the click handler at once, so playback starts without the user tapping play.
        video_play.callOnClick()
    }

    // Completes the stream as soon as the guide moves to another screen
    private fun <T> bindUntilNextScreen(): Observable.Transformer<T, T> {
        // takeUntil completes the source as soon as screenChangedSubject emits, which happens at
        // the start of each next() or back press.
        return Observable.Transformer { it.takeUntil(screenChangedSubject) }
    }
}
