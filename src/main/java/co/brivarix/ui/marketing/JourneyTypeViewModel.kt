/*
 * Holds the two journey-type flags in subjects that start false and replay their latest value to
 * new subscribers. The setters and toggles push into those subjects, and the confirm-enabled
 * stream combines both.
 */
package co.brivarix.ui.marketing

import reactiveutils.ObservableCombine

import reactivesubjects.BehaviorSubject

import reactive.Observable

class JourneyTypeViewModel {
    private val isVeloUserSubject = BehaviorSubject.createDefault(false)
    private val isMotoUserSubject = BehaviorSubject.createDefault(false)

    val isVeloSelected: Observable<Boolean> = isVeloUserSubject
    val isMotoSelected: Observable<Boolean> = isMotoUserSubject

    var isVeloUser: Boolean
        get() = isVeloUserSubject.value!!
        set(value) {
            isVeloUserSubject.onNext(value)
        }

    var isMotoUser: Boolean
        get() = isMotoUserSubject.value!!
        set(value) {
            isMotoUserSubject.onNext(value)
        }

    /**
     * Emits true when either flag is true; distinctUntilChanged drops repeats, so turning velo on
     * while moto is already on emits nothing new.
     */
    val isConfirmJourneyTypeEnabled
        get() = ObservableCombine.combineLatest(isVeloUserSubject, isMotoUserSubject) { isVeloUser, isMotoUser -> isVeloUser || isMotoUser }
                .distinctUntilChanged()

    fun toggleVeloUser() {
        isVeloUser = !isVeloUser
    }

    fun toggleMotoUser() {
        isMotoUser = !isMotoUser
    }
}
