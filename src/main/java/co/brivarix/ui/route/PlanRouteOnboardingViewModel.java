/*
 * Guides the user through route planning as a chain of goals kept in goalSubject: SetDestination,
 * MoveDestination, AddWaypoint, RouteMode, then StartRide. Each step sets its goal and subscribes
 * to a route planner stream, and the emission that passes that step's filter calls the next step,
 * which sets a new goal and subscribes again. The chain starts in the constructor only when the
 * flag from onboarding.a() is false, and onStartRide() sets that flag to true. getOnboardingText()
 * maps the goal to a string resource, and dispose() cancels every step subscription.
 */
package co.brivarix.ui.route;

import co.brivarix.model.c_2;
import co.brivarix.model.route.Waypoint;
import co.brivarix.p.d_2;
import co.brivarix.q.m_2;

import j.x.d.j_2;

import java.util.List;

import p.e_2;
import p.l_2;
import p.v.a_2;
import p.w.b_2;

public final class PlanRouteOnboardingViewModel
    implements c_2 {
  private final d_2 routePlanner;

  private final m_2 onboarding;

  private final b_2 subscriptions;

  private final a_2<PlanRouteOnboardingViewModel.Goal> goalSubject;

  public PlanRouteOnboardingViewModel(d_2 routePlanner, m_2 onboarding) {
    this.routePlanner = routePlanner;
    this.onboarding = onboarding;
    // Starts at None, so the text is null until startOnboarding() runs. If onboarding was already
    // completed, the goal stays None.
    this.goalSubject = a_2.d(PlanRouteOnboardingViewModel.Goal.None);
    this.subscriptions = new b_2();
    // Only run the onboarding steps if they have not been completed yet
    if (!(Boolean) this.onboarding.a().getValue()) {
      this.startOnboarding();
    }
  }

  private final PlanRouteOnboardingViewModel.Goal getGoal() {
    return this.goalSubject.q();
  }

  private final void setGoal(PlanRouteOnboardingViewModel.Goal value) {
    this.goalSubject.a(value);
  }

  private final void showAddWaypoint() {
    this.setGoal(PlanRouteOnboardingViewModel.Goal.AddWaypoint);
    // Lets through only waypoint lists with more than one entry, so adding a second waypoint moves
    // on to the route mode step.
    l_2 subscription = this.routePlanner.d().d().b(PlanRouteOnboardingViewModel$showAddWaypoint$1.INSTANCE).c(1).c(new p.o.b_2<List<Waypoint>>() {
      @Override
      public final void call(final List<Waypoint> list) {
        PlanRouteOnboardingViewModel.this.showToggleRouteMode();
      }
    });
    j_2.a(subscription, "routePlanner.rx.waypoint\u2026{ showToggleRouteMode() }");
    // Every step adds its subscription to the shared set, so dispose() can cancel whichever step
    // is still waiting.
    p.q.a.b_2.a(subscription, this.subscriptions);
  }

  private final void showToggleRouteMode() {
    this.setGoal(PlanRouteOnboardingViewModel.Goal.RouteMode);
    final e_2 routeModeEnabled = this.routePlanner.d().f().d();
    j_2.a(routeModeEnabled, "routePlanner.rx.isRouteModeEnabled.asObservable()");
    // The route mode stream is passed to co.brivarix.r.q.b_2.a with true, and the resulting
    // emission calls showStartRide().
    l_2 subscription = co.brivarix.r.q.b_2.a(routeModeEnabled, true).c(1).c(new p.o.b_2<Boolean>() {
      @Override
      public final void call(final Boolean enabled) {
        PlanRouteOnboardingViewModel.this.showStartRide();
      }
    });
    j_2.a(subscription, "routePlanner.rx.isRouteM\u2026cribe { showStartRide() }");
    p.q.a.b_2.a(subscription, this.subscriptions);
  }

  /**
   * StartRide is the final goal and nothing here changes it afterwards. onStartRide() only records
   * that onboarding is complete.
   */
  private final void showStartRide() {
    this.setGoal(PlanRouteOnboardingViewModel.Goal.StartRide);
  }

  private final void showMoveWaypoint() {
    this.setGoal(PlanRouteOnboardingViewModel.Goal.MoveDestination);
    // Unlike the other steps, this one has no list predicate and applies b(1) instead. The
    // emission that passes it calls showAddWaypoint().
    l_2 subscription = this.routePlanner.d().d().b(1).c(1).c(new p.o.b_2<List<Waypoint>>() {
      @Override
      public final void call(final List<Waypoint> list) {
        PlanRouteOnboardingViewModel.this.showAddWaypoint();
      }
    });
    j_2.a(subscription, "routePlanner.rx.waypoint\u2026ibe { showAddWaypoint() }");
    p.q.a.b_2.a(subscription, this.subscriptions);
  }

  public final e_2<Integer> getOnboardingText() {
    // Builds a new observable over the goal subject on each call and maps every goal through the
    // onboardingText function.
    final e_2 onboardingText = this.goalSubject.d().e(PlanRouteOnboardingViewModel$onboardingText$1.INSTANCE);
    j_2.a(onboardingText, "goalSubject.asObservable\u2026          }\n            }");
    return (e_2<Integer>)onboardingText;
  }

  private final void startOnboarding() {
    this.setGoal(PlanRouteOnboardingViewModel.Goal.SetDestination);
    l_2 subscription = this.routePlanner.d().d().b(PlanRouteOnboardingViewModel$startOnboarding$1.INSTANCE).c(1).c(new p.o.b_2<List<Waypoint>>() {
      @Override
      public final void call(final List<Waypoint> list) {
        PlanRouteOnboardingViewModel.this.showMoveWaypoint();
      }
    });
    j_2.a(subscription, "routePlanner.rx.waypoint\u2026be { showMoveWaypoint() }");
    p.q.a.b_2.a(subscription, this.subscriptions);
  }

  public void dispose() {
    this.subscriptions.c();
  }

  public final void onStartRide() {
    // Sets the flag that the constructor checks, so an instance created afterwards that reads true
    // skips startOnboarding().
    this.onboarding.a().setValue(true);
  }

  /**
   * Declaration order fixes the ordinals used by the WhenMappings table, with None as ordinal 0.
   */
  enum Goal {
    None,
    SetDestination,
    MoveDestination,
    AddWaypoint,
    RouteMode,
    StartRide;
  }
}
