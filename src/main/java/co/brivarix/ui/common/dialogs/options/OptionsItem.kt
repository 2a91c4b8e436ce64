/*
 * Models the rows an options dialog can show as a sealed set of three kinds, each carrying its own
 * visibility flow. A list walks these rows and uses the kind to choose how to draw each one and
 * where to route its click. @JvmOverloads gives Java callers constructors that leave the flow at
 * its always-true default.
 */
package co.brivarix.ui.common.dialogs.options

import androidx.annotation.StringRes
import co.brivarix.R
import co.brivarix.settings.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A row of an options dialog (the riding, free-ride and heat-map options): a setting, a tutorial or
 * an action. [isVisible] says while the row shows; a row given no flow always shows.
 */
sealed class OptionsItem {
    /**
     * A row is drawn only while the latest value of this flow is true; the default flowOf(true)
     * emits true once and then completes.
     */
    abstract val isVisible: Flow<Boolean>

    /** A setting, shown through its preference view model. */
    class PreferenceOptionItem @JvmOverloads constructor(
        val preference: Preference,
        val preferenceEnabled: Flow<Boolean> = flowOf(true),
    ) : OptionsItem() {
        override val isVisible: Flow<Boolean> get() = preferenceEnabled
    }

    /** A tutorial to open. */
    class TutorialOptionItem @JvmOverloads constructor(
        val tutorial: TutorialOption,
        val enabled: Flow<Boolean> = flowOf(true),
    ) : OptionsItem() {
        override val isVisible: Flow<Boolean> get() = enabled
    }

    /** An action the dialog's owner carries out ([option]). */
    class ActionOptionItem @JvmOverloads constructor(
        action: ActionOption,
        enabled: Flow<Boolean> = flowOf(true),
    ) : OptionsItem() {
        val option: ActionOption = action
        /**
         * Unlike the other two kinds, this row keeps its flow in a field instead of a getter and
         * exposes its action as option; both forms return the flow given to the constructor.
         */
        override val isVisible: Flow<Boolean> = enabled
    }

    /** The actions of the riding options, all for internal users: their titles. */
    enum class ActionOption(@StringRes val titleResId: Int) {
        InternalDeviceParameters(R.string.riding_options_internal_device_parameters),
        InternalToggleEmulator(R.string.riding_options_internal_toggle_emulator),
        InternalSetEmulatorSpeed(R.string.riding_options_internal_set_emulator_speed),
    }
}
