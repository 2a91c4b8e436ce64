/*
 * Keeps the state of a five-page route planner onboarding and exposes it as Rx streams for the
 * view holder. A page index in a BehaviorSubject drives the current instruction, the counter and
 * the button states. Visibility combines a persisted completion flag from OnboardingSettings with
 * an in-memory show flag. Each stream getter builds a new Observable on every call.
 */
package co.brivarix.ui.route.onboarding

import androidx.lifecycle.ViewModel
import co.brivarix.R
import co.brivarix.settings.OnboardingSettings
import co.brivarix.util.Links
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PlanRouteOnboardingViewModel(private val onboarding: OnboardingSettings) : ViewModel() {
  private val onboardingInstructions = listOf(
      OnboardingInstruction(R.string.onboarding_route_planner_title_1, R.string.onboarding_route_planner_body_1),
      OnboardingInstruction(R.string.onboarding_route_planner_title_2, R.string.onboarding_route_planner_body_2),
      OnboardingInstruction(R.string.onboarding_route_planner_title_3, R.string.onboarding_route_planner_body_3),
      OnboardingInstruction(R.string.onboarding_route_planner_title_4, R.string.onboarding_route_planner_body_4),
      OnboardingInstruction(
          titleId = R.string.onboarding_route_planner_title_5,
          bodyId = R.string.onboarding_route_planner_body_5,
          linkTextId = R.string.onboarding_route_planner_link_5,
          link = Links.instance.routePlannerLink()
      )
  )

  /**
   * Starts at page 0; because it has a default, value is never null, so the !! reads below hold.
   */
  private val currentPageSubject = BehaviorSubject.createDefault(0)
  private val shouldShowOnboardingSubject = BehaviorSubject.createDefault(false)

  fun nextPage() {
    // Stops at the last index (4 of 5); another tap there marks onboarding complete instead,
    // leaving the page index unchanged.
    if (currentPageSubject.value != onboardingInstructions.size - 1) {
      currentPageSubject.onNext(currentPageSubject.value!! + 1)
    } else {
      finishOnBoarding()
    }
  }

  fun setShouldShowOnboarding(show: Boolean) {
    shouldShowOnboardingSubject.onNext(show)
  }

  val shouldShowOnboarding: Boolean
    get() = shouldShowOnboardingSubject.value!!

  fun previousPage() {
    // Does nothing on page 0, so the index never goes negative.
    if (currentPageSubject.value != 0) currentPageSubject.onNext(currentPageSubject.value!! - 1)
  }

  fun finishOnBoarding() {
    onboarding.routePlannerOnboardingComplete().value = true
  }

  fun startOnboarding() {
    onboarding.routePlannerOnboardingComplete().value = false
  }

  /**
   * Onboarding is visible only while it is not complete and show is true; for example,
   * finishOnBoarding turns true, false into false.
   */
  val showOnBoarding: Observable<Boolean>
    get() = Observable
        .combineLatest(
            onboarding.routePlannerOnboardingComplete().asObservable(),
            shouldShowOnboardingSubject.distinctUntilChanged(),
            { isFinishedOnboarding, shouldShow -> !isFinishedOnboarding && shouldShow}
        )
        .distinctUntilChanged()

  val currentInstruction: Observable<OnboardingInstruction>
    get() = currentPageSubject
        .map { onboardingInstructions[it] }
        .distinctUntilChanged()

  /**
   * Shows one-based positions, so index 0 of 5 pages gives "1/5".
   */
  val counter: Observable<String> get() = currentPageSubject
      .map { "${it + 1}/${onboardingInstructions.size}" }
      .distinctUntilChanged()

  val showBackButton: Observable<Boolean> get() = currentPageSubject
      .map { it > 0 }
      .distinctUntilChanged()

  /**
   * True only on the final page, index 4 with five instructions.
   */
  val showFinishButton: Observable<Boolean> get() = currentPageSubject
      .map { it == onboardingInstructions.size - 1 }
      .distinctUntilChanged()

}
