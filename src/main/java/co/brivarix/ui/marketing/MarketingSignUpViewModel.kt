/*
 * Holds the marketing-consent screen's state: flags read once from saved state, consent in a
 * behavior subject, and derived observables the fragment subscribes to. The fragment writes
 * consent through hasGrantedMarketingPermission and calls savePreferences, which stores the
 * activity type and sends flags and consent to the user repository.
 */
package co.brivarix.ui.marketing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.brivarix.route.ActivityType
import devices.PairedDevicesRepository
import observables.Observable
import preferences.RoutePreferences
import resources.Strings
import subjects.BehaviorSubject
import user.UserRepository

class MarketingSignUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val routePreferences: RoutePreferences,
    private val pairedDevicesRepository: PairedDevicesRepository,
) : ViewModel() {

    /**
     * Created with no value, so until the user chooses, the getter reports false and the enabled
     * stream stays at false.
     */
    private var isMarketingConsentGrantedSubject = BehaviorSubject.create<Boolean>()

    /**
     * A missing key makes each flag false.
     */
    var isUserOnboarding: Boolean = savedStateHandle[IS_ONBOARDING_EXTRA] ?: false
    val isVeloUser: Boolean = savedStateHandle[IS_VELO_USER] ?: false
    val isMotoUser: Boolean = savedStateHandle[IS_MOTO_USER] ?: false
    val nextButtonText: Int
        get() = if (!isUserOnboarding) {
            Strings.save
        } else {
            Strings.next
        }
    /**
     * Computed on each read, so it reflects devices paired after construction.
     */
    val showPairingOnComplete: Boolean
        get() = !pairedDevicesRepository.hasPairedDevices()

    var hasGrantedMarketingPermission: Boolean
        get() = isMarketingConsentGrantedSubject.value ?: false
        set(value) {
            isMarketingConsentGrantedSubject.onNext(value)
        }
    val hasGrantedMarketingPermissionObservable: Observable<Boolean>
        get() = isMarketingConsentGrantedSubject.distinctUntilChanged()

    // Disabled until a marketing choice has been made
    val isConfirmMarketingPreferenceEnabled: Observable<Boolean>
        get() = isMarketingConsentGrantedSubject.map { true }.startWith(false)

    fun savePreferences() {
        routePreferences
            .activityType()
            .setValue(if (isVeloUser) ActivityType.BICYCLE else ActivityType.MOTORCYCLE)
        userRepository.updateMarketingPreferences(
            isVeloUser,
            isMotoUser,
            hasGrantedMarketingPermission
        )
    }

    companion object {
        const val IS_ONBOARDING_EXTRA = "isOnboarding"
        const val IS_VELO_USER = "isVeloUser"
        const val IS_MOTO_USER = "isMotoUser"
    }
}
